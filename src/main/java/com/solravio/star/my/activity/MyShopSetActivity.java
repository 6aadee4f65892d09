/*
 * In initView the screen reads the shop's id, name, star count and logo from the starting Intent
 * and shows them. When the open or pause row is tapped, it sends a status change through a
 * MapProvider. The reply comes back through handleActionSuccess under the action key given with
 * the request, and its message is shown as a toast. The shop id is kept in a field because the
 * click handler needs it after initView has finished.
 */
package com.solravio.star.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLConfig;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.provider.MapProvider;
import com.solravio.star.utils.ToastUtils;

/**
 * Shop settings, opened from the merchant dashboard with the shop's "MallId", "logo", "name" and
 * "start" (star count): shows the shop and sets its business status, open ("1") or paused ("0").
 */
public class MyShopSetActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_star)
    TextView tvShopStar;

    /**
     * Created in initView with this activity as the second argument. It must exist before any open
     * or pause click arrives.
     */
    private MapProvider mapProvider;
    /**
     * The action key passed with each request; handleActionSuccess matches replies against it.
     */
    private String SHOPSETTING = "shop_setting";
    /**
     * The setting type sent for the business status.
     */
    private String TYPE_STATUS = "1";
    /**
     * The shop id from the "MallId" extra. It is null if the extra is absent and is passed on
     * unchanged.
     */
    private String mMallId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myshop_set;
    }

    @Override
    public void initView() {
        tvMiddel.setText("设置");
        mapProvider = new MapProvider(mContext, this);
        mMallId = getIntent().getStringExtra("MallId");
        tvShopName.setText(getIntent().getStringExtra("name"));
        String star = getIntent().getStringExtra("start");
        // A star value of "0" or none shows no badge, as on the dashboard.
        if (TextUtils.isEmpty(star) || star.equals("0")) {
            tvShopStar.setVisibility(View.GONE);
        } else {
            // For example, a star value of "4" becomes "4星商家".
            tvShopStar.setText(star + "星商家");
        }
        String logo = getIntent().getStringExtra("logo");
        if (!TextUtils.isEmpty(logo)) {
            Glide.with(mContext).load(logo.contains("http://") || logo.contains("https://") ? logo : URLConfig.getBaseUrl() + logo).into(ivShopLogo);
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_left, R.id.rl_shop_open, R.id.rl_shop_pause})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_shop_open:
                // The user id is read from the cache at click time, not at start. Both rows send
                // TYPE_STATUS and differ only in the last value: "1" opens the shop and "0" pauses
                // it.
                mapProvider.shopSetting(SHOPSETTING, URLs.SHOPSETTING, mMallId, BaseApplication.getACache().getAsString("user_id"), TYPE_STATUS, "1");
                break;
            case R.id.rl_shop_pause:
                mapProvider.shopSetting(SHOPSETTING, URLs.SHOPSETTING, mMallId, BaseApplication.getACache().getAsString("user_id"), TYPE_STATUS, "0");
                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        // super runs for every action before the key check; only the SHOPSETTING reply is handled
        // here.
        super.handleActionSuccess(action, data);
        if (action.equals(SHOPSETTING)) {
            // The data for this key is cast to BaseBeanRes. Only its message is shown, whatever
            // outcome the reply reports.
            BaseBeanRes bean = (BaseBeanRes) data;
            ToastUtils.showToast(mContext, bean.getMessage());
        }
    }
}
