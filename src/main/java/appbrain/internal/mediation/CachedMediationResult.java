/*
 * Wraps one mediation request proto, its key and its loading state, and converts it to and from a
 * JSON string holding the Base64 proto bytes and the state ordinal. create stamps a new request
 * with the current time, fromJson rebuilds one, and addResult appends each network's outcome to
 * the proto. Age, ordering and expiry all derive from the proto timestamp.
 */
package appbrain.internal.mediation;

import android.util.Base64;

import com.zalnonex.mediation.proto.MediatedAdResponse;
import com.zalnonex.mediation.proto.MediationAdRequest;
import com.zalnonex.mediation.proto.MediationAdRequestBuilder;
import com.zalnonex.mediation.proto.MediationSdkProto$MediatedAdResult;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import scm.promo.proto.PromotedAppsProto;

/**
 * Keeps track of a mediation request and its results, serializable to JSON.
 */
final class CachedMediationResult implements Comparable {

    // The actual request and associated results.
    final MediationAdRequestBuilder proto;

    // The key identifying this request.
    final String key;

    // The loading state of the request.
    MediationEventsService$EventState state;

    /**
     * Every instance starts in LOADING; fromJson overwrites the state afterwards.
     */
    private CachedMediationResult(MediationAdRequestBuilder proto, String key) {
        this.state = MediationEventsService$EventState.LOADING;
        this.proto = proto;
        this.key = key;
    }

    static CachedMediationResult fromJson(String key, String string) {
        try {
            JSONObject jsonObject = new JSONObject(string);
            MediationAdRequestBuilder builder = MediationAdRequest.newBuilder();
            byte[] bytes = Base64.decode(jsonObject.getString("proto"), 0);
            MediationAdRequestBuilder req = (MediationAdRequestBuilder) builder.mergeFrom(bytes);
            CachedMediationResult cachedMediationResult = new CachedMediationResult(req, key);
            // The state is stored as an enum ordinal, so reordering the enum constants changes
            // what stored entries decode to.
            cachedMediationResult.state = MediationEventsService$EventState.values()[jsonObject
                            .getInt("state")];
            return cachedMediationResult;
        } catch (JSONException e) {
            String tag = MediationEventsService.TAG;
        } catch (InvalidProtocolBufferException e) {
            String tag = MediationEventsService.TAG;
        }
        return null;
    }
    private static Random random = new Random();

    static CachedMediationResult create(PromotedAppsProto.AdId adId) {
        long timestamp = System.currentTimeMillis();
        MediationAdRequestBuilder req = MediationAdRequest.newBuilder().setAdId(adId).setTimestamp(
                        timestamp);
        // The key joins the millisecond timestamp with a random int in hex; for example, timestamp
        // 123456 and random 255 give "123456_ff", and negative ints print as eight hex digits.
        String key = timestamp + "_" + Integer.toHexString(random.nextInt());

        return new CachedMediationResult(req, key);
    }

    final long getAge() {
        long l = System.currentTimeMillis();
        long age = l - proto.getTimestamp();
        // A negative age means the clock moved back since the request was stamped. The timestamp
        // is then reset to now, so age counts from here and 0 is returned.
        if (age >= 0) return age;

        proto.setTimestamp(l);
        return 0;
    }

    @Override
    public final int compareTo(Object thatObj) {
        CachedMediationResult that = (CachedMediationResult) thatObj;

        // Orders by timestamp, oldest first; the long difference is mapped to -1, 0 or 1 rather
        // than cast to int.
        long d = proto.getTimestamp() - that.proto.getTimestamp();
        if (d < 0) return -1;
        if (d > 0) return 1;
        return 0;
    }

    final void addResult(ByteString networkData, MediationSdkProto$MediatedAdResult result) {
        proto.addEntries(
                        MediatedAdResponse.newBuilder().setPayload(networkData).setResult(result));
    }

    /**
     * A request still LOADING expires after one hour and a LOADED one after two days; any other
     * state never expires. Calling getAge here may also reset a timestamp that lies in the future.
     */
    final boolean isExpired() {
        return (state == MediationEventsService$EventState.LOADING && getAge() > TimeUnit.HOURS
                        .toMillis(1)) || (state == MediationEventsService$EventState.LOADED
                        && getAge() > TimeUnit.DAYS.toMillis(2));
    }

    final String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("proto", Base64.encodeToString(
                            ((MediationAdRequest) proto.build()).toByteArray(), 0));
            jsonObject.put("state", state.ordinal());

            return jsonObject.toString();
        } catch (JSONException e) {
            String tag = MediationEventsService.TAG;
        }

        return null;
    }
}
