/*
 * Fills in a ProtoMessage one field at a time. Every setter first calls copyOnWrite, then hands
 * the builder's current instance to a static ProtoMessage method that writes one field, and
 * finally returns this builder so calls can be chained. Four methods take no value, because the
 * value they store is fixed inside the ProtoMessage method they call. addInterest appends to a
 * repeated field instead of replacing it. hasLocation reads the message being built without
 * copying it.
 */
package scm.promo.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for ProtoMessage, the device info sent with every request. Each setter calls
 * copyOnWrite() first and then one of ProtoMessage's static setters, which also sets the presence
 * bit.
 *
 * ProtoMessage names its fields only by number, so the numbers behind these setters were chosen
 * here (the stand-in servers read the same numbers): each type's setters take that type's fields
 * in ascending order, in the order DeviceInfoCollector.toProto sets them (the session fields
 * through SessionTracker.fillProto):
 *
 * setElapsedRealtime       1
 * setTimestamp             2
 * setBatteryLevel          10
 * setCharging              50
 * setAdvertisingId         3
 * setLimitAdTracking       44 (true)
 * setAndroidId             4
 * setPrimaryDeviceId       5
 * setSecondaryDeviceId     6
 * setPackageName           7
 * setVersionCode           8
 * setVersionName           9
 * setOsVersion             14
 * setLanguage              15
 * setPackageCount          11
 * setCarrierName           16
 * setCarrierCountry        20
 * setDevice                21
 * setProduct               22
 * setManufacturer          25
 * setModel                 36
 * setSdkVersion            26
 * setTimezoneOffset        27
 * markPrefsLoaded          23 (always 155)
 * setStoredValue           38
 * setPingCount             29
 * setInitCount             30
 * setFirstInstallTime      55
 * setCachedValue           31
 * setAppState              32
 * setDensityDpi            33
 * setNetworkType           34
 * setOfferWallImpressions  35
 * setOfferWallClicks       37
 * setOfferWallInstalls     41
 * setCarrierCode           45
 * setMinScreenDimension    42
 * setScreenWidthDp         58
 * setScreenHeightDp        59
 * setAbiFlags              60
 * setDeviceClass           62
 * setDeviceFlags           63
 * setExtra                 47
 * setTopPackage            54
 * setTopPackageAge         64
 * setTopPackageRank        65
 * setSignalsTime           56
 * setAdsEnabled            46 (true)
 * setRunId                 66
 * setTrackingLimited       53 (true)
 * setLatitude              51
 * setLongitude             52
 * setBirthDate             57
 * setMale                  61
 * addInterest              48
 * setSessionStart          28
 * setSessionDuration       43
 * setTotalSessionTime      49
 * setSessionInfo           39
 */
