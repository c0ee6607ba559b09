/*
 * Tests RpcClient against an in-process HttpServer on a free local port. The handler records each
 * request's method, URI and body, and replies with whatever replyBody holds when the request
 * arrives, so each test sets replyBody before calling the client. reply() encodes a reply wrapper
 * field by field. The tests then check both the decoded response and the raw request bytes,
 * including where the action name and extension data sit.
 */
package scm.rpc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cmn.ServerConfig;
import cmn.ServerConfigBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;

import scm.UserReadableException;
import scm.rpc.proto.RpcWrapper;

public class RpcClientTest {
  private HttpServer server;
  private String requestUri;
  private byte[] requestBody;
  private byte[] replyBody;

  private RpcClient startServer() throws IOException {
    // Port 0 lets the system pick a free port, so parallel runs do not clash.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        requestUri = exchange.getRequestMethod() + " " + exchange.getRequestURI();
        requestBody = readAll(exchange.getRequestBody());
        // replyBody is read per request, so setting it after startServer() still works; if it were
        // left null the handler would throw.
        exchange.sendResponseHeaders(200, replyBody.length);
        exchange.getResponseBody().write(replyBody);
        exchange.close();
      }
    });
    server.start();
    // getAddress() reports the port actually bound, not the 0 that was asked for.
    return client(server.getAddress().getPort());
  }

  private static RpcClient client(int port) {
    ServerConfigBuilder builder = ServerConfig.newBuilder("http://127.0.0.1");
    builder.port = port;
    // The path ends in "action=", and the first test expects the action name appended to it ("POST
    // /api/pb?action=GetAuthInfoRequest").
    builder.path = "/api/pb?action=";
    return new RpcClient(builder.build());
  }

  @After
  public void stopServer() {
    // noServerRaisesIOException never starts a server, so server stays null there.
    if (server != null) {
      server.stop(0);
    }
  }

  /** The payload messages are wrappers too, the only messages of this package. */
  private static RpcWrapper message(long timestamp) {
    return (RpcWrapper) RpcWrapper.newBuilder().setTimestamp(timestamp).build();
  }

  /**
   * Field 10 (the payload) is always written. Field 14 (the error) is written only when error is
   * non-null. Fields 19 and 20 (the extension id and its bytes) are written only when extension is
   * non-null, so extensionId is ignored otherwise.
   */
  private static byte[] reply(MessageLite payload, String error, int extensionId,
      MessageLite extension) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    out.writeBytes(10, payload.toByteString());
    if (error != null) {
      out.writeString(14, error);
    }
    if (extension != null) {
      out.writeInt32(19, extensionId);
      out.writeBytes(20, extension.toByteString());
    }
    out.flush();
    return bytes.toByteArray();
  }

  @Test
  public void postsTheWrapperAndParsesTheReplyPayload() throws Exception {
    RpcClient client = startServer();
    replyBody = reply(message(42), null, 0, null);
    RpcWrapper request = message(7);

    GeneratedMessageLite response = client.call(request, "GetAuthInfoRequest",
        RpcWrapper.newBuilder().build());

    assertEquals(42, ((RpcWrapper) response).timestamp);
    assertEquals("POST /api/pb?action=GetAuthInfoRequest", requestUri);
    RpcWrapper sent = RpcWrapper.parseFrom(requestBody);
    // The action is read straight from field 9 of the raw bytes rather than through RpcWrapper.
    assertEquals("GetAuthInfoRequest", stringField(requestBody, 9));
    assertArrayEquals(request.toByteArray(), sent.signature.toByteArray());
    // No auth provider is set here, so the request carries no extension id.
    assertEquals(0, sent.getIntItemsCount());
  }

  /** The login clients send their session with each call and log out when the reply says so. */
  @Test
  public void sendsExtensionDataAndHandsItsReplyBack() throws Exception {
    RpcClient client = startServer();
    replyBody = reply(message(42), null, 2, message(99));
    // A one-element array lets the anonymous RequestExtension hand its result back to the test.
    final ByteString[] handled = new ByteString[1];
    client.setAuthProvider(new RequestExtension() {
      @Override
      public int getExtensionId() {
        return 2;
      }

      @Override
      public MessageLite createRequest() {
        return message(5);
      }

      @Override
      public void handleResponse(ByteString response) {
        handled[0] = response;
      }
    });

    client.call(message(7), "up", RpcWrapper.newBuilder().build());

    RpcWrapper sent = RpcWrapper.parseFrom(requestBody);
    assertEquals(1, sent.getIntItemsCount());
    // The extension id goes into intItems and its request bytes into blobs, both at index 0.
    assertEquals(2, sent.intItems.getInt(0));
    assertEquals(message(5).toByteString(), sent.blobs.get(0));
    // handleResponse receives the raw bytes of the reply's field 20, not a parsed message.
    assertEquals(message(99).toByteString(), handled[0]);
  }

  @Test
  public void errorReplyRaisesUserReadableException() throws Exception {
    RpcClient client = startServer();
    // The reply still carries a payload, yet field 14 alone makes the call throw with that text.
    replyBody = reply(message(42), "Wrong password", 0, null);
    try {
      client.call(message(7), "VerifyPasswordRequest", RpcWrapper.newBuilder().build());
      fail("no error");
    } catch (UserReadableException e) {
      assertEquals("Wrong password", e.getMessage());
    }
  }

  @Test(expected = IOException.class)
  public void noServerRaisesIOException() throws Exception {
    // Binding to port 0 and closing at once yields a port with no listener, so the connection is
    // refused and surfaces as IOException.
    ServerSocket socket = new ServerSocket(0);
    int port = socket.getLocalPort();
    socket.close();
    client(port).call(message(7), "up", RpcWrapper.newBuilder().build());
  }

  private static String stringField(byte[] message, int field) throws IOException {
    CodedInputStream in = CodedInputStream.newInstance(message);
    // readTag() returns 0 at the end of input. tag >>> 3 drops the 3 wire-type bits: field 9
    // length-delimited is 9<<3|2 = 74, and 74>>>3 = 9.
    for (int tag; (tag = in.readTag()) != 0;) {
      if (tag >>> 3 == field) {
        // This returns the first occurrence and assumes the field is length-delimited.
        return in.readString();
      }
      in.skipField(tag);
    }
    return null;
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    // A read may fill only part of the buffer, so only n bytes are copied; -1 ends the loop.
    for (int n; (n = in.read(buffer)) != -1;) {
      bytes.write(buffer, 0, n);
    }
    return bytes.toByteArray();
  }
}
