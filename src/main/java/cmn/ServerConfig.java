package cmn;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The base URL of a server: scheme and host, an optional port and a path. The default hosts are
 * built in; the setting named by serverKey (in the default SharedPreferences) replaces them and the
 * one named by pathKey replaces the path, so a run can point the app at another server.
 */
public final class ServerConfig {
  /** Comma-separated default base URLs such as "https://sdk-a.example,https://sdk-b.example". */
  final String hosts;
  final String serverKey;
  final String path;
  final String pathKey;
  final int port;
  final boolean secure;

  /** True when the server is meant to be reached over https. */
  public final boolean https;

  ServerConfig(ServerConfigBuilder builder) {
    hosts = builder.hosts;
    serverKey = builder.serverKey;
    path = builder.path;
    pathKey = builder.pathKey;
    port = builder.port;
    secure = builder.secure;
    // Also true when the host list starts with https, even if secure is false; only the first host
    // is looked at.
    https = secure || hosts.startsWith("https://");
  }

  public static ServerConfigBuilder newBuilder(String hosts) {
    return new ServerConfigBuilder(hosts);
  }

  public ServerConfigBuilder toBuilder() {
    ServerConfigBuilder builder = new ServerConfigBuilder(hosts);
    builder.serverKey = serverKey;
    builder.path = path;
    builder.pathKey = pathKey;
    builder.port = port;
    builder.secure = secure;
    return builder;
  }

  /**
   * The base URL: the first default host, or the serverKey setting, which is either a base URL
   * ("http://127.0.0.1:9000") or a bare host name that is reached over http. The port is added
   * unless the host names one; then the path, or the pathKey setting.
   */
  @Override
  public String toString() {
    String base = hosts.split(",")[0].trim();
    String currentPath = path;
    Context context = AppContext.get();
    // Without an app context the settings are skipped and the defaults stand.
    if (context != null) {
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
      String server = serverKey == null ? null : prefs.getString(serverKey, null);
      // An empty server setting counts as unset.
      if (server != null && server.length() > 0) {
        base = server.contains("://") ? server : "http://" + server;
      }
      if (pathKey != null) {
        // An empty path setting, unlike an empty server setting, does replace the path.
        currentPath = prefs.getString(pathKey, currentPath);
      }
    }
    // One trailing slash is dropped, so the path supplies its own leading slash.
    if (base.endsWith("/")) {
      base = base.substring(0, base.length() - 1);
    }
    StringBuilder url = new StringBuilder(base);
    if (port > 0 && base.indexOf(':', base.indexOf("://") + 3) < 0) {
      url.append(':').append(port);
    }
    if (currentPath != null) {
      url.append(currentPath);
    }
    return url.toString();
  }
}
