package cmn;

/**
 * Builds a {@link ServerConfig}; the fields are set directly.
 */
public final class ServerConfigBuilder {
  /**
   * Fixed at creation; toBuilder passes it on, so a copy keeps the same default hosts.
   */
  final String hosts;
  /** Name of the setting that replaces the default hosts. */
  public String serverKey;
  public String path;
  /** Name of the setting that replaces the path. */
  public String pathKey;
  /** Added to a host that names no port; 0 for none. */
  public int port;
  /**
   * Makes ServerConfig.https true even for http hosts.
   */
  public boolean secure;

  ServerConfigBuilder(String hosts) {
    this.hosts = hosts;
  }

  public ServerConfig build() {
    return new ServerConfig(this);
  }
}
