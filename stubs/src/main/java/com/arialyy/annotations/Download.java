/* Stand-in for Aria's Download annotations (a stand-in written from the app's use): they mark the
 * methods that Aria's generated listener proxy (here the app's HomeActivity$$DownloadListenerProxy)
 * calls while a download runs and when it completes. */
package com.arialyy.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public @interface Download {

    /** Called with the task each time its progress is reported. */
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.CLASS)
    @interface onTaskRunning {
    }

    /** Called with the task once its file is complete. */
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.CLASS)
    @interface onTaskComplete {
    }
}
