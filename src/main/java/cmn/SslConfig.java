package cmn;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/** The socket factory and host name check of HTTPS connections. */
public interface SslConfig {
  /**
   * The factory opens the TLS sockets; the verifier decides which host names a certificate may
   * match.
   */
  SSLSocketFactory getSocketFactory();

  HostnameVerifier getHostnameVerifier();
}
