/* Stand-in for CJT's camera library ClickListener (a stand-in written from the app's calls): the
 * camera view's left (back) button was tapped. */
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {

    void onClick();
}
