// Stand-in for Downloader's Extra (com.github.Justson:Downloader), which no registry serves: the settings of a
// download.
package com.download.library;

public abstract class Extra {
    protected String url;
    protected boolean uniquePath, forceDownload, quickProgress, autoOpen;
    protected int retry;

    public String getUrl() {
        return url;
    }
}
