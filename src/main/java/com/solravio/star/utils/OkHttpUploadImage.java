/*
 * Builds one multipart form from the cached user id and each listed file that exists, posts it
 * asynchronously through the shared OkHttp client, and parses the JSON reply with fastjson into
 * ImageUpload. The listener is called only with a non-null parsed result, so network failures,
 * empty uploads and unreadable replies are logged and reach no listener.
 */
package com.solravio.star.utils;

/*
 * Uploads a post's photos (or its video and cover) in one multipart request to the topic upload
 * address; the parsed ImageUpload answer goes to the listener on OkHttp's thread.
 */

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.ImageUpload;
import com.solravio.star.http.OkHttpClient;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUploadImage {

    public interface onListener {
        void onListenerData(Object response);
    }

    private Context mContext;
    /**
     * Read on OkHttp's callback thread when the reply arrives, so a listener set after uploadImage
     * but before the reply is still used.
     */
    private onListener listener;

    public OkHttpUploadImage(Context context) {
        this.mContext = context;
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Sends every existing file as a part "file[0]", "file[1]" ... in order, with the user's id;
     * missing files are skipped.
     */
    public void uploadImage(List<String> paths) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Without a cached user id the form goes out with no user_id part.
        String userId = BaseApplication.getACache().getAsString("user_id");
        if (userId != null) {
            builder.addFormDataPart("user_id", userId);
        }
        // Counts only files actually added, so indices have no gaps: with paths [a.jpg, missing,
        // b.jpg] the parts are file[0]=a.jpg and file[1]=b.jpg.
        int parts = 0;
        for (String path : paths) {
            File file = new File(path);
            if (!file.isFile()) {
                continue;
            }
            // Any path ending in mp4, in any case, is sent as video/mp4; every other file is
            // labelled image/jpeg whatever its real type.
            MediaType type = MediaType.parse(path.toLowerCase().endsWith("mp4") ? "video/mp4" : "image/jpeg");
            builder.addFormDataPart("file[" + parts + "]", file.getName(), RequestBody.create(type, file));
            parts++;
        }
        // A list with no existing file, an empty one included, sends nothing and never calls the
        // listener.
        if (parts == 0) {
            LogUtils.e("upload: no file to send");
            return;
        }
        Request request = new Request.Builder().url(URLs.IMAGE_UPLOAD).post(builder.build()).build();
        OkHttpClient.getInstance().mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("upload failed: " + e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read whatever the HTTP status, so an error reply is also passed to
                // the parser.
                String body = response.body().string();
                LogUtils.i("upload response: " + body);
                ImageUpload result;
                try {
                    result = JSON.parseObject(body, ImageUpload.class);
                } catch (Exception e) {
                    LogUtils.e("upload answer unreadable: " + e.getLocalizedMessage());
                    return;
                }
                // A null parse result is dropped without a callback, the same as an unreadable
                // reply.
                if (listener != null && result != null) {
                    listener.onListenerData(result);
                }
            }
        });
    }
}
