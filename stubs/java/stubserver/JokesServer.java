package stubserver;

import static stubserver.Wire.encode;
import static stubserver.Wire.readAll;

import com.google.protobuf.CodedInputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the jokes app's backend, which can't be had: a small HTTP server on this machine
 * that answers the app's one RPC, GetJokesRequest, from a plain text data file
 * (stubs/data/jokes.txt, whose top comment describes the format). The app finds it through the
 * "host" setting, e.g. http://127.0.0.1:8888.
 *
 * <p>Requests and replies use the RpcWrapper format written at the top of scm.rpc.RpcClient. A
 * folder key (such as "root") is answered with its CategoryList (GetJokesResponse field 1), a
 * category name with one page of its BlurbList (field 2), starting at the cursor (request field
 * 2, the index of the first joke) and carrying the next page's cursor in BlurbList field 3 unless
 * it is the last page. A joke's link goes in Blurb field 14; an app row's package in Category
 * field 7 and its link, if any, in field 8, as does a web row's. An unknown key or method is
 * answered with an error that the client raises as UserReadableException.
 *
 * <p>Start: java -cp CLASSPATH stubserver.JokesServer [port [data file]] (default 8888 and
 * stubs/data/jokes.txt); tests call start(port) and stop().
 */
public final class JokesServer {
  public static final int DEFAULT_PORT = 8888;
  public static final String DEFAULT_DATA = "stubs/data/jokes.txt";
  static final int PAGE_SIZE = 10;

  /**
   * Folder key to its rows, each {name, display name, kind ("" / folder / app / web), target,
   * link ("" for none)}.
   */
  private final Map<String, List<String[]>> folders = new LinkedHashMap<>();

  /** Category name to its jokes, each {seconds, author, text, link ("" for none)}. */
  private final Map<String, List<String[]>> categories = new LinkedHashMap<>();

  private HttpServer server;

  /** The signature block (RpcWrapper field 20) of the last request, or null; not checked. */
  private volatile byte[] lastSignature;

  public JokesServer(File data) throws IOException {
    List<String[]> current = null;
    boolean inFolder = false;
    for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) {
        continue;
      }
      if (line.startsWith("folder ")) {
        current = new ArrayList<>();
        inFolder = true;
        folders.put(line.substring(7).trim(), current);
      } else if (line.startsWith("category ")) {
        current = new ArrayList<>();
        inFolder = false;
        categories.put(line.substring(9).trim(), current);
      } else if (current == null) {
        throw new IOException("Row outside a folder or category: " + line);
      } else {
        String[] parts = line.split("\\|", 4);
        for (int i = 0; i < parts.length; i++) {
          parts[i] = parts[i].trim();
        }
        if (inFolder) {
          String[] link = ((parts.length > 2 ? parts[2] : "") + "  ").split(" ", 3);
          current.add(new String[] {parts[0], parts[1], link[0], link[1], link[2].trim()});
        } else {
          current.add(new String[] {parts[0], parts[1], parts[2].replace("\\n", "\n"),
              parts.length > 3 ? parts[3] : ""});
        }
      }
    }
  }

  /** Starts serving on 127.0.0.1:port (0 picks a free port) and returns the port. */
  public int start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        reply(exchange);
      }
    });
    server.start();
    return server.getAddress().getPort();
  }

  /** The serialized signature that the last request carried, or null when it carried none. */
  public byte[] lastSignature() {
    return lastSignature;
  }

  public void stop() {
    server.stop(0);
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
    File data = new File(args.length > 1 ? args[1] : DEFAULT_DATA);
    port = new JokesServer(data).start(port);
    System.out.println("Jokes server on http://127.0.0.1:" + port);
  }

  private void reply(HttpExchange exchange) throws IOException {
    String method = "";
    byte[] payload = new byte[0];
    byte[] signature = null;
    CodedInputStream in = CodedInputStream.newInstance(readAll(exchange.getRequestBody()));
    for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
      if (tag == (9 << 3 | 2)) {
        method = in.readString();
      } else if (tag == (10 << 3 | 2)) {
        payload = in.readByteArray();
      } else if (tag == (20 << 3 | 2)) {
        signature = in.readByteArray();
      } else {
        in.skipField(tag);
      }
    }
    lastSignature = signature;
    byte[] body;
    try {
      // The app's top-level Ratings$GetJokesRequest class sends its simple name with the prefix.
      if (!method.substring(method.lastIndexOf('$') + 1).equals("GetJokesRequest")) {
        throw new IllegalArgumentException("Unknown method: " + method);
      }
      body = encode(10, getJokes(payload));
    } catch (IllegalArgumentException e) {
      body = encode(14, e.getMessage());
    }
    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
    exchange.sendResponseHeaders(200, body.length);
    OutputStream out = exchange.getResponseBody();
    out.write(body);
    out.close();
  }

  /** Answers a serialized GetJokesRequest with a serialized GetJokesResponse. */
  byte[] getJokes(byte[] request) throws IOException {
    String cursor = "";
    String query = "";
    CodedInputStream in = CodedInputStream.newInstance(request);
    for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
      if (tag == (2 << 3 | 2)) {
        cursor = in.readString();
      } else if (tag == (3 << 3 | 2)) {
        query = in.readString();
      } else {
        in.skipField(tag);
      }
    }
    List<String[]> rows = folders.get(query);
    List<String[]> jokes = categories.get(query);
    if (rows == null && jokes == null) {
      throw new IllegalArgumentException("Unknown category: " + query);
    }
    return encode(1, rows == null ? null : categoryList(rows),
        2, jokes == null ? null : blurbList(query, jokes, cursor));
  }

  private byte[] categoryList(List<String[]> rows) throws IOException {
    ByteArrayOutputStream list = new ByteArrayOutputStream();
    for (String[] row : rows) {
      String kind = row[2];
      List<String[]> jokes = kind.isEmpty() ? categories.get(row[0]) : null;
      List<String[]> linked = kind.equals("folder") ? folders.get(row[3]) : null;
      int count = jokes != null ? jokes.size() : linked != null ? linked.size() : 0;
      byte[] newest = jokes == null || jokes.isEmpty()
          ? null : blurb(row[0], jokes.size() - 1, jokes.get(jokes.size() - 1));
      list.write(encode(1, encode(1, row[0], 2, row[1], 3, count, 4, newest,
          5, kind.equals("folder") ? row[3] : null,
          7, kind.equals("app") ? row[3] : null,
          8, kind.equals("web") ? row[3] : row[4].isEmpty() ? null : row[4])));
    }
    return list.toByteArray();
  }

  private byte[] blurbList(String name, List<String[]> jokes, String cursor) throws IOException {
    int start = cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
    int end = Math.min(start + PAGE_SIZE, jokes.size());
    ByteArrayOutputStream list = new ByteArrayOutputStream();
    for (int i = start; i < end; i++) {
      list.write(encode(1, blurb(name, i, jokes.get(i))));
    }
    list.write(encode(3, end < jokes.size() ? String.valueOf(end) : null));
    return list.toByteArray();
  }

  /**
   * A Blurb: text 1, id 7, author 11, link 14, timestamp 23 and creation time 26 (both in
   * seconds).
   */
  private static byte[] blurb(String category, int index, String[] joke) throws IOException {
    long seconds = Long.parseLong(joke[0]);
    return encode(1, joke[2], 7, category + "/" + index,
        11, joke[1].isEmpty() ? null : joke[1], 14, joke[3].isEmpty() ? null : joke[3],
        23, seconds, 26, seconds);
  }
}
