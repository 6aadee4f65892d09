package com.solravio.star.utils;

/*
 * The app's small key/value cache (user_id, vip_code, mall_id...): one file per key in a folder,
 * so values outlive the process.
 */

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ACache {

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        // The folder exists from construction on, so the first read finds no files rather than
        // failing.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    /**
     * The cache in the app's files folder; BaseApplication keeps the one it makes at start.
     */
    public static ACache get(Context context) {
        return new ACache(new File(context.getApplicationContext().getFilesDir(), "ACache"));
    }

    /**
     * Stores the value under the key; a null value removes the key.
     */
    public synchronized void put(String key, String value) {
        File file = fileOf(key);
        if (value == null) {
            // Deleting a key that was never stored just returns false, so a null value for an
            // absent key changes nothing.
            file.delete();
            return;
        }
        // The folder is made again in case it vanished after construction; otherwise the write
        // would fail with an IOException that is only printed.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        OutputStream out = null;
        try {
            // FileOutputStream truncates, so a shorter value leaves no old bytes behind.
            out = new FileOutputStream(file);
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            // A failed write is only printed; the caller cannot tell, and a partly written file
            // may remain.
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * The value stored under the key, or null when there is none.
     */
    public synchronized String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // Sized from the file length; the loop stops early at end of stream and only the bytes
            // read are decoded.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Drops the key; true when a value was stored under it.
     */
    public synchronized boolean remove(String key) {
        return fileOf(key).delete();
    }

    /**
     * The key's UTF-8 bytes in hex name its file, so any two keys get two files.
     */
    private File fileOf(String key) {
        StringBuilder name = new StringBuilder("k");
        try {
            // String.valueOf turns a null key into "null", so both share one file. Key "ab" gives
            // file "k6162"; the "k" keeps an empty key's name non-empty.
            for (byte b : String.valueOf(key).getBytes("UTF-8")) {
                name.append(String.format("%02x", b & 0xff));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return new File(cacheDir, name.toString());
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
