/* Stand-in for Matisse's OnSelectedListener (a stand-in written from the app's calls): told the
 * images chosen in the gallery. */
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {

    void onSelected(List<Uri> uriList, List<String> pathList);
}
