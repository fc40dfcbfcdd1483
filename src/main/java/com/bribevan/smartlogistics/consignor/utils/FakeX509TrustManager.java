/*
 * Supplies an X509TrustManager whose checks return without throwing, so every certificate chain
 * passes. allowAllSSL installs it as the process-wide HttpsURLConnection default, together with a
 * host name verifier that returns true.
 */
package com.bribevan.smartlogistics.consignor.utils;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * 信任所有证书与主机名的TrustManager
 */
public class FakeX509TrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    /**
     * HttpsURLConnection默认接受任何证书和主机名
     */
    public static void allowAllSSL() {
        // The verifier is set before the TLS setup, so it stays in place even when the socket
        // factory cannot be built.
        HttpsURLConnection.setDefaultHostnameVerifier((hostname, session) -> true);
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{new FakeX509TrustManager()}, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (GeneralSecurityException e) {
            // On failure the default socket factory is left as it was and only the stack trace is
            // printed.
            e.printStackTrace();
        }
    }
}
