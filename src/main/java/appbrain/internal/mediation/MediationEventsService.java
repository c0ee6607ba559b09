/*
 * Keeps a list of at most 256 mediation events, one per ad request, and updates each as loaders
 * report loads, failures, shows and closes. Events that reach SEND_SOON or SEND_NOW are written as
 * JSON to the "ab_mediation_evs" preferences, and the singleton reloads them on first use. sendDue
 * collects due events and starts a SendEventsTask, with only one send running at a time.
 * removeSent then deletes what was delivered and starts any send requested in the meantime. Events
 * in failed batches stay stored for a later sendDue.
 */
package appbrain.internal.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import appbrain.internal.MediationRpcClient;

import cmn.AppContext;
import cmn.ActivityUtils;

import com.appbrain.AdId;
import com.zalnonex.mediation.proto.MediationAdRequest;
import com.zalnonex.mediation.proto.MediationSdkProto$MediatedAdResult;
import com.zalnonex.mediation.proto.StatsRequest;
import com.zalnonex.mediation.proto.StatsRequestBuilder;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import scm.UserReadableException;
import scm.promo.proto.PromotedAppsProto;

public class MediationEventsService {

  static final String TAG = "MediationEventsService";
  private static MediationEventsService instance;
  private final List events = new ArrayList();
  private final SharedPreferences prefs;
  final MediationRpcClient api;
  private boolean sending;
  private boolean sendAfterCurrent;

  private MediationEventsService() {
    prefs = AppContext.get().getSharedPreferences("ab_mediation_evs", Context.MODE_PRIVATE);
    api = MediationRpcClient.getInstance();
  }

  /**
   * Creating the singleton also loads stored events and may start an upload straight away.
   */
  public static synchronized MediationEventsService getInstance() {
    if (instance == null) {
      instance = new MediationEventsService();
      instance.loadStored();
    }
    return instance;
  }

