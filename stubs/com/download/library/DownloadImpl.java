// Stand-in for Downloader's DownloadImpl (com.github.Justson:Downloader), which no registry serves: downloads a
// URL over HTTP (OkHttp) on a background thread to a file in the app's external files (or files) folder,
// reporting progress and then the result on the main thread; cancel stops it.
package com.download.library;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class DownloadImpl {
    private static DownloadImpl instance;
    private final Context context;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Call> running = new ConcurrentHashMap<>();

    private DownloadImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadImpl getInstance(Context context) {
        if (instance == null) instance = new DownloadImpl(context);
        return instance;
    }

    public ResourceRequest url(String url) {
        return new ResourceRequest(context, url);
    }

    /** Stops the download of this URL; its listener hears nothing more. */
    public void cancel(String url) {
        Call call = running.remove(url);
        if (call != null) call.cancel();
    }

    void start(ResourceRequest request, DownloadListenerAdapter listener) {
        new Thread(() -> {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) dir = new File(context.getFilesDir(), "download");
            String name = Uri.parse(request.url).getLastPathSegment();
            if (name == null || name.isEmpty()) name = "download";
            if (request.uniquePath) name = Integer.toHexString(request.url.hashCode()) + "_" + name;
            File file = new File(dir, name);
            Throwable error = null;
            if (request.forceDownload || !file.exists()) {
                for (int attempt = 0; attempt <= request.retry; attempt++) {
                    try {
                        download(request, file, listener);
                        error = null;
                        break;
                    } catch (IOException e) {
                        error = e;
                        if (!running.containsKey(request.url)) return; // cancelled
                    }
                }
            }
            running.remove(request.url);
            Throwable result = error;
            mainHandler.post(() -> {
                Log.d("DownloadImpl", "download " + request.url + " -> " + file + (result == null ? "" : " failed: " + result));
                boolean handled = listener.onResult(result, result == null ? Uri.fromFile(file) : null, request.url, request);
                if (result == null && request.autoOpen && !handled) open(file);
            });
        }, "download").start();
    }

    private void download(ResourceRequest request, File file, DownloadListenerAdapter listener) throws IOException {
        Call call = client.newCall(new Request.Builder().url(request.url).build());
        running.put(request.url, call);
        long start = SystemClock.elapsedRealtime();
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            long length = response.body().contentLength();
            file.getParentFile().mkdirs();
            // Every attempt, a retry or a forced download included, writes the file again from its
            // first byte in this stub. Downloader itself can resume a broken download from where
            // it stopped.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long downloaded = 0, lastReport = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    downloaded += n;
                    long now = SystemClock.elapsedRealtime();
                    if (request.quickProgress || now - lastReport >= 1000 || downloaded == length) {
                        lastReport = now;
                        long done = downloaded;
                        mainHandler.post(() -> listener.onProgress(request.url, done, length, now - start));
                    }
                }
            }
        }
    }

    private void open(File file) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        if ("apk".equalsIgnoreCase(MimeTypeMap.getFileExtensionFromUrl(file.getName()))) type = "application/vnd.android.package-archive";
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("DownloadImpl", "nothing opens " + file);
        }
    }
}
