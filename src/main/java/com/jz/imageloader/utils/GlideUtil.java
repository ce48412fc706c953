/*
 * Builds an OkHttpClient whose TLS socket factory is backed by the platform's default X.509 trust
 * manager, and installs that client as Glide's loader for URL-to-stream fetches. handleGlideSSL
 * drives the path: getSSLOkHttpClient asks defaultTrustManager for a trust manager, wraps it in an
 * SSLContext, and hands both the factory and the manager to the builder.
 */
package com.jz.imageloader.utils;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class GlideUtil {

    /**
     * 获取OkHttpClient实例
     */
    public static OkHttpClient getSSLOkHttpClient() throws Exception{

        X509TrustManager trustManager = defaultTrustManager();

        SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp takes the trust manager alongside the socket factory, so the same object that
        // initialised the context is passed again here.
        builder.sslSocketFactory(sslSocketFactory, trustManager);
        return builder.build();
    }

    private static X509TrustManager defaultTrustManager() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null key store makes the factory load the system's default trusted certificates.
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        // Reached only when the default factory offers no X509TrustManager; getSSLOkHttpClient
        // passes this exception upward.
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * 处理Glide图片安全证书问题的方法
     */
    public static void handleGlideSSL(Application application){
        try {
            Glide.get(application)
                    .getRegistry()
                    .replace(GlideUrl.class,
                            InputStream.class,
                            new OkHttpUrlLoader.Factory(getSSLOkHttpClient())
                    );
        }catch (Exception e){
            // Any failure is only printed, so Glide keeps whatever loader it had registered
            // before.
            e.printStackTrace();
        }

    }



}
