package appbrain.internal;

import android.util.Base64;

/** Decodes protos stored in the preferences. */
final class PrefsCodec {

	static Object decodeProto(com.google.protobuf.Parser parser, String encoded) {
		// Blank input, such as an empty stored value, yields null instead of a parse error.
		if (encoded.trim().isEmpty()) {
			return null;
		}
		try {
			byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
			return parser.parseFrom(bytes);
		} catch (Exception e) {
			// Invalid value in prefs.
			return null;
		}
	}
}
