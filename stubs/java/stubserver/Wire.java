package stubserver;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/** The protobuf and HTTP helpers that the stand-in servers share. */
final class Wire {
  private Wire() {}

  /** The fields of a message: length-delimited ones as byte[], varints as Long; the last wins. */
  static Map<Integer, Object> decode(byte[] message) throws IOException {
    Map<Integer, Object> fields = new HashMap<>();
    CodedInputStream in = CodedInputStream.newInstance(message);
    for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
      if ((tag & 7) == 2) {
        fields.put(tag >>> 3, in.readByteArray());
      } else if ((tag & 7) == 0) {
        fields.put(tag >>> 3, in.readInt64());
      } else {
        in.skipField(tag);
      }
    }
    return fields;
  }

  /**
   * Encodes pairs of field number and value as a protobuf message: String, byte[] (a nested
   * message or bytes), Integer (int32), Long (int64) and Boolean; a null value leaves it out.
   */
  static byte[] encode(Object... fields) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (int i = 0; i < fields.length; i += 2) {
      int field = (Integer) fields[i];
      Object value = fields[i + 1];
      if (value instanceof String) {
        out.writeString(field, (String) value);
      } else if (value instanceof byte[]) {
        out.writeByteArray(field, (byte[]) value);
      } else if (value instanceof Integer) {
        out.writeInt32(field, (Integer) value);
      } else if (value instanceof Long) {
        out.writeInt64(field, (Long) value);
      } else if (value instanceof Boolean) {
        out.writeBool(field, (Boolean) value);
      }
    }
    out.flush();
    return bytes.toByteArray();
  }

  static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
      bytes.write(buffer, 0, n);
    }
    return bytes.toByteArray();
  }
}
