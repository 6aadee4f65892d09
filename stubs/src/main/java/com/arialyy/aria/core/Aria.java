/* Stand-in for the Aria download library (a stand-in written from the app's calls): its entry
 * points. download(obj) gives the object's download receiver (register its listener proxy, load a
 * URL); get(obj) gives the shared settings. */
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

public final class Aria {

    private Aria() {
    }

    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }

    public static AriaManager get(Object obj) {
        return AriaManager.getInstance();
    }
}
