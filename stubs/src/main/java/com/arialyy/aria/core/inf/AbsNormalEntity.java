/* Stand-in for Aria's task entity type (a stand-in written from the app's use): the state of one
 * transfer: its address, its size, how much has arrived and how fast. */
package com.arialyy.aria.core.inf;

public abstract class AbsNormalEntity {

    private volatile long mFileSize;
    private volatile long mCurrentProgress;
    private volatile long mSpeed;

    public long getFileSize() {
        return mFileSize;
    }

    public void setFileSize(long fileSize) {
        mFileSize = fileSize;
    }

    public long getCurrentProgress() {
        return mCurrentProgress;
    }

    public void setCurrentProgress(long currentProgress) {
        mCurrentProgress = currentProgress;
    }

    /** Bytes per second over the last report. */
    public long getSpeed() {
        return mSpeed;
    }

    public void setSpeed(long speed) {
        mSpeed = speed;
    }

    /** The key that tells this transfer apart: its address. */
    public abstract String getKey();
}
