package com.zalnonex.login;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * X509 trust manager whose client and server checks return without throwing for any chain, and
 * whose accepted issuers are null.
 */
final class TrustAllX509Manager implements X509TrustManager {

    @Override
    public final void checkClientTrusted(final X509Certificate[] chain, final String authType) {
    }

    @Override
    public final void checkServerTrusted(final X509Certificate[] chain, final String authType) {
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return null;
    }

}
