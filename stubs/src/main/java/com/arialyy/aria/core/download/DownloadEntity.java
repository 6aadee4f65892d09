/* Part of the stand-in for the Aria download library (written from the app's calls): the state of
 * one download: its address and file as well as its progress. */
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.inf.AbsNormalEntity;

public class DownloadEntity extends AbsNormalEntity {

    private final String mUrl;
    private final String mDownloadPath;

    DownloadEntity(String url, String downloadPath) {
        mUrl = url;
        mDownloadPath = downloadPath;
    }

    @Override
    public String getKey() {
        return mUrl;
    }

    public String getDownloadPath() {
        return mDownloadPath;
    }
}
