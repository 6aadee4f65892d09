/* Part of the stand-in for the Aria download library (written from the app's calls): one download
 * being set up: its address, the file it is saved to, and start(). */
package com.arialyy.aria.core.download;

public class DownloadTarget {

    private final String mUrl;
    private final Object mOwner;
    private String mDownloadPath;

    DownloadTarget(String url, Object owner) {
        mUrl = url;
        mOwner = owner;
    }

    /** The full path of the file the download is saved to. */
    public DownloadTarget setDownloadPath(String downloadPath) {
        mDownloadPath = downloadPath;
        return this;
    }

    public void start() {
        if (mDownloadPath == null) {
            throw new IllegalStateException("no download path set for " + mUrl);
        }
        new DownloadTask(new DownloadEntity(mUrl, mDownloadPath), mOwner).start();
    }
}
