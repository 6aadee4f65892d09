/* Stand-in for Aria's DownloadTask (a stand-in written from the app's calls): fetches its address
 * with OkHttp into its file and reports, on the main thread, its progress about once a second
 * (onTaskRunning) and its end (onTaskComplete) to the listener proxy of the object that started it. */
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches the address with one OkHttp request and writes it into the file, replacing what was
 * there. From a background thread it posts reports to the main thread for the proxy registered for
 * the object that started it: a progress report about once a second, then after the last byte a
 * final progress report followed by completion. A failed request or a non-success answer is only
 * logged in this stub and no listener hears of it, unlike Aria, which tells its registered
 * listeners of a failed task.
 */
public class DownloadTask {

    private static final String TAG = "DownloadTask";
    private static final long REPORT_INTERVAL_MS = 1000;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final DownloadEntity mEntity;
    private final Object mOwner;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    DownloadTask(DownloadEntity entity, Object owner) {
        mEntity = entity;
        mOwner = owner;
    }

    public String getKey() {
        return mEntity.getKey();
    }

    public String getDownloadPath() {
        return mEntity.getDownloadPath();
    }

    /** Whole percent of the file received so far; 0 while the size is unknown. */
    public int getPercent() {
        long size = mEntity.getFileSize();
        return size <= 0 ? 0 : (int) (mEntity.getCurrentProgress() * 100 / size);
    }

    /** The speed as text such as "512.0kb/s", when the config converts speeds; otherwise null. */
    public String getConvertSpeed() {
        if (!Aria.get(this).getDownloadConfig().isConvertSpeed()) {
            return null;
        }
        double speed = mEntity.getSpeed();
        if (speed < 1024) {
            return String.format(Locale.US, "%.1fb/s", speed);
        } else if (speed < 1024 * 1024) {
            return String.format(Locale.US, "%.1fkb/s", speed / 1024);
        }
        return String.format(Locale.US, "%.1fmb/s", speed / 1024 / 1024);
    }

    void start() {
        Request request = new Request.Builder().url(mEntity.getKey()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "download failed: " + mEntity.getKey(), e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        Log.e(TAG, "download failed: " + mEntity.getKey() + " answered " + response.code());
                        return;
                    }
                    save(response.body());
                    report(true);
                } catch (IOException e) {
                    Log.e(TAG, "download failed: " + mEntity.getKey(), e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void save(ResponseBody body) throws IOException {
        mEntity.setFileSize(body.contentLength());
        File file = new File(mEntity.getDownloadPath());
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        long received = 0;
        long lastReport = System.nanoTime() / 1000000;
        long receivedAtLastReport = 0;
        byte[] buffer = new byte[8192];
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                received += read;
                mEntity.setCurrentProgress(received);
                long now = System.nanoTime() / 1000000;
                if (now - lastReport >= REPORT_INTERVAL_MS) {
                    mEntity.setSpeed((received - receivedAtLastReport) * 1000 / (now - lastReport));
                    lastReport = now;
                    receivedAtLastReport = received;
                    report(false);
                }
            }
        } finally {
            out.close();
        }
        long now = System.nanoTime() / 1000000;
        if (now > lastReport) {
            mEntity.setSpeed((received - receivedAtLastReport) * 1000 / (now - lastReport));
        }
        if (mEntity.getFileSize() <= 0) {
            mEntity.setFileSize(received);
        }
    }

    private void report(final boolean complete) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AbsSchedulerListener<DownloadTask, ?> listener : DownloadReceiver.listenersOf(mOwner)) {
                    // The last report gives the full progress before the completion.
                    listener.onTaskRunning(DownloadTask.this);
                    if (complete) {
                        listener.onTaskComplete(DownloadTask.this);
                    }
                }
            }
        });
    }
}
