/* Stand-in for Matisse's OnCheckedListener (a stand-in written from the app's calls): told when the
 * "original image" box is ticked or cleared. */
package com.zhihu.matisse.listener;

public interface OnCheckedListener {

    void onCheck(boolean isChecked);
}
