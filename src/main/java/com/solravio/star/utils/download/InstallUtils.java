/*
 * Downloads an APK from a URL into a file on a background OkHttp call, and separately hands a
 * downloaded file to the system installer. A caller builds an instance with with(), sets the URL,
 * name, folder and a DownloadCallBack through the chained setters, then calls startDownload().
 * onStart runs on the calling thread, while onLoading, onComplete and onFail are posted to the
 * main looper. The static currentCall and currentCallBack are shared by every instance, so a new
 * download cancels the one before it, and cancleDownload() reaches whichever download started
 * last. installAPK() is static and independent: it checks the file with
 * HomeActivity.isSignedByThisApp before starting the installer.
 */
package com.solravio.star.utils.download;

/*
 * Downloads the new version's APK with OkHttp, reporting progress on the main thread, and hands
 * the file to the system installer.
 */

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.solravio.star.home.activity.HomeActivity;
import com.solravio.star.http.OkHttpClient;
import com.solravio.star.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class InstallUtils {

    /**
     * Events of one download. startDownload calls onStart directly and posts onLoading, onComplete
     * and onFail to the main thread; cancle is called only by cancleDownload, on that method's
     * thread.
     */
    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void cancle();

        void onFail(Exception e);
    }

    /**
     * Result of installAPK: onSuccess once the installer activity was started, or onFail with the
     * exception from the check or the launch.
     */
    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    /**
     * Static so that a new startDownload or cancleDownload can reach the call started last,
     * whichever instance started it.
     */
    private static Call currentCall;
    /**
     * Callback of the download started last; cancleDownload reports cancellation to it and then
     * clears it.
     */
    private static DownloadCallBack currentCallBack;

    private Context mContext;
    private String apkUrl;
    /**
     * Base name without extension; startDownload appends ".apk", so the default file is
     * update.apk.
     */
    private String apkName = "update";
    private String apkPath;
    private DownloadCallBack callBack;
    /**
     * OkHttp runs enqueue callbacks on its own worker threads, so every callback event except
     * onStart goes through this handler to reach the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private InstallUtils(Context context) {
        // Keeps the application context, so a running download does not hold the activity passed
        // in.
        this.mContext = context.getApplicationContext();
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Uses the app's external Downloads folder, or internal files storage when
        // getExternalFilesDir returns null because external storage is unavailable.
        this.apkPath = (dir != null ? dir : mContext.getFilesDir()).getPath();
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils(context);
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public InstallUtils setApkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Starts the download into apkPath/apkName.apk; a download already running is cancelled.
     */
    public void startDownload() {
        // Cancelling the previous call makes its onFailure or read loop see isCanceled, so the
        // replaced download's callback hears neither a failure nor cancle.
        if (currentCall != null) {
            currentCall.cancel();
        }
        // Captured now, so a later setCallBack on this instance cannot redirect the events of this
        // download.
        final DownloadCallBack cb = callBack;
        currentCallBack = cb;
        if (cb != null) {
            cb.onStart();
        }
        // For example, apkPath /x with apkName update gives /x/update.apk; FileOutputStream
        // overwrites an existing file there.
        final File file = new File(apkPath, apkName + ".apk");
        Request request = new Request.Builder().url(apkUrl).build();
        final Call call = OkHttpClient.getInstance().mOkHttpClient.newCall(request);
        currentCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // A cancelled call also ends here with an IOException; it stays silent because
                // cancleDownload reports cancellation itself.
                if (!c.isCanceled()) {
                    fail(cb, e);
                }
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                // A non-2xx status fails with its code, e.g. "HTTP 404", and no file is written.
                if (!response.isSuccessful()) {
                    fail(cb, new IOException("HTTP " + response.code()));
                    response.close();
                    return;
                }
                InputStream in = null;
                FileOutputStream out = null;
                try {
                    // Needed when setApkPath names a folder that does not exist yet.
                    File dir = file.getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    // contentLength is -1 when the server sends no length; then the total > 0 test
                    // below posts no onLoading events, but the file is still written.
                    final long total = response.body().contentLength();
                    in = response.body().byteStream();
                    out = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    long current = 0;
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        current += len;
                        // The posted Runnable needs a final copy, because current keeps changing
                        // after the post.
                        final long done = current;
                        // One event is posted per chunk read. With an 8192-byte buffer, a 1 MB
                        // body posts at least 128 events, and more when reads return short.
                        if (cb != null && total > 0) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    cb.onLoading(total, done);
                                }
                            });
                        }
                    }
                    // onComplete is posted only after the whole body has been written and flushed.
                    out.flush();
                    if (cb != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                cb.onComplete(file.getAbsolutePath());
                            }
                        });
                    }
                } catch (IOException e) {
                    // Removes the partly written file, so a failed or cancelled download leaves no
                    // file at the path.
                    file.delete();
                    // Cancelling mid-read surfaces here as an IOException; it is kept silent, as
                    // in onFailure.
                    if (!c.isCanceled()) {
                        fail(cb, e);
                    }
                } finally {
                    // Runs on both success and failure. Close errors are ignored because the
                    // outcome was already reported.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Stops the running download, if any, and tells its callback.
     */
    public static void cancleDownload() {
        // Cleared so that a second call finds nothing to cancel.
        if (currentCall != null) {
            currentCall.cancel();
            currentCall = null;
        }
        // Called directly on the caller's thread, unlike the posted download events.
        if (currentCallBack != null) {
            currentCallBack.cancle();
            currentCallBack = null;
        }
    }

    /**
     * Opens the system installer on the downloaded APK, if it has this app's package name and
     * signing certificates; any other file fails.
     */
    public static void installAPK(Context context, String path, InstallCallBack callBack) {
        try {
            // A failed check throws into the catch below, so the caller gets onFail with this
            // message and no installer opens.
            if (!HomeActivity.isSignedByThisApp(context, path)) {
                throw new IOException("安装包校验失败");
            }
            Uri uri = FileUtils.getUriForFile(context, new File(path));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK is required to start an activity from a non-activity context. The read
            // grant lets the installer open the file's Uri.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            // Success means the installer screen was started, not that the package was installed.
            if (callBack != null) {
                callBack.onSuccess();
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFail(e);
            }
        }
    }

    /**
     * Posts onFail to the main thread. With a null callback the failure goes unreported.
     */
    private void fail(final DownloadCallBack cb, final Exception e) {
        if (cb != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    cb.onFail(e);
                }
            });
        }
    }
}
