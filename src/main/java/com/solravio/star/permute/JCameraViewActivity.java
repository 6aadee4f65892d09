/*
 * Opens a camera screen that can both take photos and record video, then hands the captured file's
 * path to the caller through setResult with code 101 and the extra "path". A photo is first
 * written to storage and announced to the media scanner, while a video's path comes from the
 * camera view. Tapping the view's left control closes the screen without setting a result.
 */
package com.solravio.star.permute;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.solravio.star.R;

import java.io.File;

public class JCameraViewActivity extends Activity {

    private JCameraView jCameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jcamera_view_acitviy);

        jCameraView = (JCameraView) findViewById(R.id.jcameraview);
        //设置视频保存路径
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath()
                + File.separator + "JCamera");
        //设置只能录像或只能拍照或两种都可以
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_BOTH);
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // saveBitmap returns the path of the saved photo, which is both returned to the
                // caller and broadcast to the scanner.
                String Big_Image_Path = FileUtil.saveBitmap("JCamera", bitmap);
                Intent intent = new Intent();
                intent.putExtra("path",Big_Image_Path);
                ScannerByReceiver(JCameraViewActivity.this,Big_Image_Path);
                // Callers must check for 101 as the result code, not RESULT_OK.
                setResult(101,intent);
                finish();

            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // The first frame is also saved, but its path is dropped, so the caller gets only
                // the video url.
                FileUtil.saveBitmap("JCamera", firstFrame);
                Intent intent = new Intent();
                intent.putExtra("path",url);
                setResult(101,intent);
                finish();
            }
        });
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    private static void ScannerByReceiver(Context context, String path) {
        Intent intent =  new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + path));
        context.sendBroadcast(intent);
    }
}
