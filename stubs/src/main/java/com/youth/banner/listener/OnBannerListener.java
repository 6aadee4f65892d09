/* Stand-in for the Banner library's click listener (a stand-in written from the app's calls):
 * told the position of the image that was tapped. */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
