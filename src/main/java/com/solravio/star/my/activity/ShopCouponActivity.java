/*
 * Reads and sets two coupon counts for the shop whose mall_id is cached. initData loads both
 * counts into the edit fields under SHOPCOUPON. Each save button sends only its own field, with
 * its type, under SETNUM. After any SETNUM reply the screen shows the server message and reloads,
 * so both fields are overwritten with what the server returns.
 */
package com.solravio.star.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.ShopCouponBeanRes;
import com.solravio.star.bean.UpUserDataBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.ToastUtils;

/**
 * The cached shop's coupons: shows how many coupons the shop gives per purchase and how many a
 * customer may use, and sets either number (type "1" give, "2" use).
 */
public class ShopCouponActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.et_give_num)
    EditText etGiveNum;
    @BindView(R.id.et_use_num)
    EditText etUseNum;

    private UserProvider userProvider;
    private String SHOPCOUPON = "shop_coupon";
    /**
     * Action key for the save request. Its reply triggers the reload.
     */
    private String SETNUM = "set_num";
    /**
     * Read once in initView. It is null when no mall_id is cached and is sent as read.
     */
    private String mMallId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_coupon;
    }

    @Override
    public void initView() {
        tvMiddel.setText("我的优惠券");
        mMallId = BaseApplication.getACache().getAsString("mall_id");
        userProvider = new UserProvider(mContext, this);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        getData();
    }

    public void getData() {
        // The SHOPCOUPON reply fills both fields, replacing anything typed that has not been
        // saved.
        userProvider.manage_Shop_coupon(SHOPCOUPON, URLs.MANAGE_SHOP_COUPON, mMallId);
    }

    @OnClick({R.id.iv_left, R.id.tv_save_give, R.id.tv_save_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_save_give:
                // Only the give field is sent. An unsaved edit in the use field is lost when the
                // reload after this save overwrites it.
                setNum("1", etGiveNum.getText().toString().trim());
                break;
            case R.id.tv_save_use:
                setNum("2", etUseNum.getText().toString().trim());
                break;
        }
    }

    /**
     * An empty number is refused before sending.
     */
    private void setNum(String type, String number) {
        // Only emptiness is checked here. Any other text is sent as typed.
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showToast(mContext, "请输入数量");
            return;
        }
        // type "1" or "2" comes from onViewClicked and selects which count the server changes.
        userProvider.manage_SetNum(SETNUM, URLs.MANAGE_GIVE_USE, mMallId, type, number);
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(SHOPCOUPON)) {
            ShopCouponBeanRes bean = (ShopCouponBeanRes) data;
            // On a failed code the fields keep what they showed, and only the server message
            // appears.
            if (bean.getCode().equals("1111")) {
                etGiveNum.setText(bean.getData().getGive_num());
                etUseNum.setText(bean.getData().getUse_num());
            } else {
                ToastUtils.showToast(mContext, bean.getMessage());
            }
        } else if (action.equals(SETNUM)) {
            UpUserDataBean bean = (UpUserDataBean) data;
            // The message is shown and the reload runs whatever the code was, so a refused save
            // also brings the fields back to the server's values.
            ToastUtils.showToast(mContext, bean.getMessage());
            // Reloaded so the fields show what the server now holds.
            getData();
        }
    }
}
