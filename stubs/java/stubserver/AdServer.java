package stubserver;

import static stubserver.Wire.decode;
import static stubserver.Wire.encode;
import static stubserver.Wire.readAll;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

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
 * <li>"ow" (an OfferWallRequest): answered with PromotedApps holding the offers of the data file
 * ("offer PACKAGE|TITLE|DESCRIPTION|WEIGHT" lines), one entry of each parallel list an app, as
 * appbrain.internal.AdInfo reads them.</li>
 * </ul>
 * On 127.0.0.1:8113 (the "medserver" setting), path /api/mediation?action=ACTION, it answers the
 * mediation: "conf" (an AdRequest naming the ad id in field 4) with the AdBatch of that ad id's
 * "med TYPE/ADID NETWORK|WEIGHT|PARAMS" lines: a NetworkConfig each {1 network,
 * 2 data = "TYPE/ADID#INDEX", 3 label = PARAMS}, its weight in the scores, valid for 3600 s, the
 * config id the ad id's key; "stat" (a StatsRequest) with an empty AdBatch, the events recorded.
 * Any other action is answered with HTTP 404. Every request is kept, so a test can read back what
 * the SDK sent.
 *
 * <p>On :8092 it also serves plain pages and images: /offerwall/?data=REQUEST (the offer wall) and
 * /interstitial (the HTML interstitial) list the offers, each with a button that calls the page's
 * JavaScript interface (appbrain.click(...), with the click label "pkg=PACKAGE"). Once loaded (body onload), each page reports its
 * impression with appbrain.impression(SHOWN, "", ID): the packages it shows, of which the SDK
 * reports those already installed, none skipped; the offer wall also calls appbrain.count(n), and
 * the Close button calls appbrain.close(). /img/NAME.png is a solid placeholder image whose colour
 * follows from NAME. Pages and images are recorded with the action "GET " + path.
 *
 * <p>Start: java -cp CLASSPATH stubserver.AdServer [data file] (default
 * stubs/data/adserver-settings.txt); tests call start() and stop().
 */
