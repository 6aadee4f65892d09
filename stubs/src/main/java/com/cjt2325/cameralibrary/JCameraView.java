/* Stand-in for CJT's JCameraView camera library (a stand-in written from the app's calls). There
 * is no camera here: the view shows that no camera can be used and a back button that calls the
 * left ClickListener; no photo or video is taken, so JCameraListener is called only with what a
 * test's own setTakenForTest hands it. */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {

    /** Both taking photos and recording videos are offered. */
    public static final int BUTTON_STATE_BOTH = 0x103;

    private JCameraListener mJCameraListener;
    private ClickListener mLeftClickListener;
    private String mSaveVideoPath;
    private int mFeatures = BUTTON_STATE_BOTH;
    private static Bitmap sTestPicture;
    private static String sTestVideo;

    /**
     * For tests: the next camera view reports this picture (captureSuccess), or, with a video path,
     * this recorded video with the picture as its first frame (recordSuccess), once.
     */
    public static void setTakenForTest(Bitmap picture, String videoPath) {
        sTestPicture = picture;
        sTestVideo = videoPath;
    }

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        TextView notice = new TextView(context);
        notice.setText("没有可用的相机");
        notice.setTextColor(Color.WHITE);
        addView(notice, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button back = new Button(context);
        back.setText("返回");
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLeftClickListener != null) {
                    mLeftClickListener.onClick();
                }
            }
        });
        addView(back, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT));
    }

    /** The folder recorded videos would be saved in. */
    public void setSaveVideoPath(String path) {
        // Only kept, as nothing is recorded here.
        mSaveVideoPath = path;
    }

    /**
     * Only kept here. The library's view offers photos only, videos only or both according to it.
     */
    public void setFeatures(int state) {
        mFeatures = state;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        mJCameraListener = listener;
        final Bitmap picture = sTestPicture;
        final String video = sTestVideo;
        sTestPicture = null;
        sTestVideo = null;
        if (picture != null && listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (video != null) {
                        mJCameraListener.recordSuccess(video, picture);
                    } else {
                        mJCameraListener.captureSuccess(picture);
                    }
                }
            });
        }
    }

    public void setLeftClickListener(ClickListener listener) {
        mLeftClickListener = listener;
    }
}
