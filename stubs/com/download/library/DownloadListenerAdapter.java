// Stand-in for Downloader's DownloadListenerAdapter (com.github.Justson:Downloader), which no registry serves:
// hears a download's progress and its result, on the main thread.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter implements DownloadingListener {
    @Override
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /**
     * The end of a download: throwable is null on success and path the file's Uri. Returning true keeps the
     * file from being opened automatically.
     */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
