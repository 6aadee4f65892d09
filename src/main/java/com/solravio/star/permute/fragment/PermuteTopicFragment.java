/*
 * Hosts two pages, PermuteNewestFragment and PermuteGroomFragment, in a ViewPager linked to a
 * TabLayout, and wires the title-bar buttons. On every resume it requests the topic list only to
 * read the is_red flag, which shows or hides the commentDian indicator. The photo button opens a
 * bottom-sheet dialog that starts the camera screen for a result, opens the album screen or
 * closes. A camera result with result code 101 passes its "path" extra on to
 * PermuteEditPostActivity. The like button broadcasts the "login_success" intent when no user_id
 * is cached and otherwise opens FoodLikesActivity.
 */
package com.solravio.star.permute.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solravio.star.R;
import com.solravio.star.adapter.MyFragmentPagerAdapter;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.TopicBeanRes;
import com.solravio.star.permute.FoodLikesActivity;
import com.solravio.star.permute.JCameraViewActivity;
import com.solravio.star.permute.PermuteEditPostActivity;
import com.solravio.star.permute.ShowBImagesAcitvity;
import com.solravio.star.provider.TopicProvider;
import com.solravio.star.utils.IntentUtils;

import java.util.ArrayList;

public class PermuteTopicFragment extends BaseFragment {
    @BindView(R.id.tab_layout_title_bar_like)
    ImageView titleBarLike;
    @BindView(R.id.tab_layout_title_bar_tab)
    TabLayout tab;
    @BindView(R.id.tab_layout_title_bar_right)
    ImageView titlePhoto;
    @BindView(R.id.act_message_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.comment_dian)
    ImageView commentDian;
    private Context mContext;
    private Dialog dialog;
    private Window dialogWindow;
    private WindowManager.LayoutParams layoutParams;
    private View inflate;
    private TextView takePhoto;
    private TextView choosePhoto;
    private TextView photoClear;
    private PermuteNewestFragment permuteFragmentNewest;
    private PermuteGroomFragment permuteFragmentGroom;
    private Intent intent;

    private int order;//排序
    private int type;
    /**
     * Action key for this fragment's own list request; handleActionSuccess reacts only to results
     * tagged with it.
     */
    private static String GET_TOPIC_LIST = "getTopicListPointMain";

    private TopicProvider topicProvider = null; //话题业务类
    private int page = 1; //请求的页数
    private int limits = 8; //请求的个数

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gourmet_circles;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        // The provider is created only when none exists, so a second initView call keeps the first
        // one.
        if (topicProvider == null) {
            topicProvider = new TopicProvider(mContext, this);
        }

        ArrayList<Fragment> list = new ArrayList<>();
        permuteFragmentNewest = new PermuteNewestFragment();
        list.add(permuteFragmentNewest);
        permuteFragmentGroom = new PermuteGroomFragment();
        list.add(permuteFragmentGroom);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        adapter.setFragments(list);
        mViewPager.setAdapter(adapter);

        // setupWithViewPager rebuilds the tabs from the adapter's two pages, so the titles must be
        // set after it and tab indexes 0 and 1 follow the fragment order in list.
        tab.addTab(tab.newTab());
        tab.addTab(tab.newTab());
        tab.setupWithViewPager(mViewPager);
        tab.getTabAt(0).setText("最新");
        tab.getTabAt(1).setText("推荐");

        this.intent = new Intent();
        intent.setAction("login_success");

        if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
            mContext.sendBroadcast(intent);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is requested on each resume so that the indicator follows the latest is_red
        // value.
        getData();
    }

    @Override
    public void initListener() {
        titlePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        titleBarLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))){
                    mContext.sendBroadcast(intent);
                } else {
                    Intent intent = new Intent(mContext, FoodLikesActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Builds a new dialog on every call. Each button dismisses it before starting its screen, and
     * the window settings below keep it at the bottom at full width.
     */
    public void showDialog() {
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        inflate = LayoutInflater.from(mContext).inflate(R.layout.activity_gourmet_photo, null);

        //初始化相机上传点击
        takePhoto = (TextView) inflate.findViewById(R.id.photo_take);
        choosePhoto = (TextView) inflate.findViewById(R.id.mobile_album);
        photoClear = (TextView) inflate.findViewById(R.id.photo_clear);
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Starts the camera screen with request code 100; onActivityResult checks only the
                // result code.
                startActivityForResult(new Intent(getActivity(), JCameraViewActivity.class), 100);
            }
        });

        choosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(mContext, ShowBImagesAcitvity.class));
            }
        });

        photoClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取当前Activity所在的窗体
        dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        layoutParams = dialogWindow.getAttributes();
        //设置窗口宽度为填满父布局
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        dialogWindow.setAttributes(layoutParams);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 is handled, and data is expected to carry a "path" extra that is
        // passed on to the post editor.
        if (resultCode == 101) {
            Log.i("CJT", "picture");
            String path = data.getStringExtra("path");
            Bundle bundle = new Bundle();
            bundle.putString("path", path);
            IntentUtils.JumpTo(mContext, PermuteEditPostActivity.class, bundle);
        }

    }

    private void getData() {
        // Requests page 1 with 8 items; type and order are never set in this class, so both are
        // sent as 0.
        topicProvider.topic(GET_TOPIC_LIST, URLs.TOPIC, page, limits, type, order);
    }

    @Override
    public void handleActionStart(String action) {
        super.handleActionStart(action);
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object data) {
        super.handleActionError(action, message, e, data);
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if(action.equals(GET_TOPIC_LIST)){
            TopicBeanRes topicBeanRes = (TopicBeanRes) result;
            if (topicBeanRes.getCode().equals("1111")) {
                // is_red equal to 0 shows the indicator and any other value hides it; a code other
                // than "1111" leaves it as it was.
                if (topicBeanRes.getData().getIs_red() == 0){
                    commentDian.setVisibility(View.VISIBLE);
                } else {
                    commentDian.setVisibility(View.GONE);
                }
            }
        }
    }
}
