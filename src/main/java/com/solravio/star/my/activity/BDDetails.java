/*
 * Loads one BD's profile and shows it. initView reads the user id from the intent and builds a
 * UserProvider that reports back to this activity. initData then asks that provider for the user's
 * info under the USERINFO action key, so it depends on initView having run first. The reply
 * returns through handleActionSuccess, which uses it only when the action matches. onViewClicked
 * either finishes the screen or passes the same user id on to the shop list.
 */
package com.solravio.star.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.UserInfoBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.GlideRoundTransform;

/**
 * One BD of the agent, whose user id arrives in the "userId" extra: shows the BD's name, phone and
 * head picture and opens the list of the shops this BD has brought in.
 */
public class BDDetails extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    private UserProvider userProvider;
    /**
     * Action key for the info request. handleActionSuccess compares against it to pick this reply
     * out from others coming through the same callback.
     */
    private String USERINFO = "user_info";
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bd_details;
    }

    @Override
    public void initView() {
        tvMiddel.setText("BD详情");
        // getStringExtra gives null when the extra is absent, and that value then goes unchanged
        // into both the info request and the shop-list intent.
        userId = getIntent().getStringExtra("userId");
        userProvider = new UserProvider(mContext, this);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        userProvider.getOtherInfo(USERINFO, URLs.USER_INFO, userId);
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(USERINFO)) {
            // The cast relies on the provider delivering a UserInfoBean for the USERINFO action.
            UserInfoBean bean = (UserInfoBean) data;
            // Only the code "1111" fills the views; any other code leaves them as laid out and
            // shows the server's message in a toast.
            if (bean.getCode().equals("1111")) {
                tvName.setText(bean.getData().getNick_name());
                tvPhone.setText(bean.getData().getMobile());
                // An empty or missing avatar leaves ivHead with its layout image. Otherwise Glide
                // loads the address through GlideRoundTransform with 90.
                if (!TextUtils.isEmpty(bean.getData().getAvatar())) {
                    Glide.with(mContext).load(bean.getData().getAvatar()).transform(new GlideRoundTransform(mContext, 90)).into(ivHead);
                }
            } else {
                ToastUtils.showToast(mContext, bean.getMessage());
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.ll_bd_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_bd_shop:
                // AgentBDShopListActivity reads the same "userId" extra and its title from
                // "shop_name".
                Intent intent = new Intent(mContext, AgentBDShopListActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("shop_name", "商家列表");
                startActivity(intent);
                break;
        }
    }
}