public final class AdServer {
  public static final int API_PORT = 8086;
  public static final int AD_PORT = 8092;
  public static final int MEDIATION_PORT = 8113;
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
    for (int port : new int[] {API_PORT, AD_PORT, MEDIATION_PORT}) {
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      server.createContext(port == MEDIATION_PORT ? "/api/mediation" : "/api/pb", new HttpHandler() {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
          answer(exchange);
        }
      });
      if (port == AD_PORT) {
        HttpHandler pages = new HttpHandler() {
          @Override
          public void handle(HttpExchange exchange) throws IOException {
            page(exchange);
          }
        };
        server.createContext("/offerwall/", pages);
        server.createContext("/interstitial", pages);
        server.createContext("/img/", pages);
      }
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
        response = encode(1, settings());
      } else if ("ev".equals(action)) {
        response = new byte[0];
      } else if ("ow".equals(action)) {
        response = offers(exchange);
      } else if ("conf".equals(action)) {
        response = mediationConfig(request);
      } else if ("stat".equals(action)) {
        response = new byte[0];
      } else {
        send(exchange, 404, new byte[0]);
        return;
      }
      send(exchange, 200, encode(10, response));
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
      if (line.isEmpty() || line.startsWith("#") || space < 0 || eq < space
          || !(line.startsWith("sdk ") || line.startsWith("app "))) {
        continue;
      }
      String kind = line.substring(0, space);
      out.write(encode("app".equals(kind) ? 2 : 1,
          encode(1, line.substring(space + 1, eq).trim(), 2, line.substring(eq + 1).trim())));
    }
    return out.toByteArray();
  }

  /**
   * The waterfall of the ad id that the AdRequest names (field 4, an AdId {1 type, 2 id}), from
   * the "med TYPE/ADID NETWORK|WEIGHT|PARAMS" lines; an ad id without lines gets an empty AdBatch.
   */
  private byte[] mediationConfig(byte[] request) throws IOException {
    Map<Integer, Object> adId = decode((byte[]) decode(request).getOrDefault(4, new byte[0]));
    Object type = adId.getOrDefault(1, 0L);
    String key = (type.equals(1L) ? "BANNER" : type.equals(2L) ? "INTERSTITIAL" : type) + "/"
        + adId.getOrDefault(2, 0L);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    CodedOutputStream batch = CodedOutputStream.newInstance(out);
    int index = 0;
    for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
      String[] words = line.trim().split(" ", 3);
      if (words.length < 3 || !words[0].equals("med") || !words[1].equals(key)) {
        continue;
      }
      String[] parts = words[2].split("\\|", -1);
      batch.writeByteArray(2, encode(1, networkNumber(parts[0].trim()), 2, key + "#" + index++,
          3, parts.length > 2 ? parts[2].trim() : ""));
      batch.writeFloat(3, parts.length > 1 ? Float.parseFloat(parts[1].trim()) : 1);
    }
    if (index > 0) {
      batch.writeInt32(4, 3600);
      batch.writeString(5, key);
    }
    batch.flush();
    return out.toByteArray();
  }

  /** The AdNetwork number of a network's name. */
  private static int networkNumber(String name) throws IOException {
    String[] names = {"APPBRAIN", "ADMOB", "FACEBOOK", "CHARTBOOST", "INMOBI", "MOPUB"};
    for (int i = 0; i < names.length; i++) {
      if (names[i].equals(name)) {
        return i + 1;
      }
    }
    throw new IOException("Unknown ad network: " + name);
  }

  /** The offers of the data file: package, title, description and weight. */
  private List<String[]> offerLines() throws IOException {
    List<String[]> offers = new ArrayList<>();
    for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
      line = line.trim();
      if (line.startsWith("offer ")) {
        String[] parts = line.substring("offer ".length()).split("\\|", -1);
        if (parts.length == 4) {
          offers.add(parts);
        }
      }
    }
    return offers;
  }

  /** This server's base URL as the client reached it. */
  private static String base(HttpExchange exchange) {
    String host = exchange.getRequestHeaders().getFirst("Host");
    return "http://" + (host != null ? host : "127.0.0.1:" + AD_PORT);
  }

  /**
   * PromotedApps: 1 package names, 2 titles, 3 descriptions, 4 icon URLs, 5 banner image paths
   * (relative to the ad server), 6 click labels ("pkg=PACKAGE", which the SDK extends with its
   * click parameters and sends back as the CLICK event's label; nothing fetches them), 7 weights, 10 click tokens, 11 PromotionItem
   * {1 the URL a click opens}, 13 1 (clicks are tracked).
   */
  private byte[] offers(HttpExchange exchange) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    List<String[]> offers = offerLines();
    String base = base(exchange);
    for (String[] offer : offers) {
      out.writeString(1, offer[0]);
    }
    for (String[] offer : offers) {
      out.writeString(2, offer[1]);
    }
    for (String[] offer : offers) {
      out.writeString(3, offer[2]);
    }
    for (String[] offer : offers) {
      out.writeString(4, base + "/img/icon-" + offer[0] + ".png");
    }
    for (String[] offer : offers) {
      out.writeString(5, "/img/banner-" + offer[0] + ".png");
    }
    for (String[] offer : offers) {
      out.writeString(6, "pkg=" + offer[0]);
    }
    for (String[] offer : offers) {
      out.writeInt32(7, Integer.parseInt(offer[3].trim()));
    }
    for (String[] offer : offers) {
      out.writeString(10, "t-" + offer[0]);
    }
    for (String[] offer : offers) {
      out.writeByteArray(11, encode(1, "market://details?id=" + offer[0]));
    }
    for (int n = 0; n < offers.size(); n++) {
      out.writeInt32(13, 1);
    }
    out.flush();
    return bytes.toByteArray();
  }

  /** The pages and images of :8092 (GET). */
  private void page(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    String query = exchange.getRequestURI().getRawQuery();
    byte[] request = new byte[0];
    if (query != null && query.contains("data=")) {
      String value = query.substring(query.indexOf("data=") + "data=".length()).split("&")[0];
      try {
        request = Base64.getUrlDecoder().decode(value);
      } catch (IllegalArgumentException e) {
        send(exchange, 400, new byte[0]);
        return;
      }
    }
    synchronized (received) {
      received.add(new Received("GET " + path, request));
    }
    if (path.startsWith("/img/")) {
      BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
      java.awt.Graphics graphics = image.getGraphics();
      graphics.setColor(new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.6f, 0.8f)));
      graphics.fillRect(0, 0, 64, 64);
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      ImageIO.write(image, "png", png);
      exchange.getResponseHeaders().set("Content-Type", "image/png");
      send(exchange, 200, png.toByteArray());
      return;
    }
    boolean offerWall = path.startsWith("/offerwall/");
    List<String[]> offers = offerLines();
    StringBuilder list = new StringBuilder();
    StringBuilder packages = new StringBuilder();
    for (int n = 0; n < offers.size(); n++) {
      String[] offer = offers.get(n);
      String pkg = js(offer[0]);
      list.append("<div><img src=\"/img/icon-").append(escape(offer[0])).append(".png\"> <b>")
          .append(escape(offer[1])).append("</b> ").append(escape(offer[2]))
          .append(" <button onclick=\"appbrain.click('").append(pkg).append("','").append(n)
          .append("','").append(js("pkg=" + offer[0])).append("','market://details?id=")
          .append(pkg).append("',").append(n).append(")\">Get</button></div>\n");
      packages.append(n == 0 ? "" : ",").append(offer[0]);
    }
    // Once loaded, the page reports its impression: the packages it shows, none skipped.
    StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
        + "<title>Apps</title></head><body onload=\"appbrain.impression('"
        + js(packages.toString()) + "','','ow-" + request.length + "')\"><h1>"
        + (offerWall ? "Apps for you" : "Try this app") + "</h1>\n").append(list);
    if (offerWall) {
      html.append("<script>appbrain.count(").append(offers.size()).append(");</script>\n");
    }
    html.append("<button onclick=\"appbrain.close()\">Close</button>\n</body></html>\n");
    exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
    send(exchange, 200, html.toString().getBytes(StandardCharsets.UTF_8));
  }

  private static String escape(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;");
  }

  private static String js(String text) {
    return escape(text.replace("\\", "\\\\").replace("'", "\\'"));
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
