/* Stand-in for Umeng's ShareBoardConfig (a stand-in written from the app's calls): how the share
 * board would look: its title, title colour and background colour. */
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

    private String mTitleText;
    private int mTitleTextColor;
    private int mBackgroundColor;

    public ShareBoardConfig setTitleText(String title) {
        mTitleText = title;
        return this;
    }

    public ShareBoardConfig setTitleTextColor(int color) {
        mTitleTextColor = color;
        return this;
    }

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }
}
