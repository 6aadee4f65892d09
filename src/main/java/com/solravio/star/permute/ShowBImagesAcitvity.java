/*
 * Lets the user type a post, optionally pick a place on a map, and send it. The location row opens
 * the map screen for a result, and onActivityResult copies the chosen address into the location
 * text. The send button reads that text back as the position and sends it through TopicProvider
 * with no images. On a "1111" reply the screen closes; otherwise a toast shows and the text stays
 * for another try.
 */
package com.solravio.star.permute;

/*
 * Writes a food-circle post without pictures: the text and, if picked on the map, the place;
 * opened from the circle's "mobile album" choice.
 */

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.GivePraise;
import com.solravio.star.bean.SelectAddressBean;
import com.solravio.star.my.activity.shopintake.MapSelectAddressActivity;
import com.solravio.star.provider.TopicProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtils;

public class ShowBImagesAcitvity extends BaseActivity {

    @BindView(R.id.tab_layout_title_bar_back)
    TextView tabTitleBarBack;
    @BindView(R.id.tab_layout_title_bar_right)
    TextView tabTitleBarRight;
    @BindView(R.id.edit_content)
    TextView editContent;
    @BindView(R.id.current_location)
    TextView currentLocation;
    @BindView(R.id.current_location_relative)
    RelativeLayout currentLocationRelative;

    /**
     * MapSelectAddressActivity answers this request code with the "selectAddress" extra.
     */
    private static final int REQUEST_ADDRESS = 5;
    /**
     * Tag that pairs the send request with its reply in handleActionSuccess.
     */
    private String DYNAMIC = "getDynamic";
    private TopicProvider topicProvider;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_big_images;
    }

    @Override
    public void initView() {
        topicProvider = new TopicProvider(mContext, this);
    }

    @Override
    public void initListener() {
        tabTitleBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        currentLocationRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code REQUEST_ADDRESS lets onActivityResult tell this reply apart from
                // any other.
                IntentUtils.JumpToForResult(ShowBImagesAcitvity.this, MapSelectAddressActivity.class, REQUEST_ADDRESS);
            }
        });
        tabTitleBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text made only of spaces trims to empty and is refused before any request is
                // sent.
                String content = editContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(mContext, "请输入内容");
                    return;
                }
                // The location field is sent as it stands, whether or not a place was picked.
                String address = currentLocation.getText().toString().trim();
                // A null images value marks a post with text only.
                topicProvider.dynamic(DYNAMIC, URLs.DYNAMIC, content, address, null);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; a reply is used only when it carries the selectAddress
        // extra.
        if (requestCode == REQUEST_ADDRESS && data != null && data.hasExtra("selectAddress")) {
            SelectAddressBean selectAddressBean = data.getParcelableExtra("selectAddress");
            if (selectAddressBean != null) {
                currentLocation.setText(selectAddressBean.getAdress());
            }
        }
    }

    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);
        if (DYNAMIC.equals(action)) {
            GivePraise givePraise = (GivePraise) response;
            // Comparing from the literal side means a reply without a code takes the failure
            // branch instead of throwing.
            if ("1111".equals(givePraise.getCode())) {
                finish();
            } else {
                ToastUtils.showToast(mContext, "发布失败");
            }
        }
    }
}
