/*
 * Screen for composing a post from one photo or video whose path arrives in the launching intent.
 * initView shows either a single video thumbnail or a three-column photo grid backed by
 * selectedPhotos. Tapping the grid's add cell opens the Matisse picker and other cells open a
 * preview, and both results come back through onActivityResult. On send with files, the files are
 * uploaded first, the returned URLs are joined and passed through the handler, which calls
 * TopicProvider.dynamic. With no files, the text and address are posted directly, and a matching
 * DYNAMIC reply in handleActionSuccess closes the screen.
 */
package com.solravio.star.permute;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.adapter.TopicPhotoAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.GivePraise;
import com.solravio.star.bean.ImageUpload;
import com.solravio.star.bean.SelectAddressBean;
import com.solravio.star.my.activity.shopintake.MapSelectAddressActivity;
import com.solravio.star.permute.listener.RecyclerItemClickListener;
import com.solravio.star.provider.TopicProvider;
import com.solravio.star.utils.GifSizeFilter;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.LoadingDialog;
import com.solravio.star.utils.LogUtils;
import com.solravio.star.utils.MediaUtils;
import com.solravio.star.utils.OkHttpUploadImage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

public class PermuteEditPostActivity extends BaseActivity {

    @BindView(R.id.tab_layout_title_bar_back)
    TextView tabTitleBarBack;
    @BindView(R.id.tab_layout_title_bar_right)
    TextView tabTitleBarRight;
    @BindView(R.id.edit_content)
    TextView editContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.current_location)
    TextView currentLocation;
    @BindView(R.id.image_video)
    ImageView imageVideo;

    /**
     * Holds the file paths shown in the grid and uploaded on send; it is passed to
     * TopicPhotoAdapter in initView and refilled in place by onActivityResult.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private TopicPhotoAdapter photoAdapter;
    /**
     * Request code for the Matisse picker, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    @BindView(R.id.current_location_relative)
    RelativeLayout currentLocationRelative;
    @BindView(R.id.relative_image)
    RelativeLayout relativeImage;

    private String imagePath;
    private Context mContext;

    private SelectAddressBean mSelectAddressBean;

    /**
     * Action key passed to TopicProvider.dynamic and compared in handleActionSuccess to recognise
     * the reply to a post.
     */
    private static String DYNAMIC = "getDynamic";
    private LoadingDialog msgDialog;
    private TopicProvider topicProvider;

    @Override
    public void initView() {

        mContext = this;
        msgDialog = LoadingDialog.createMsgDialog(mContext);
        Intent intent = getIntent();
        // The "path" extra must be present and at least three characters long, because its last
        // three characters are read straight away.
        imagePath = intent.getStringExtra("path");
        topicProvider = new TopicProvider(mContext, this);


        // Compares the last three characters, so "clip.mp4" yields "mp4" and enters video mode;
        // the check is case-sensitive, so "clip.MP4" takes the photo branch.
        if ("mp4".equals(imagePath.substring(imagePath.length() - 3, imagePath.length()))) {
            recyclerView.setVisibility(View.GONE);
            relativeImage.setVisibility(View.VISIBLE);
            // The video path is kept as element 0 so the send handler can detect video mode with
            // the same suffix test.
            selectedPhotos.add(imagePath);
            Glide.with(this).load(imagePath).into(imageVideo);
        } else {
            relativeImage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            selectedPhotos.add(0, imagePath);
        }

        photoAdapter = new TopicPhotoAdapter(this, selectedPhotos);
        // Three columns, scrolling vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(photoAdapter);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        currentLocationRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 5 is matched in onActivityResult, which reads a SelectAddressBean
                // from the "selectAddress" extra.
                IntentUtils.JumpToForResult(PermuteEditPostActivity.this, MapSelectAddressActivity.class, 5);
            }
        });
        tabTitleBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tabTitleBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With files, the upload runs first and the post is sent from the handler; with an
                // empty list, the post goes out at once with null in place of image URLs.
                if (selectedPhotos.size() != 0) {
                    final OkHttpUploadImage uploader = new OkHttpUploadImage(mContext);

                    // Video mode is judged from element 0 alone, matching where initView stores
                    // the video path.
                    if ("mp4".equals(selectedPhotos.get(0).substring(selectedPhotos.get(0).length() - 3, selectedPhotos.get(0).length()))) {
                        // For a video, a frame is extracted first and its file is inserted at
                        // index 1, so a single video uploads as [video, frame].
                        MediaUtils.getImageForVideo(selectedPhotos.get(0), new MediaUtils.OnLoadVideoImageListener() {
                            @Override
                            public void onLoadImage(File file) {
                                // The frame path goes into a copy, so selectedPhotos keeps only
                                // the chosen files between taps on send.
                                ArrayList<String> uploadFiles = new ArrayList<>(selectedPhotos);
                                uploadFiles.add(1, file.getAbsolutePath());
                                uploader.uploadImage(uploadFiles);
                            }
                        });
                    } else {
                        uploader.uploadImage(selectedPhotos);
                    }

                    // On a reply with code "1111", the returned URLs are joined with commas, e.g.
                    // [a.jpg, b.jpg] becomes "a.jpg,b.jpg"; any other code leaves the post unsent.
                    uploader.setListener(new OkHttpUploadImage.onListener() {
                        @Override
                        public void onListenerData(Object response) {
                            ImageUpload img = (ImageUpload) response;
                            if ("1111".equals(img.getCode())) {
                                String imagUrl = "";
                                LogUtils.e(" VideoPlayer>>>>>>>" + img.getData());
                                Iterator iterator = img.getData().iterator();
                                while (iterator.hasNext()) {
                                    imagUrl = imagUrl + (String) iterator.next() + ",";
                                }
                                // Removes the trailing comma; an empty data list would reach
                                // substring(0, -1) and throw.
                                imagUrl = imagUrl.substring(0, imagUrl.length() - 1);

                                // The joined URL string travels in obj; the handler reads the
                                // current text and address when it handles the message.
                                Message message = new Message();
                                message.obj = imagUrl;
                                handler.sendMessage(message);
                            }
                        }
                    });
                } else {
                    String content = editContent.getText().toString().trim();
                    String address = currentLocation.getText().toString().trim();
                    topicProvider.dynamic(DYNAMIC, URLs.DYNAMIC, content, address, null);
                }


            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Items of view type 1 open the Matisse picker for up to nine images; every other
                // item opens a preview of selectedPhotos starting at that position.
                if (photoAdapter.getItemViewType(position) == 1) {
                    Matisse.from(PermuteEditPostActivity.this)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.solravio.star.fileprovider"))

                            .maxSelectable(9)
                            .addFilter(new GifSizeFilter(320, 320, 5242880))
                            .gridExpectedSize(getResources()
                                    .getDimensionPixelSize(R.dimen.grid_expected_size))
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .setOnSelectedListener(new OnSelectedListener() {
                                @Override
                                public void onSelected(
                                        @NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                }
                            })
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .setOnCheckedListener(new OnCheckedListener() {
                                @Override
                                public void onCheck(boolean isChecked) {
                                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                }
                            })
                            .forResult(REQUEST_CODE_CHOOSE);
                } else {
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(PermuteEditPostActivity.this);
                }
            }
        }));
        imageVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The player receives imagePath from the intent under the key "videoPlayerLocal",
                // not an entry of selectedPhotos.
                Bundle bundle = new Bundle();
                bundle.putString("videoPlayerLocal", imagePath);
                IntentUtils.JumpTo(mContext, PermuteVideoPlayerActivity.class, bundle);

            }
        });


    }

    /**
     * Sends the post with image URLs once an upload succeeds; the text and address are taken when
     * the message is handled, not when the upload started.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String content = editContent.getText().toString().trim();
            String address = currentLocation.getText().toString().trim();
            String imagUrl = msg.obj.toString();
            topicProvider.dynamic(DYNAMIC, URLs.DYNAMIC, content, address, imagUrl);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233: photo picker, 666: photo preview
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            // Picker and preview both return the full list under "SELECTED_PHOTOS", so the list is
            // replaced rather than appended; a missing extra leaves it empty.
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            selectedPhotos.clear();

            if (photos != null) {
                selectedPhotos.addAll(photos);
            }
            photoAdapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Matisse paths go to the adapter through setDate and are not added to selectedPhotos.
            List<String> response = Matisse.obtainPathResult(data);
            LogUtils.e("response" + response.get(0));
            photoAdapter.setDate(Matisse.obtainPathResult(data));
        } else if (requestCode == 5) {
            // Runs for any result code; a result with no data or no "selectAddress" extra leaves
            // the shown address unchanged.
            if (data != null && data.hasExtra("selectAddress")) {
                mSelectAddressBean = data.getParcelableExtra("selectAddress");
                if (mSelectAddressBean != null) {
                    currentLocation.setText(mSelectAddressBean.getAdress());
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permuet_edit_post;
    }

    /**
     * For "logout" the dialog is only made non-cancellable and is not shown; for any other action
     * it shows a loading message unless the activity is finishing.
     */
    @Override
    public void handleActionStart(String method) {
        if (msgDialog != null) {
            if (method.equals("logout")) {
                msgDialog.setMessage("正在退出...");
                msgDialog.setCanceledOnTouchOutside(false);
                msgDialog.setCancelable(false);
            } else {
                msgDialog.setMessage("加载中...");

                if (!isFinishing()) {
                    msgDialog.show();
                }
            }
        }
    }

    /**
     * Dismisses the loading dialog when a request ends.
     */
    @Override
    public void handleActionFinish(String method) {
        // For "logout" the dialog is left open and made non-cancellable instead of dismissed.
        if (msgDialog != null) {
            if (method.equals("logout")) {
                msgDialog.setMessage("正在退出...");
                msgDialog.setCanceledOnTouchOutside(false);
                msgDialog.setCancelable(false);
            } else {
                msgDialog.dismiss();
            }
        }
    }

    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);
        // Closes the screen only when the reply to DYNAMIC carries code "1111"; the response is
        // cast to GivePraise.
        if ((DYNAMIC.equals(action))) {
            GivePraise givePraise = (GivePraise) response;
            if ("1111".equals(givePraise.getCode())) {
                finish();
            }
        }

    }


    @Override
    public void handleActionError(String method, String statusCode, Exception e, Object response) {
        super.handleActionError(method, statusCode, e, response);

    }
}
