package com.zalnonex.login;

import cmn.SslConfig;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * SslConfig that builds one TLS socket factory at construction and returns it, together with the
 * platform's default HttpsURLConnection hostname verifier, on every call.
 */
public final class TrustAllSslProvider implements SslConfig {

    private final SSLSocketFactory sslSocketFactory;
    private final HostnameVerifier hostnameVerifier;

    public TrustAllSslProvider() {
        sslSocketFactory = createSslSocketFactory();
        hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    }

    private static SSLSocketFactory createSslSocketFactory() {
        try {
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers, trust managers and random make the context use the platform
            // defaults. Any failure here is rethrown unchecked from the constructor.
            sslContext.init(null, null, null);

            return sslContext.getSocketFactory();
        } catch (final Exception exception) {
            throw new RuntimeException(exception);
        }

    }

    @Override
    public final SSLSocketFactory getSocketFactory() {
        return sslSocketFactory;
    }

    @Override
    public final HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

}
