package stubserver;

import static stubserver.Wire.encode;
import static stubserver.Wire.decode;
import static stubserver.Wire.readAll;

import com.google.protobuf.CodedInputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the sign-in service of the login (com.zalnonex.login), which is not rebuilt: a
 * small https server on 127.0.0.1 that keeps its accounts in memory. Its key is self-signed and
 * made at start with the running JDK's keytool; a client trusts it through {@link #clientContext()}
 * (tests install it as the default SSL socket factory, as a device would install the certificate).
 *
 * <p>RPC: a POST to any path but /applogin, in the RpcWrapper format written at the top of
 * scm.rpc.RpcClient; the method is the wrapper's field 9.
 * <ul>
 * <li>CreatePasswordRequest and VerifyPasswordRequest {1: e-mail, 2: password hash}: sign up, or
 * check the hash stored at sign-up (the app hashes the password, PasswordHasher; the password
 * itself never reaches the server). Answer: the account (below), or an error for the user.</li>
 * <li>InitPasswordResetRequest {1: e-mail}: a known address gets a reset mail (kept in
 * {@link #sentResetMails()}); the answer {1: e-mail} is the same for unknown ones.</li>
 * <li>GetAuthInfoRequest {1: int64 session id}: the account that the browser login bound to that
 * session, once; an empty answer when there is none.</li>
 * <li>FacebookAuthInfoRequest: refused, as Facebook can't be reached.</li>
 * <li>Extension 2 of every request, {1: {1: account id, 2: signature}}: checked against the
 * account's signatures; the answer {2: requires login} is true for a signature that fails.</li>
 * </ul>
 * An account answer is {1: account id, 2: insecure signature, 3: secure signature, 4: {1: enabled,
 * 2: name, 4: creation time in ms}}.
 *
 * <p>Browser login: GET /applogin?sid=..&method=..&scheme=.. binds the session to an account and
 * redirects to scheme://login_success (scheme://login_error on failure). Method dev takes
 * &login_id= (an existing account) or &creation_id= (a new one); the other methods (g_o, t, f)
 * stand for a provider's sign-in page, which is not rebuilt: a form asking for the e-mail address,
 * sent to /applogin/consent, signs in (or up) the account of that address.
 *
 * <p>Start: java -cp CLASSPATH stubserver.SignInServer [port] (default 8443); tests call
 * start(port) and stop().
 */
public final class SignInServer {
  public static final int DEFAULT_PORT = 8443;
  static final String LOGIN_PATH = "/applogin";
  static final int AUTH_EXTENSION = 2;

  /** An account; the signatures are random and fixed for its lifetime. */
  static final class Account {
    final String id;
    final String email;
    final String passwordHash;
    final String secureSignature = randomToken();
    final String insecureSignature = randomToken();
    final long created = System.currentTimeMillis();

    Account(String id, String email, String passwordHash) {
      this.id = id;
      this.email = email;
      this.passwordHash = passwordHash;
    }
  }

  private static final SecureRandom RANDOM = new SecureRandom();

  private final Map<String, Account> accountsById = new HashMap<>();
  private final Map<String, Account> accountsByEmail = new HashMap<>();
  private final Map<Long, Account> browserSessions = new HashMap<>();
  private final List<String> resetMails = new ArrayList<>();
  private volatile String lastSignedAccountId;

  private final char[] keyPassword = randomToken().toCharArray();
  private KeyStore keyStore;
  private HttpsServer server;

  /** Starts serving https on 127.0.0.1:port (0 picks a free port) and returns the port. */
  public int start(int port) throws IOException, GeneralSecurityException {
    keyStore = makeKeyStore();
    KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keys.init(keyStore, keyPassword);
    SSLContext context = SSLContext.getInstance("TLS");
    context.init(keys.getKeyManagers(), null, null);
    server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(context));
    server.createContext("/", new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        try {
          if (exchange.getRequestURI().getPath().startsWith(LOGIN_PATH)) {
            browserLogin(exchange);
          } else {
            rpc(exchange);
          }
        } finally {
          exchange.close();
        }
      }
    });
    server.start();
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  /** An SSL context that trusts this server's certificate and no other. */
  public SSLContext clientContext() throws GeneralSecurityException {
    TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    KeyStore certificates = KeyStore.getInstance(KeyStore.getDefaultType());
    try {
      certificates.load(null, null);
    } catch (IOException e) {
      throw new GeneralSecurityException(e);
    }
    certificates.setCertificateEntry("signin", keyStore.getCertificate("signin"));
    trust.init(certificates);
    SSLContext context = SSLContext.getInstance("TLS");
    context.init(null, trust.getTrustManagers(), null);
    return context;
  }

  /** The addresses that were sent a password reset mail, oldest first. */
  public synchronized List<String> sentResetMails() {
    return new ArrayList<>(resetMails);
  }

  /** The account of the last request whose signature checked out, or null. */
  public String lastSignedAccountId() {
    return lastSignedAccountId;
  }

  public static void main(String[] args) throws Exception {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
    port = new SignInServer().start(port);
    System.out.println("Sign-in server on https://127.0.0.1:" + port);
  }

  /** A PKCS12 key store with a new self-signed RSA key for 127.0.0.1, made by keytool. */
  private KeyStore makeKeyStore() throws IOException, GeneralSecurityException {
    File file = File.createTempFile("signin", ".p12");
    file.delete();
    String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
    Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "signin", "-keyalg", "RSA",
        "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
        "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", new String(keyPassword),
        "-keypass", new String(keyPassword)).redirectErrorStream(true).start();
    readAll(process.getInputStream());
    try {
      if (process.waitFor() != 0) {
        throw new IOException("keytool failed");
      }
    } catch (InterruptedException e) {
      throw new IOException(e);
    }
    KeyStore store = KeyStore.getInstance("PKCS12");
    InputStream in = new FileInputStream(file);
    try {
      store.load(in, keyPassword);
    } finally {
      in.close();
      file.delete();
    }
    return store;
  }

  private void rpc(HttpExchange exchange) throws IOException {
    String method = "";
    byte[] payload = new byte[0];
    List<Integer> extensionIds = new ArrayList<>();
    List<byte[]> extensionData = new ArrayList<>();
    CodedInputStream in = CodedInputStream.newInstance(readAll(exchange.getRequestBody()));
    for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
      if (tag == (9 << 3 | 2)) {
        method = in.readString();
      } else if (tag == (10 << 3 | 2)) {
        payload = in.readByteArray();
      } else if (tag == (19 << 3)) {
        extensionIds.add(in.readInt32());
      } else if (tag == (19 << 3 | 2)) {
        int limit = in.pushLimit(in.readRawVarint32());
        while (in.getBytesUntilLimit() > 0) {
          extensionIds.add(in.readInt32());
        }
        in.popLimit(limit);
      } else if (tag == (20 << 3 | 2)) {
        extensionData.add(in.readByteArray());
      } else {
        in.skipField(tag);
      }
    }
    ByteArrayOutputStream reply = new ByteArrayOutputStream();
    for (int i = 0; i < extensionIds.size() && i < extensionData.size(); i++) {
      if (extensionIds.get(i) == AUTH_EXTENSION) {
        reply.write(encode(19, AUTH_EXTENSION, 20, encode(2, !checkSignature(extensionData.get(i)))));
      }
    }
    try {
      reply.write(encode(10, answer(method, payload)));
    } catch (IllegalArgumentException e) {
      reply.write(encode(14, e.getMessage()));
    }
    send(exchange, 200, "application/octet-stream", reply.toByteArray());
  }

  /** True unless the request carries a signature that is not its account's. */
  private synchronized boolean checkSignature(byte[] request) throws IOException {
    Map<Integer, Object> fields = decode(request);
    if (!fields.containsKey(1)) {
      return true;
    }
    Map<Integer, Object> signed = decode((byte[]) fields.get(1));
    Account account = accountsById.get(string(signed.get(1)));
    String signature = string(signed.get(2));
    boolean valid = account != null
        && (signature.equals(account.secureSignature) || signature.equals(account.insecureSignature));
    lastSignedAccountId = valid ? account.id : null;
    return valid;
  }

  private synchronized byte[] answer(String method, byte[] payload) throws IOException {
    Map<Integer, Object> request = decode(payload);
    if (method.equals("CreatePasswordRequest")) {
      String email = string(request.get(1));
      if (email.isEmpty() || string(request.get(2)).isEmpty()) {
        throw new IllegalArgumentException("Please enter your e-mail address and a password.");
      }
      if (accountsByEmail.containsKey(email)) {
        throw new IllegalArgumentException("An account with this e-mail address exists already.");
      }
      return account(addAccount(email, string(request.get(2))));
    } else if (method.equals("VerifyPasswordRequest")) {
      Account account = accountsByEmail.get(string(request.get(1)));
      if (account == null || account.passwordHash == null
          || !account.passwordHash.equals(string(request.get(2)))) {
        throw new IllegalArgumentException("Wrong e-mail address or password.");
      }
      return account(account);
    } else if (method.equals("InitPasswordResetRequest")) {
      String email = string(request.get(1));
      if (accountsByEmail.containsKey(email)) {
        resetMails.add(email);
      }
      return encode(1, email);
    } else if (method.equals("GetAuthInfoRequest")) {
      Object sid = request.get(1);
      Account account = sid == null ? null : browserSessions.remove(sid);
      return account == null ? new byte[0] : account(account);
    } else if (method.equals("FacebookAuthInfoRequest")) {
      throw new IllegalArgumentException("Facebook sign-in is not available.");
    }
    throw new IllegalArgumentException("Unknown method: " + method);
  }

  private Account addAccount(String email, String passwordHash) {
    Account account = new Account(randomToken(), email, passwordHash);
    accountsById.put(account.id, account);
    if (email != null) {
      accountsByEmail.put(email, account);
    }
    return account;
  }

  private static byte[] account(Account account) throws IOException {
    byte[] status = encode(1, true, 2, account.email != null ? account.email : account.id, 4, account.created);
    return encode(1, account.id, 2, account.insecureSignature, 3, account.secureSignature, 4, status);
  }

  private void browserLogin(HttpExchange exchange) throws IOException {
    Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
    String scheme = query.get("scheme");
    String sid = query.get("sid");
    String method = query.get("method");
    if (scheme == null || sid == null || method == null) {
      send(exchange, 400, "text/plain", "Missing sid, method or scheme".getBytes(StandardCharsets.UTF_8));
      return;
    }
    Account account = null;
    synchronized (this) {
      if (exchange.getRequestURI().getPath().equals(LOGIN_PATH + "/consent")) {
        String email = query.get("email");
        if (email != null && email.contains("@")) {
          account = accountsByEmail.get(email);
          if (account == null) {
            account = addAccount(email, null);
          }
        }
      } else if (method.equals("dev")) {
        if (query.containsKey("login_id")) {
          account = accountsById.get(query.get("login_id"));
        } else if (query.containsKey("creation_id") && !query.get("creation_id").isEmpty()
            && !accountsById.containsKey(query.get("creation_id"))) {
          account = new Account(query.get("creation_id"), null, null);
          accountsById.put(account.id, account);
        }
      } else {
        String page = "<html><body><p>Sign in (" + method + ")</p><form action=\"" + LOGIN_PATH
            + "/consent\"><input type=\"hidden\" name=\"sid\" value=\"" + sid + "\">"
            + "<input type=\"hidden\" name=\"method\" value=\"" + method + "\">"
            + "<input type=\"hidden\" name=\"scheme\" value=\"" + scheme + "\">"
            + "<input type=\"email\" name=\"email\"><input type=\"submit\" value=\"Sign in\">"
            + "</form></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        return;
      }
      if (account != null) {
        browserSessions.put(Long.parseLong(sid), account);
      }
    }
    exchange.getResponseHeaders().set("Location", scheme + "://" + (account != null ? "login_success" : "login_error"));
    send(exchange, 302, "text/plain", new byte[0]);
  }

  private static Map<String, String> query(String rawQuery) throws IOException {
    Map<String, String> values = new HashMap<>();
    if (rawQuery != null) {
      for (String part : rawQuery.split("&")) {
        int equals = part.indexOf('=');
        if (equals > 0) {
          values.put(URLDecoder.decode(part.substring(0, equals), "UTF-8"),
              URLDecoder.decode(part.substring(equals + 1), "UTF-8"));
        }
      }
    }
    return values;
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    OutputStream out = exchange.getResponseBody();
    out.write(body);
    out.close();
  }

  private static String randomToken() {
    byte[] bytes = new byte[18];
    RANDOM.nextBytes(bytes);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }

  private static String string(Object value) {
    return value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : "";
  }
}
