/* Stand-in for the ZXing scanning screen com.google.zxing.activity.CaptureActivity (a stand-in
 * written from the app's calls). There is no camera: the screen answers at once with the text in
 * its start intent's "qrcode_result" extra, or else the text a test set through setNextScanResult,
 * in the "qrcode_result" extra the callers read. As the home screen expects, a staff-join code
 * (an addMallUser link) answers with result code 3 and any other code with 1; with no text the
 * screen finishes RESULT_CANCELED. */
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class CaptureActivity extends Activity {

    /** The extra holding the scanned text. */
    public static final String EXTRA_RESULT = "qrcode_result";
    /** Result code of a scanned code other than a staff-join one. */
    public static final int RESULT_CODE_SCAN = 1;
    /** Result code of a scanned staff-join code. */
    public static final int RESULT_CODE_ADD_STAFF = 3;

    private static final String STAFF_JOIN_PATH = "/mobile/mall_user/addMallUser";

    private static String sNextText;

    /** Test hook: the text the next scan answers with, when its start intent carries none. Used once. */
    public static synchronized void setNextScanResult(String text) {
        sNextText = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(EXTRA_RESULT);
        synchronized (CaptureActivity.class) {
            if (TextUtils.isEmpty(text)) {
                text = sNextText;
            }
            sNextText = null;
        }
        if (TextUtils.isEmpty(text)) {
            setResult(RESULT_CANCELED);
        } else {
            int resultCode = text.contains(STAFF_JOIN_PATH) ? RESULT_CODE_ADD_STAFF : RESULT_CODE_SCAN;
            setResult(resultCode, new Intent().putExtra(EXTRA_RESULT, text));
        }
        finish();
    }
}