public final class OptionsBuilder extends GeneratedMessageLite.Builder implements ProtoMessageOrBuilder {
    /**
     * Starts from ProtoMessage's shared default instance; GeneratedMessageLite.Builder asks that
     * instance for a fresh mutable message, so the default itself is never written.
     */
    private OptionsBuilder() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }

    /**
     * The byte argument is ignored; it only provides a constructor that the rest of the package
     * can call, while the no-argument one stays private.
     */
    OptionsBuilder(byte b) {
        this();
    }

    public final OptionsBuilder setElapsedRealtime(long value) {
        // copyOnWrite has to come first: after build() the builder's instance is shared with the
        // built message, and a write without the copy would change that message as well.
        copyOnWrite();
        // instance is the message held by GeneratedMessageLite.Builder, typed generically, so each
        // setter casts it to ProtoMessage before the static write.
        ProtoMessage.setLongField1((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setTimestamp(long value) {
        copyOnWrite();
        ProtoMessage.setLongField2((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setBatteryLevel(int value) {
        copyOnWrite();
        // Takes the value as an int with no range check here; any int is stored as given.
        ProtoMessage.setIntField10((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setCharging(boolean value) {
        copyOnWrite();
        // Takes a boolean, so false can be sent as well as true, unlike the setters with no value,
        // which can only turn their field on.
        ProtoMessage.setBoolField50((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setAdvertisingId(String value) {
        copyOnWrite();
        ProtoMessage.setStringField3((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setLimitAdTracking() {
        copyOnWrite();
        // Takes no value: the ProtoMessage method decides what is stored. The field can be turned
        // on but never cleared through this builder, so leaving the call out is the only way to
        // leave it off.
        ProtoMessage.enableBoolField44((ProtoMessage) instance);
        return this;
    }

    public final OptionsBuilder setAndroidId(String value) {
        copyOnWrite();
        ProtoMessage.setStringField4((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setPrimaryDeviceId(String value) {
        copyOnWrite();
        ProtoMessage.setStringField5((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setSecondaryDeviceId(String value) {
        copyOnWrite();
        ProtoMessage.setStringField6((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setPackageName(String value) {
        copyOnWrite();
        ProtoMessage.setStringField7((ProtoMessage) instance, value);
        return this;
    }

    /**
     * The version code is passed as a String, unlike the int setters around it, so the caller has
     * to convert it before calling.
     */
    public final OptionsBuilder setVersionCode(String value) {
        copyOnWrite();
        ProtoMessage.setStringField8((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setVersionName(String value) {
        copyOnWrite();
        ProtoMessage.setStringField9((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setOsVersion(String value) {
        copyOnWrite();
        ProtoMessage.setStringField14((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setLanguage(String value) {
        copyOnWrite();
        ProtoMessage.setStringField15((ProtoMessage) instance, value);
        return this;
    }

    /**
     * Receives a count computed by the caller; nothing here checks it for being negative.
     */
    public final OptionsBuilder setPackageCount(int value) {
        copyOnWrite();
        ProtoMessage.setIntField11((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setCarrierName(String value) {
        copyOnWrite();
        ProtoMessage.setStringField16((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setCarrierCountry(String value) {
        copyOnWrite();
        ProtoMessage.setStringField20((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setDevice(String value) {
        copyOnWrite();
        ProtoMessage.setStringField21((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setProduct(String value) {
        copyOnWrite();
        ProtoMessage.setStringField22((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setManufacturer(String value) {
        copyOnWrite();
        ProtoMessage.setStringField25((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setModel(String value) {
        copyOnWrite();
        ProtoMessage.setStringField36((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setSdkVersion(int value) {
        copyOnWrite();
        ProtoMessage.setIntField26((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setTimezoneOffset(int value) {
        copyOnWrite();
        ProtoMessage.setIntField27((ProtoMessage) instance, value);
        return this;
    }

    /**
     * Takes no value, because the stored number is fixed inside ProtoMessage.setIntField23To155;
     * calling it twice stores the same number again.
     */
    public final OptionsBuilder markPrefsLoaded() {
        copyOnWrite();
        ProtoMessage.setIntField23To155((ProtoMessage) instance);
        return this;
    }

    public final OptionsBuilder setStoredValue(String value) {
        copyOnWrite();
        ProtoMessage.setStringField38((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setPingCount(int value) {
        copyOnWrite();
        ProtoMessage.setIntField29((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setInitCount(int value) {
        copyOnWrite();
        ProtoMessage.setIntField30((ProtoMessage) instance, value);
        return this;
    }

    /**
     * Timestamps and durations are stored as longs, so millisecond values far beyond the int range
     * fit without overflow.
     */
    public final OptionsBuilder setFirstInstallTime(long value) {
        copyOnWrite();
        ProtoMessage.setLongField55((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setCachedValue(int value) {
        copyOnWrite();
        ProtoMessage.setIntField31((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setAppState(int value) {
        copyOnWrite();
        ProtoMessage.setIntField32((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setDensityDpi(int value) {
        copyOnWrite();
        ProtoMessage.setIntField33((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setNetworkType(int value) {
        copyOnWrite();
        ProtoMessage.setIntField34((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setOfferWallImpressions(int value) {
        copyOnWrite();
        ProtoMessage.setIntField35((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setOfferWallClicks(int value) {
        copyOnWrite();
        ProtoMessage.setIntField37((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setOfferWallInstalls(int value) {
        copyOnWrite();
        ProtoMessage.setIntField41((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setCarrierCode(String value) {
        copyOnWrite();
        ProtoMessage.setStringField45((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setMinScreenDimension(int value) {
        copyOnWrite();
        ProtoMessage.setIntField42((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setScreenWidthDp(int value) {
        copyOnWrite();
        ProtoMessage.setIntField58((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setScreenHeightDp(int value) {
        copyOnWrite();
        ProtoMessage.setIntField59((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setAbiFlags(int value) {
        copyOnWrite();
        ProtoMessage.setIntField60((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setDeviceClass(int value) {
        copyOnWrite();
        ProtoMessage.setIntField62((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setDeviceFlags(int value) {
        copyOnWrite();
        ProtoMessage.setIntField63((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setExtra(String value) {
        copyOnWrite();
        ProtoMessage.setStringField47((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setTopPackage(String value) {
        copyOnWrite();
        ProtoMessage.setStringField54((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setTopPackageAge(int value) {
        copyOnWrite();
        ProtoMessage.setIntField64((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setTopPackageRank(int value) {
        copyOnWrite();
        ProtoMessage.setIntField65((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setSignalsTime(long value) {
        copyOnWrite();
        ProtoMessage.setLongField56((ProtoMessage) instance, value);
        return this;
    }

    /**
     * Like setLimitAdTracking, this can only switch its field on; there is no method here to
     * switch it off or clear it.
     */
    public final OptionsBuilder setAdsEnabled() {
        copyOnWrite();
        ProtoMessage.enableBoolField46((ProtoMessage) instance);
        return this;
    }

    public final OptionsBuilder setRunId(int value) {
        copyOnWrite();
        ProtoMessage.setIntField66((ProtoMessage) instance, value);
        return this;
    }

    /**
     * A third setter with no value: if the call is left out, the field keeps the default
     * instance's state.
     */
    public final OptionsBuilder setTrackingLimited() {
        copyOnWrite();
        ProtoMessage.enableBoolField53((ProtoMessage) instance);
        return this;
    }

    public final OptionsBuilder setLatitude(float value) {
        copyOnWrite();
        // A float holds about seven significant digits, so a coordinate such as 47.376887 may be
        // stored as a slightly different nearby value.
        ProtoMessage.setFloatField51((ProtoMessage) instance, value);
        return this;
    }

    /**
     * Pairs with setLatitude. hasLocation looks only at one presence flag, so callers should set
     * both coordinates together.
     */
    public final OptionsBuilder setLongitude(float value) {
        copyOnWrite();
        ProtoMessage.setFloatField52((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setBirthDate(long value) {
        copyOnWrite();
        ProtoMessage.setLongField57((ProtoMessage) instance, value);
        return this;
    }

    /**
     * Takes a boolean, so false is written as a value in its own right, not as an absent field.
     */
    public final OptionsBuilder setMale(boolean value) {
        copyOnWrite();
        ProtoMessage.setBoolField61((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder addInterest(String value) {
        copyOnWrite();
        // Appends instead of replacing: calling it with "a" and then "b" sends both, and nothing
        // in this builder removes an entry, so a builder reused for another request keeps the
        // earlier interests.
        ProtoMessage.addRepeatedStringField48((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setSessionStart(long value) {
        copyOnWrite();
        ProtoMessage.setLongField28((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setSessionDuration(long value) {
        copyOnWrite();
        ProtoMessage.setLongField43((ProtoMessage) instance, value);
        return this;
    }

    public final OptionsBuilder setTotalSessionTime(long value) {
        copyOnWrite();
        ProtoMessage.setLongField49((ProtoMessage) instance, value);
        return this;
    }

    /**
     * ByteString is immutable, so the caller can't change the bytes after handing them over.
     */
    public final OptionsBuilder setSessionInfo(ByteString value) {
        copyOnWrite();
        ProtoMessage.setBytesField39((ProtoMessage) instance, value);
        return this;
    }

    /**
     * Whether setLatitude was called; the location is sent as the pair of fields 51 and 52.
     */
    public final boolean hasLocation() {
        // Reads the current instance without calling copyOnWrite, because a read changes nothing;
        // the answer covers calls made on this builder and whatever message it started from.
        return ((ProtoMessage) instance).hasPresenceB12();
    }
}
