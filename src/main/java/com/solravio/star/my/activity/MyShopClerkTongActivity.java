/*
 * Shows how many clerks the shop given in the "MallId" extra has, and offers three actions: add a
 * clerk, open clerk management, or call customer service. initView builds a UserProvider, and both
 * initData and onRestart request the shop data tagged MANAGESHOP. handleActionSuccess stores the
 * clerk count in number and shows it. Clerk management opens only while number is above zero.
 */
package com.solravio.star.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.MyShopBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.PhoneUtils;
import com.solravio.star.utils.SIMUtils;
import com.solravio.star.utils.ToastUtils;

public class MyShopClerkTongActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvTitle;
    @BindView(R.id.textView_total_people)
    TextView tv_total;
    private MyShopBean beanRes;
    /**
     * Stays 0 until a successful answer arrives, so opening clerk management is refused until the
     * count has loaded and is positive.
     */
    private int number;
    private UserProvider userProvider;
    private String mMallId;
    /**
     * The tag sent with the shop request and matched in handleActionSuccess.
     */
    private String MANAGESHOP = "manage_shop";

    @Override
    public int getLayoutId() {
        return R.layout.activity_clerk_tong;
    }

    @Override
    public void initView() {
        tvTitle.setText("店员通");
        mMallId = getIntent().getStringExtra("MallId");
        userProvider = new UserProvider(mContext, this);
    }

    @Override
    public void initData() {
        getData();
    }

    public void getData() {
        // Requests the shop data for the mall id; the count arrives asynchronously in
        // handleActionSuccess.
        userProvider.my_Shop(MANAGESHOP, URLs.NEW_MY_SHOP, mMallId);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.textView_liji_add, R.id.linearLinear_dianyuanguanli, R.id.textView_lianxikefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.textView_liji_add: /*立即添加*/
                Bundle bundle = new Bundle();
                bundle.putString("MallId", mMallId);
                // The mall id is forwarded so the new clerk is added to this shop.
                IntentUtils.JumpTo(mContext, MyShopAddClerk.class, bundle);
                break;
            case R.id.linearLinear_dianyuanguanli: /*店员管理*/
                // Before the answer arrives, or when it reports 0 clerks, a toast asks the user to
                // add a clerk instead of opening the list.
                if (number > 0) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("MallId", mMallId);
                    IntentUtils.JumpTo(mContext, MyShopClerkMangerActivity.class, bundle2);
                } else {
                    ToastUtils.showToast(mContext, "请您添加店员");
                }
                break;
            case R.id.textView_lianxikefu: /*联系客服*/
                // Without a SIM card no call is started, and the return ends the handler early.
                if (!SIMUtils.hasSimCard(mContext)) {
                    ToastUtils.showToast(mContext, "请插入SIM卡");
                    return;
                }
                PhoneUtils.call(mContext, "400-000-0000");
                break;
        }
    }

    /***
     * 接口返回的数据
     */
    @Override
    public void handleActionSuccess(String ACTION, Object object) {
        super.handleActionSuccess(ACTION, object);
        // Only answers tagged MANAGESHOP are handled. A code other than "1111" changes nothing, so
        // the previous count stays on screen.
        if (ACTION.equals(MANAGESHOP)) {
            beanRes = (MyShopBean) object;
            if (beanRes.getCode().equals("1111")) {
                number = beanRes.getData().getMall_user_number();
                // The count is placed between two fixed characters; for example, number 5 gives a
                // label with 5 between them.
                tv_total.setText("共" + number + "人");
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Sends another shop request when the user returns to this screen, so the count is
        // refreshed.
        getData();
    }
}
