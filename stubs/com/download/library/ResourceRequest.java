// Stand-in for Downloader's ResourceRequest (com.github.Justson:Downloader), which no registry serves: the
// settings of one download and enqueue, which starts it.
package com.download.library;

import android.content.Context;

public class ResourceRequest extends Extra {
    final Context context;

    ResourceRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** The file name gets a part made from the whole URL, so two URLs ending alike do not share a file. */
    public ResourceRequest setUniquePath(boolean uniquePath) {
        this.uniquePath = uniquePath;
        return this;
    }

    /** Downloads again even when the file is already there. */
    public ResourceRequest setForceDownload(boolean force) {
        this.forceDownload = force;
        return this;
    }

    public ResourceRequest setRetry(int retry) {
        this.retry = retry;
        return this;
    }

    /** Progress after every block read, instead of once a second. */
    public ResourceRequest quickProgress() {
        this.quickProgress = true;
        return this;
    }

    /** Opens the downloaded file when done (an APK: the installer), with no MD5 check. */
    public ResourceRequest autoOpenIgnoreMD5() {
        this.autoOpen = true;
        return this;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        DownloadImpl.getInstance(context).start(this, listener);
    }
}
