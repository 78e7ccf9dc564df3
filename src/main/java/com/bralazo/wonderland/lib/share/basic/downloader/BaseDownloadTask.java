/*
 * Shared base for download tasks. It applies timeouts and request headers to an HttpURLConnection
 * and can resolve a URL through its redirects before a download starts. It also offers a trust
 * manager and a hostname verifier that both delegate to the platform defaults for HTTPS
 * connections. The timeouts passed to the constructor replace the 20-second field defaults.
 */
package com.bralazo.wonderland.lib.share.basic.downloader;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;

/**
 * basic function of downloadTask
 */
abstract class BaseDownloadTask implements DownloadTask{
    /**
     * Milliseconds, as the HttpURLConnection setters take them; 20*1000 is 20 seconds.
     */
    protected int readTimeout = 20*1000;
    protected int connectTimeout = 20*1000;

    public BaseDownloadTask(int readTimeout, int connectTimeout){
        this.readTimeout = readTimeout;
        this.connectTimeout = connectTimeout;
    }

    /**
     * 设置HTTP请求参数
     */
    protected void configureConnection(HttpURLConnection connection, long fileSize, int maxRetryCount){
        // A null connection or URL leaves the connection untouched.
        if(connection == null || connection.getURL() == null){
            return;
        }
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        connection.setInstanceFollowRedirects(true);
        connection.setRequestProperty("Accept", "*/*");
        // Setting Accept-Encoding explicitly stops Android's HttpURLConnection from requesting
        // gzip on its own, so the stream is read as sent, without transparent decompression.
        connection.setRequestProperty("Accept-Encoding","*;q=0");
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("User-Agent",
                "Mozilla/5.0 (Linux; U; Android 4.0.2; en-us; Galaxy Nexus Build/ICL53F) " +
                        "AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
    }


    /**
     * 使用系统默认的证书校验
     */
    protected static class SystemTrustManager implements X509TrustManager {
        /**
         * Resolved once per instance; it is null when no X509 trust manager is found, and then
         * every certificate check below throws.
         */
        private final X509TrustManager systemTrustManager = loadSystemTrustManager();

        private static X509TrustManager loadSystemTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trusted
                // certificates.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void checkClientTrusted(java.security.cert.X509Certificate[] arg0, String arg1)
                throws CertificateException {
            if (systemTrustManager == null) {
                throw new CertificateException("no system trust manager");
            }
            systemTrustManager.checkClientTrusted(arg0, arg1);
        }

        @Override
        public void checkServerTrusted(java.security.cert.X509Certificate[] arg0, String arg1)
                throws CertificateException {
            if (systemTrustManager == null) {
                throw new CertificateException("no system trust manager");
            }
            systemTrustManager.checkServerTrusted(arg0, arg1);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Gives an empty array rather than null when no system manager was loaded.
            return systemTrustManager != null ? systemTrustManager.getAcceptedIssuers() : new X509Certificate[0];
        }
    }

    protected static class SystemHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String arg0, SSLSession arg1) {
            // The default verifier is looked up on every call, so a later change to it takes
            // effect here.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(arg0, arg1);
        }
    }

    protected String resolveRedirectUrl(String httpUrl) {
        String urlResult = httpUrl;
        HttpURLConnection conn = null;
        try {
            LogUtil.debug("BaseDownloadTask", "download thread getFinalRedirectUrl begin ，httpUrl= " + httpUrl);
            conn = (HttpURLConnection) new URL(httpUrl).openConnection();
            // Sending the request with getResponseCode makes the connection follow redirects,
            // after which getURL reports the final address; HttpURLConnection does not follow a
            // redirect between http and https, so such a chain stops at the hop before the switch.
            conn.getResponseCode();
            urlResult = conn.getURL().toString();
            conn.disconnect();
            LogUtil.debug("BaseDownloadTask", "download thread getFinalRedirectUrl end, httpUrl = " + urlResult);
        } catch (Exception e) {
            // On any failure the original URL is returned unchanged.
            e.printStackTrace();
        }

        return urlResult;
    }
}