  /**
   * Only SEND_SOON and SEND_NOW events are persisted, so LOADING and LOADED events live in memory
   * only. A SEND_NOW event also triggers sendDue at once. If toJson returns null, the event is not
   * written but can still be sent.
   */
  private void persistEvent(CachedMediationResult result) {
    ActivityUtils.checkMainThread();
    switch (result.state) {
      case SEND_SOON:
      case SEND_NOW:
        String serialized = result.toJson();
        if (serialized != null) {
          SharedPreferences.Editor edit = prefs.edit();
          edit.putString(result.key, serialized);
          edit.apply();
        }
        if (result.state.equals(MediationEventsService$EventState.SEND_NOW)) {
          sendDue();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Runs after a send finishes. It clears the sending flag, deletes the delivered keys from
   * preferences and drops delivered or expired events from memory. It then runs any send that was
   * deferred while this one was in flight.
   */
  synchronized void removeSent(Set results) {
    sending = false;
    SharedPreferences.Editor edit = prefs.edit();
    for (String key : (Set<String>) results) {
      edit.remove(key);
    }
    edit.apply();
    Iterator iterator = events.iterator();
    while (iterator.hasNext()) {
      CachedMediationResult cachedMediationResult = (CachedMediationResult) iterator.next();
      if (cachedMediationResult.isExpired() || results.contains(cachedMediationResult.key)) {
        iterator.remove();
      }
    }
    if (sendAfterCurrent) {
      sendAfterCurrent = false;
      sendDue();
    }
  }

  /**
   * Sends events in requests of at most 32, so 70 events become requests of 32, 32 and 6. Events
   * leave the list as they are batched, so a failed request is not retried here. Only keys from
   * successful requests are returned.
   */
  static Set sendBatch(MediationRpcClient rpcClient, List list) {
    Set sent = new HashSet();
    while (list.size() > 0) {
      StatsRequestBuilder requestBuilder = StatsRequest.newBuilder();
      List eventIds = new ArrayList();
      int count = Math.min(list.size(), 32);
      for (int i = 0; i < count; i++) {
        PendingEvent pendingEvent = (PendingEvent) list.remove(0);
        requestBuilder.addEvent(pendingEvent.proto);
        eventIds.add(pendingEvent.eventId);
      }
      try {
        rpcClient.fetchStats((StatsRequest) requestBuilder.build());
        sent.addAll(eventIds);
      } catch (IOException | UserReadableException ex) {
        // Unsent events stay stored and are retried later.
      }
    }
    return sent;
  }

  /**
   * Discards entries that cannot be parsed or have expired, sorts the rest, and keeps the last 256
   * in that order. With 300 valid entries, the first 44 are deleted from both preferences and
   * memory.
   */
  private synchronized void loadStored() {
    SharedPreferences.Editor edit = prefs.edit();
    for (Map.Entry entry : prefs.getAll().entrySet()) {
      CachedMediationResult cachedMediationResult =
          CachedMediationResult.fromJson((String) entry.getKey(),
              (String) entry.getValue());
      if (cachedMediationResult == null || cachedMediationResult.isExpired()) {
        edit.remove((String) entry.getKey());
      } else {
        events.add(cachedMediationResult);
      }
    }
    Collections.sort(events);
    if (events.size() > 256) {
      List remove = events.subList(0, events.size() - 256);
      for (CachedMediationResult cachedMediationResult : (List<CachedMediationResult>) remove) {
        edit.remove(cachedMediationResult.key);
      }
      remove.clear();
    }
    edit.apply();
    sendDue();
  }

  /**
   * SEND_NOW events are always included, and LOADING and LOADED events are skipped. If a send is
   * already running, the request is remembered and replayed by removeSent.
   */
  private void sendDue() {
    if (sending) {
      sendAfterCurrent = true;
      return;
    }
    List pendingEvents = new ArrayList();
    for (CachedMediationResult cachedMediationResult : (List<CachedMediationResult>) events) {
      if (!cachedMediationResult.state.equals(MediationEventsService$EventState.SEND_NOW)) {
        if (!cachedMediationResult.state.equals(MediationEventsService$EventState.SEND_SOON)) {
          continue;
        }
        // SEND_SOON events wait 1 hour for interstitials and 4 hours for other ad types.
        PromotedAppsProto.AdId.AdIdType type = PromotedAppsProto.AdId.AdIdType.forNumber(
            cachedMediationResult.proto.getAdId().type);
        // An unknown ad type number is treated as interstitial, which gives the shorter one-hour
        // wait.
        if (type == null) {
          type = PromotedAppsProto.AdId.AdIdType.INTERSTITIAL;
        }
        if (cachedMediationResult.getAge() <= TimeUnit.HOURS.toMillis(
            type.equals(PromotedAppsProto.AdId.AdIdType.INTERSTITIAL) ? 1 : 4)) {
          continue;
        }
      }
      new StringBuilder("Sending event: ").append(cachedMediationResult.key);
      pendingEvents.add(new PendingEvent(
          (MediationAdRequest) cachedMediationResult.proto
              .build(), cachedMediationResult.key));
    }
    // The sending flag stays true until removeSent runs, even when every request fails.
    if (!pendingEvents.isEmpty()) {
      sending = true;
      new SendEventsTask(this, pendingEvents).execute(new Void[0]);
    }
  }

  /**
   * Searches from the newest end, so if two events share a key the later one is returned. Returns
   * null for an unknown key.
   */
  private CachedMediationResult findEvent(String key) {
    for (int i = events.size() - 1; i >= 0; i--) {
      if (((CachedMediationResult) events.get(i)).key.equals(key)) {
        return (CachedMediationResult) events.get(i);
      }
    }
    return null;
  }

  /**
   * Returns null and adds nothing when the AdId cannot be converted to this type. At the 256 cap,
   * the event at the head of the list is first dropped from memory and preferences.
   */
  final synchronized String addEvent(AdId adId, PromotedAppsProto.AdId.AdIdType adIdType) {
    PromotedAppsProto.AdId proto = AdapterFactory.toProto(adId, adIdType);
    if (proto == null) {
      return null;
    }
    if (events.size() == 256) {
      prefs.edit().remove(((CachedMediationResult) events.remove(0)).key).apply();
    }
    CachedMediationResult result = CachedMediationResult.create(proto);
    events.add(result);
    persistEvent(result);
    return result.key;
  }

  /**
   * Unknown keys are ignored here and in every update method below.
   */
  final synchronized void sendNow(String eventId) {
    CachedMediationResult event = findEvent(eventId);
    if (event != null) {
      event.state = MediationEventsService$EventState.SEND_NOW;
      persistEvent(event);
    }
  }

  final synchronized void onLoaded(String eventId, ByteString adapterData) {
    CachedMediationResult event = findEvent(eventId);
    if (event != null) {
      event.state = MediationEventsService$EventState.LOADED;
      event.addResult(adapterData, MediationSdkProto$MediatedAdResult.LOADED);
      persistEvent(event);
    }
  }

  final synchronized void onLoadFailed(String eventId, ByteString networkData,
      MediationError error) {
    CachedMediationResult event = findEvent(eventId);
    if (event != null) {
      event.addResult(networkData, error.adResult);
      persistEvent(event);
    }
  }

  final synchronized void setEventDetail(String eventId, String extra) {
    CachedMediationResult event = findEvent(eventId);
    if (event != null) {
      event.proto.setPackageName(extra);
      persistEvent(event);
    }
  }

  public final synchronized void onEnded(String eventId) {
    CachedMediationResult event = findEvent(eventId);
    if (event != null) {
      // Stores the milliseconds elapsed since the event's timestamp in the network id field, then
      // queues the event for a delayed send.
      event.proto.setNetworkId(
          (int) (System.currentTimeMillis() - event.proto.getTimestamp()));
      event.state = MediationEventsService$EventState.SEND_SOON;
      persistEvent(event);
    }
  }

  final synchronized void onShown(String eventId, ByteString networkData) {
    CachedMediationResult event = findEvent(eventId);
    if (event != null) {
      event.addResult(networkData, MediationSdkProto$MediatedAdResult.SHOWN);
      persistEvent(event);
    }
  }

  final synchronized void onShowFailed(String eventId, ByteString networkData,
      MediationError error) {
    CachedMediationResult event = findEvent(eventId);
    if (event != null) {
      event.addResult(networkData, error.adResult);
      event.state = MediationEventsService$EventState.SEND_NOW;
      persistEvent(event);
    }
  }

  final synchronized void recordOpenTime(String eventId) {
    CachedMediationResult event = findEvent(eventId);
    if (event != null) {
      // Elapsed time is measured from the timestamp plus the value stored by onEnded. With a
      // timestamp of 1,000,000, a stored 2,000 and a current time of 1,010,000, the result is
      // 8,000 ms.
      long adIdTime = event.proto.getTimestamp() + event.proto.getNetworkId();
      event.proto.setSortOrder(
          (int) (System.currentTimeMillis() - adIdTime));
      persistEvent(event);
    }
  }

  final synchronized void onTimeout(String eventId, ByteString networkData) {
    CachedMediationResult event = findEvent(eventId);
    if (event != null) {
      event.addResult(networkData, MediationSdkProto$MediatedAdResult.TIMEOUT);
      persistEvent(event);
    }
  }

  public final synchronized void onClosed(String eventId) {
    CachedMediationResult event = findEvent(eventId);
    if (event != null) {
      // Uses the same reference point as recordOpenTime but in whole seconds, so 8,000 ms gives 8.
      // The event is then sent at once.
      long adIdTime = event.proto.getTimestamp() + event.proto.getNetworkId();
      event.proto.setResponseCode(
          (int) ((System.currentTimeMillis() - adIdTime) / 1000));
      event.state = MediationEventsService$EventState.SEND_NOW;
      persistEvent(event);
    }
  }

  // The listeners' names for the events above.

  final void onConfigLoaded(String eventId, String configId) {
    setEventDetail(eventId, configId);
  }

  final void onAdLoaded(String eventId, ByteString networkData) {
    onLoaded(eventId, networkData);
  }

  final void onAdFailed(String eventId, ByteString networkData, MediationError error) {
    onLoadFailed(eventId, networkData, error);
  }

  final void onAdShown(String eventId, ByteString networkData) {
    onShown(eventId, networkData);
  }

  final void onAdClicked(String eventId) {
    recordOpenTime(eventId);
  }

  final String startRequest(AdId adId, PromotedAppsProto.AdId.AdIdType adIdType) {
    return addEvent(adId, adIdType);
  }

  final void onNoFill(String eventId) {
    sendNow(eventId);
  }

  final void onImpression(String eventId, ByteString networkData) {
    onTimeout(eventId, networkData);
  }

  final void onDismissed(String eventId) {
    onClosed(eventId);
  }

  final void onBannerShown(String eventId) {
    onEnded(eventId);
  }

  public final void onBannerDestroyed(String eventId) {
    onClosed(eventId);
  }
}
