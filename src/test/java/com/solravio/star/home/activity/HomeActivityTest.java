/*
 * Robolectric tests of the update prompt that HomeActivity and MainActivity show when they open.
 * Each test resets the backend with Jobs.backend(). The upgrade tests set the backend state's
 * "version" to "2.4" and wait for the offer dialog, then accept it and wait for the toast that
 * refuses the unsigned package. shownInDialogs searches every shown dialog for a text, and
 * findProgress looks for the progress sheet at 100%. readAll fetches the served APK, so the saved
 * file can be compared with it byte for byte.
 */
package com.solravio.star.home.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.widget.TextView;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/** The version check that HomeActivity, and the older MainActivity, make when they open. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Returns the first TextView with this text across all dialogs shown so far, or null when none
     * has it.
     */
    private static TextView shownInDialogs(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView found = Jobs.find(dialog.getWindow().getDecorView(), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void newerVersionIsOfferedAndDownloadedThenTheUnsignedPackageIsRefused() throws Exception {
        Jobs.backend();
        StandInBackend.state().put("version", "2.4");
        Jobs.open(HomeActivity.class, null);
        // The version check answers asynchronously, so the dialog is polled for rather than
        // expected at once.
        Jobs.waitUntil(() -> shownInDialogs("发现新版本,是否升级应用？") != null);

        Jobs.click(shownInDialogs("是"));
        // The same message InstallUtils.installAPK throws when the signature check fails.
        Jobs.waitUntil(() -> ShadowToast.showedToast("安装包校验失败"));
        // The progress text only reaches 100% when progress was reported through to the end of the
        // download.
        assertNotNull("the progress sheet showed the whole download", findProgress());
        File apk = new File(Environment.getExternalStorageDirectory().getPath() + "/huitouke.apk");
        // Fetches the same APK from the local server on the http.proxyPort port, so the saved file
        // must match what was served.
        HttpURLConnection served = (HttpURLConnection) new URL("http://127.0.0.1:"
                + System.getProperty("http.proxyPort") + "/coupon1_9.apk").openConnection();
        assertArrayEquals(readAll(served), Files.readAllBytes(apk.toPath()));
    }

    private static TextView findProgress() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView progress = (TextView) dialog.getWindow().getDecorView().findViewById(R.id.progress);
            // Only the final 100% text counts; a sheet still showing an earlier percentage is not
            // returned.
            if (progress != null && progress.getText().toString().equals("回头客 正在更新中(当前进度: 100% )")) {
                return progress;
            }
        }
        return null;
    }

    private static byte[] readAll(HttpURLConnection connection) throws Exception {
        try (java.io.InputStream in = connection.getInputStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads until read returns -1, collecting the whole response body.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void theOlderMainScreensUpdateIsDownloadedAndTheUnsignedPackageIsNotInstalled() {
        Jobs.backend();
        StandInBackend.state().put("version", "2.4");
        StandInBackend.state().put("apk", "/regular-customer-baiduRelease.apk"); // the address that screen fetches
        // as on a phone, the public download folder that this screen saves to lies in external storage
        ShadowEnvironment.setExternalStorageDirectory(new File(FileUtils.SD_PATH).getParentFile().toPath());
        MainActivity main = Jobs.open(MainActivity.class, null);
        Jobs.waitUntil(() -> shownInDialogs("发现新版本,是否升级应用？") != null);

        Jobs.click(shownInDialogs("是"));
        // A different toast from the first test's: this screen reports the refusal as "安装失败".
        Jobs.waitUntil(() -> ShadowToast.showedToast("安装失败"));
        // The refused package opens no installer intent.
        assertNull("no installer was opened", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void sameVersionOffersNothing() {
        Jobs.backend();
        Jobs.open(HomeActivity.class, null);
        // An absent dialog gives no event to wait for, so the test waits a fixed 1.5 seconds
        // before checking that no offer was shown.
        long end = System.currentTimeMillis() + 1500;
        Jobs.waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(shownInDialogs("发现新版本,是否升级应用？"));
    }
}
