/*
 * Shows one exchangeable product's details and forwards them to CreditsExchangeActivity when the
 * exchange button is tapped. initView reads the product id and name from the intent, configures
 * the WebView and at once requests the detail under the tag GetGoodsDetail. handleActionSuccess
 * fills the text, image and HTML views from the reply and keeps its data in dataBeanRes. The
 * exchange button does nothing until dataBeanRes is set, so if the reply never arrives or has a
 * code other than "1111", taps on it are ignored.
 */
package com.solravio.star.my.activity.integralmall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLConfig;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.GoodsDetailBeanRes;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtil;

public class ExchangeProductDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.product_img)
    ImageView productImg;
    @BindView(R.id.product_date)
    TextView productDate;
    @BindView(R.id.product_title)
    TextView productTitle;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.product_integral)
    TextView productIntegral;
    @BindView(R.id.product_message)
    WebView productMessage;
    @BindView(R.id.btn_exchange)
    TextView btnExchange;
    private UserProvider userProvider;
    /**
     * Read from the "ProductId" extra and sent as the detail request's parameter; null when the
     * intent lacks that extra.
     */
    private String productId;
    /**
     * Passed on unchanged to CreditsExchangeActivity under the key "name".
     */
    private String name;
    /**
     * Detail of the loaded product; null until a reply with code "1111" arrives, and the exchange
     * button checks it.
     */
    private GoodsDetailBeanRes.DataBean dataBeanRes;

    @Override
    public void initView() {
        tvMiddel.setText("商品详情");
        Intent intent = getIntent();
        productId = intent.getStringExtra("ProductId");
        name = intent.getStringExtra("name");
        // Settings for showing the product's HTML: scripts and DOM storage are on, a wide viewport
        // with overview mode fits the page to the screen width, zoom is allowed, and text is drawn
        // larger than the default.
        WebSettings s = productMessage.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setDatabaseEnabled(true);
        s.setUseWideViewPort(true);
        s.setAppCacheEnabled(false);
        s.setLoadWithOverviewMode(true);
        s.setBuiltInZoomControls(true);
        s.setAllowFileAccess(true);
        s.setSupportZoom(true);
        s.setTextSize(WebSettings.TextSize.LARGER);
        userProvider = new UserProvider(this, this);
        // Requested here rather than in initData, so the detail is fetched as soon as the views
        // are set up; initData and initListener have nothing to do.
        userProvider.getGoodsDetail("GetGoodsDetail", URLs.GOODS_DETAIL, productId);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void handleActionStart(String what) {
        super.handleActionStart(what);
    }

    @Override
    public void handleActionFinish(String what) {
        super.handleActionFinish(what);
    }

    @Override
    public void handleActionSuccess(String what, Object result) {
        super.handleActionSuccess(what, result);
        if (what.equals("GetGoodsDetail")) {
            GoodsDetailBeanRes detailBeanRes = (GoodsDetailBeanRes) result;
            if (detailBeanRes.getCode().equals("1111")) {
                dataBeanRes = detailBeanRes.getData();
                // detailBeanRes.getData() is read again for each field; it returns the object just
                // stored in dataBeanRes.
                productTitle.setText(String.valueOf(detailBeanRes.getData().getGoods_name()));
                productIntegral.setText("积分:" + detailBeanRes.getData().getIntegration());
                // The image path from the reply is appended to the base URL from URLConfig; if the
                // load fails, default_head_image is shown.
                Glide.with(mContext).load(URLConfig.getBaseUrl() + detailBeanRes.getData().getImages()).error(R.drawable.default_head_image).into(productImg);
                productDate.setText(String.valueOf(detailBeanRes.getData().getFinish_time()));
                // Example: a price of 12.5 is shown as ￥12.5.
                productPrice.setText(String.valueOf("￥" + detailBeanRes.getData().getPrice()));
                // The detail HTML fragment is wrapped in html and body tags and loaded with an
                // empty base URL and UTF-8 encoding.
                productMessage.loadDataWithBaseURL("", "<html><body>" + detailBeanRes.getData().getDetail() + "</body></html>", "text/html", "utf-8", "");
            } else {
                // For other codes the reply's message is shown as a toast, and dataBeanRes keeps
                // its previous value.
                ToastUtil.showMessage(mContext, String.valueOf(detailBeanRes.getMessage()));
            }
        }
    }

    @Override
    public void handleActionError(String what, String error, Exception e, Object obj) {
        // Only the base handling runs on failure, so dataBeanRes stays as it was and the exchange
        // button stays inactive.
        super.handleActionError(what, error, e, obj);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_product_details;
    }

    @OnClick({R.id.iv_left, R.id.btn_exchange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_exchange:
                // details not loaded yet
                if (dataBeanRes == null) {
                    break;
                }
                // Unlike the bundle built by the list screen, this one also carries the price, the
                // number and the name received from the caller.
                Bundle bundle = new Bundle();
                bundle.putString("productId", dataBeanRes.getId());
                bundle.putString("productName", dataBeanRes.getGoods_name());
                bundle.putString("productCredits", dataBeanRes.getIntegration());
                bundle.putString("productPrice", dataBeanRes.getPrice());
                bundle.putString("productNumber", dataBeanRes.getNumber());
                bundle.putString("productCreditsType", dataBeanRes.getUnit());
                bundle.putString("packageMailed", dataBeanRes.getPostage());
                bundle.putString("productImg", dataBeanRes.getImages());
                bundle.putString("name", name);
                IntentUtils.JumpTo(mContext, CreditsExchangeActivity.class, bundle);
                break;
        }
    }
}
