/* Part of the stand-in for the Aria download library (written from the app's calls): download
 * settings; with convertSpeed on, a task reports its speed as readable text. */
package com.arialyy.aria.core;

public final class DownloadConfig {

    private volatile boolean mConvertSpeed;

    DownloadConfig() {
    }

    public DownloadConfig setConvertSpeed(boolean convertSpeed) {
        mConvertSpeed = convertSpeed;
        return this;
    }

    public boolean isConvertSpeed() {
        return mConvertSpeed;
    }
}
