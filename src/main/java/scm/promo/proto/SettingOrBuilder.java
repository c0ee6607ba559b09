package scm.promo.proto;

import com.google.protobuf.au;

/**
 * Marker type shared by Setting and its builder.
 */
public interface SettingOrBuilder extends au {
}
