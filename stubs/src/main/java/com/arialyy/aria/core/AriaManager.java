/* Part of the stand-in for the Aria download library (written from the app's calls): the shared
 * download settings. */
package com.arialyy.aria.core;

public final class AriaManager {

    private static final AriaManager INSTANCE = new AriaManager();

    private final DownloadConfig mDownloadConfig = new DownloadConfig();

    private AriaManager() {
    }

    static AriaManager getInstance() {
        return INSTANCE;
    }

    public DownloadConfig getDownloadConfig() {
        return mDownloadConfig;
    }
}
