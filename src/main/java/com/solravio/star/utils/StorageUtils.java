package com.solravio.star.utils;

/*
 * The root of the shared external storage, when it is mounted.
 */

import android.os.Environment;

public class StorageUtils {

    /**
     * The external storage's path, or null when it is not mounted for writing.
     */
    public static String getSdRoot() {
        // A read-only mount reports a different state and so gives null.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // The path may exist but still need permission to write.
            return Environment.getExternalStorageDirectory().getPath();
        }
        return null;
    }
}
