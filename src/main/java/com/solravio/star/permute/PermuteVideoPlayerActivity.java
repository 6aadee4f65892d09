/*
 * Shows a video with playback controls, preferring a file on the device over a server address. A
 * still image covers the view until the player is ready. initView reads the three extras, loads or
 * hides the cover and gives the source to the VideoView. The prepared callback set in initListener
 * then hides the cover and starts playback by itself. onPause pauses the player, onDestroy stops
 * it, and the back arrow closes the screen.
 */
package com.solravio.star.permute;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLConfig;

import java.io.File;

/**
 * Plays a topic's video in a VideoView: the server path in "videoPlayer", its first frame
 * "videoPlayerImage" showing until it plays, or the editor's local file in "videoPlayerLocal".
 */
public class PermuteVideoPlayerActivity extends BaseActivity {

    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;

    @Override
    public int getLayoutId() {
        return R.layout.activity_permute_video_player;
    }

    @Override
    public void initView() {
        String local = getIntent().getStringExtra("videoPlayerLocal");
        String video = getIntent().getStringExtra("videoPlayer");
        String image = getIntent().getStringExtra("videoPlayerImage");
        if (!TextUtils.isEmpty(image)) {
            // The cover goes through the same toUrl rule as the video, so a relative image path
            // also gets the base address in front.
            Glide.with(mContext).load(toUrl(image)).into(ivVideoCover);
        } else {
            ivVideoCover.setVisibility(View.GONE);
        }
        // The controller lets the user pause and seek once the video runs, since playback starts
        // without a tap.
        videoView.setMediaController(new MediaController(this));
        // A local path wins when both are given; with neither, no source is set and only the cover
        // or an empty view shows.
        if (!TextUtils.isEmpty(local)) {
            videoView.setVideoURI(Uri.fromFile(new File(local)));
        } else if (!TextUtils.isEmpty(video)) {
            videoView.setVideoURI(Uri.parse(toUrl(video)));
        }
    }

    /**
     * Server paths are relative, e.g. "/up/a.mp4"; full addresses are kept as they are.
     */
    private String toUrl(String path) {
        // An address beginning with "https" also passes this test and is kept unchanged.
        return path.startsWith("http") ? path : URLConfig.getBaseUrl() + path;
    }

    @Override
    public void initListener() {
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                ivVideoCover.setVisibility(View.GONE);
                videoView.start();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        super.onDestroy();
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
