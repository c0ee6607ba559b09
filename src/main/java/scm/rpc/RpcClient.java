package scm.rpc;

import cmn.SCMAsyncTask;
import cmn.ServerConfig;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import scm.UserReadableException;
import scm.rpc.proto.RpcWrapper;
import scm.rpc.proto.RpcWrapperBuilder;

/**
 * Calls a server with protobuf messages wrapped in an {@link RpcWrapper}.
 *
 * <p>Wire format, spoken by the stand-in servers as well:
 * <ul>
 * <li>Request: HTTP POST to {@code endpoint.toString()} followed by the URL-encoded action or
 * method name (for example {@code http://127.0.0.1:8086/api/pb?action=up}), Content-Type
 * {@code application/octet-stream}, body a serialized RpcWrapper with field 9 (signerId) the
 * action or method name, 10 (signature) the serialized request message, 11 (timestamp) the client
 * time in ms, 21 (version) 2 and, when a {@link RequestExtension} has data, 19 (intItems) its id
 * and 20 (blobs) its serialized request, in the same order.</li>
 * <li>Reply: HTTP 200 with a serialized RpcWrapper: field 10 the serialized response message; a
 * non-empty field 14 (target) means the call failed and holds the text for the user, raised as
 * {@link UserReadableException}; 19 and 20 pair extension ids with serialized extension responses,
 * handed to the extension with that id. An empty body (or HTTP 204) means no response.</li>
 * <li>Any other HTTP status, a connection failure or an unreadable reply is an IOException.</li>
 * </ul>
 */
public class RpcClient {
  private static final int HTTP_OK = 200;
  private static final int HTTP_NO_CONTENT = 204;

  public ServerConfig endpoint;
  /**
   * Volatile because calls on background threads read it while another thread may set it.
   */
  private volatile RequestExtension authProvider;

  public RpcClient(ServerConfig endpoint) {
    this.endpoint = endpoint;
  }

  public void setAuthProvider(RequestExtension authProvider) {
    this.authProvider = authProvider;
  }

  /**
   * Sends the request and parses the reply into a message of the prototype's type. Blocks; call it
   * off the main thread.
   */
  public GeneratedMessageLite call(GeneratedMessageLite request, String methodName,
      GeneratedMessageLite responsePrototype) throws IOException, UserReadableException {
    byte[] payload = sendRequest(request, methodName);
    // Here a missing response is an error, since there is nothing to parse.
    if (payload == null) {
      throw new IOException("No response to " + methodName);
    }
    return (GeneratedMessageLite) responsePrototype.getParserForType().parseFrom(payload);
  }

  /**
   * Makes the call on a background thread and reports to the callback on the main thread.
   */
  public void call(final GeneratedMessageLite request, final String methodName,
      final GeneratedMessageLite responsePrototype, final RpcCallback callback) {
    new SCMAsyncTask() {
      @Override
      protected Object doInBackground(Object[] params) {
        try {
          return call(request, methodName, responsePrototype);
        } catch (IOException e) {
          // Failures are returned as the result so onPostExecute, on the main thread, can tell
          // them from responses by type.
          return e;
        } catch (UserReadableException e) {
          return e;
        }
      }

      @Override
      protected void onPostExecute(Object result) {
        if (result instanceof Exception) {
          callback.onError((Exception) result);
        } else {
          callback.onSuccess(result);
        }
      }
    }.execute();
  }

  /** The wrapper for a message; subclasses add their own data. */
  protected RpcWrapperBuilder createRequest(GeneratedMessageLite message, String action) {
    RpcWrapperBuilder wrapper = RpcWrapper.newBuilder();
    wrapper.setSignerId(action);
    wrapper.setSignature(message.toByteString());
    return wrapper;
  }

  /**
   * Posts the message and returns the serialized response message, or null when the server sent
   * none.
   */
  protected byte[] sendRequest(GeneratedMessageLite message, String action)
      throws IOException, UserReadableException {
    RpcWrapperBuilder wrapper = createRequest(message, action);
    wrapper.setVersion();
    // A timestamp set by a subclass in createRequest is kept.
    if (!wrapper.hasTimestamp()) {
      wrapper.setTimestamp(System.currentTimeMillis());
    }
    // Read once so the request and the reply use the same extension even if it is replaced
    // meanwhile.
    RequestExtension extension = authProvider;
    if (extension != null) {
      MessageLite extensionRequest = extension.createRequest();
      if (extensionRequest != null) {
        // Id and blob are always added together, keeping their indexes in fields 19 and 20 paired.
        wrapper.addIntItem(extension.getExtensionId());
        wrapper.addBlob(extensionRequest.toByteString());
      }
    }
    // The action is appended with no separator, so the endpoint text must end with the query
    // prefix, as in .../api/pb?action= plus up.
    byte[] body = post(endpoint.toString() + URLEncoder.encode(action, "UTF-8"),
        ((RpcWrapper) wrapper.build()).toByteArray());
    // An empty body, as after a 204, means no response: nothing is parsed and the extension sees
    // nothing.
    if (body.length == 0) {
      return null;
    }
    RpcWrapper reply = RpcWrapper.parseFrom(body);
    // Extension responses are handled before the failure check, so they arrive even when the call
    // fails.
    if (extension != null) {
      // Stops at the shorter list, so an id or blob without a partner is ignored.
      for (int i = 0; i < reply.getIntItemsCount() && i < reply.getBlobsCount(); i++) {
        if (reply.intItems.getInt(i) == extension.getExtensionId()) {
          extension.handleResponse((ByteString) reply.blobs.get(i));
        }
      }
    }
    if (reply.target.length() > 0) {
      throw new UserReadableException(reply.target);
    }
    return reply.signature.toByteArray();
  }

  private static byte[] post(String url, byte[] body) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/octet-stream");
      connection.setFixedLengthStreamingMode(body.length);
      OutputStream out = connection.getOutputStream();
      out.write(body);
      out.close();
      int status = connection.getResponseCode();
      // 204 is a success with no body, which sendRequest reads as no response.
      if (status == HTTP_NO_CONTENT) {
        return new byte[0];
      }
      if (status != HTTP_OK) {
        throw new IOException("HTTP " + status + " from " + url);
      }
      InputStream in = connection.getInputStream();
      ByteArrayOutputStream reply = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) != -1;) {
        reply.write(buffer, 0, n);
      }
      in.close();
      return reply.toByteArray();
    } finally {
      connection.disconnect();
    }
  }
}
