package stubserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's server, which can't be had: a small HTTP server on this machine that
 * answers the SDK's RPCs on 127.0.0.1:8086 (the "pserver" setting) and 127.0.0.1:8092 (the
 * "adserver" setting), path /api/pb?action=ACTION.
 *
 * <p>Requests and replies use the RpcWrapper format written at the top of scm.rpc.RpcClient
 * (field 9 the action, field 10 the request; the reply's field 10 the answer). Actions:
 * <ul>
 * <li>"up" (a merged report Request): answered with an Envelope whose Settings2 payload holds the
 * settings of the data file (stubs/data/adserver-settings.txt, whose top comment describes the
 * format): field 1 the SDK's settings, field 2 the app's, each a Setting2 {1 name, 2 value}.</li>
 * <li>"ev" (one AppEvent2): answered with an empty Envelope, which tells the SDK it arrived.</li>
 * </ul>
 * Any other action is answered with HTTP 404. Every request is kept, so a test can read back what
 * the SDK sent.
 *
 * <p>Start: java -cp CLASSPATH stubserver.AdServer [data file] (default
 * stubs/data/adserver-settings.txt); tests call start() and stop().
 */
public final class AdServer {
  public static final int API_PORT = 8086;
  public static final int AD_PORT = 8092;
  public static final String DEFAULT_DATA = "stubs/data/adserver-settings.txt";

  /** One request as it arrived: its action and the serialized request message. */
  public static final class Received {
    public final String action;
    public final byte[] request;

    Received(String action, byte[] request) {
      this.action = action;
      this.request = request;
    }
  }

  private final File data;
  private final List<Received> received = new ArrayList<>();
  private final List<HttpServer> servers = new ArrayList<>();

  public AdServer(File data) {
    this.data = data;
  }

  public synchronized void start() throws IOException {
    for (int port : new int[] {API_PORT, AD_PORT}) {
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      server.createContext("/api/pb", new HttpHandler() {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
          answer(exchange);
        }
      });
      server.start();
      servers.add(server);
    }
  }

  public synchronized void stop() {
    for (HttpServer server : servers) {
      server.stop(0);
    }
    servers.clear();
  }

  /** The requests received so far, oldest first. */
  public List<Received> received() {
    synchronized (received) {
      return new ArrayList<>(received);
    }
  }

  private void answer(HttpExchange exchange) throws IOException {
    try {
      String action = null;
      byte[] request = new byte[0];
      CodedInputStream in = CodedInputStream.newInstance(readAll(exchange.getRequestBody()));
      for (int tag; (tag = in.readTag()) != 0;) {
        if (tag == (9 << 3 | 2)) {
          action = in.readString();
        } else if (tag == (10 << 3 | 2)) {
          request = in.readByteArray();
        } else {
          in.skipField(tag);
        }
      }
      synchronized (received) {
        received.add(new Received(action, request));
      }
      byte[] response;
      if ("up".equals(action)) {
        response = message(1, settings());
      } else if ("ev".equals(action)) {
        response = new byte[0];
      } else {
        send(exchange, 404, new byte[0]);
        return;
      }
      send(exchange, 200, message(10, response));
    } catch (IOException e) {
      send(exchange, 400, new byte[0]);
    }
  }

  /** Settings2 from the data file: field 1 the SDK's settings, field 2 the app's. */
  private byte[] settings() throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
      line = line.trim();
      int space = line.indexOf(' ');
      int eq = line.indexOf('=');
      if (line.isEmpty() || line.startsWith("#") || space < 0 || eq < space) {
        continue;
      }
      String kind = line.substring(0, space);
      ByteArrayOutputStream setting = new ByteArrayOutputStream();
      CodedOutputStream s = CodedOutputStream.newInstance(setting);
      s.writeString(1, line.substring(space + 1, eq).trim());
      s.writeString(2, line.substring(eq + 1).trim());
      s.flush();
      out.write(message("app".equals(kind) ? 2 : 1, setting.toByteArray()));
    }
    return out.toByteArray();
  }

  /** One length-delimited field. */
  private static byte[] message(int field, byte[] value) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    CodedOutputStream o = CodedOutputStream.newInstance(out);
    o.writeBytes(field, ByteString.copyFrom(value));
    o.flush();
    return out.toByteArray();
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int n; (n = in.read(buffer)) != -1;) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }

  private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    OutputStream out = exchange.getResponseBody();
    out.write(body);
    out.close();
  }

  public static void main(String[] args) throws IOException {
    AdServer server = new AdServer(new File(args.length > 0 ? args[0] : DEFAULT_DATA));
    server.start();
    System.out.println("Ad server on 127.0.0.1:" + API_PORT + " and :" + AD_PORT);
  }
}
