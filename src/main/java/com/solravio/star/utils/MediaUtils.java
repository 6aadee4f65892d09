package com.solravio.star.utils;

/*
 * Takes the first frame of a video as a JPEG beside the video file, for the cover of a video
 * post; the result comes back on the main thread.
 */

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaUtils {

    public interface OnLoadVideoImageListener {
        void onLoadImage(File file);
    }

    /**
     * Reads the frame on a worker thread; the listener is not called when no frame can be read.
     */
    public static void getImageForVideo(final String videoPath, final OnLoadVideoImageListener listener) {
        // The handler is bound to the main looper, so the listener always runs on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Decoding and writing run off the main thread; on failure the listener is never
                // called, so callers get no failure signal.
                final File file = saveFrame(videoPath);
                if (file != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoadImage(file);
                        }
                    });
                }
            }
        }).start();
    }

    private static File saveFrame(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            retriever.setDataSource(videoPath);
            // May return null, which ends below with no file.
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Released in finally so the retriever is freed even when reading fails.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            return null;
        }
        File video = new File(videoPath);
        // "/x/a.mp4" gives "/x/a.mp4_frame.jpg"; a later cover of the same video overwrites it.
        File file = new File(video.getParent(), video.getName() + "_frame.jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
