/*
 * Hosts a WebView that is built at runtime and placed inside webLl. The "AmountPublic" extra picks
 * the page: initData compares it against fixed title strings and loads either a path under
 * URLConfig.getBaseUrl() or a URL passed in the extras. Load progress drives handleActionStart and
 * handleActionFinish, and the page title fills tvMiddel. On the turntable page, the right-hand
 * text shares a link through Umeng. A successful share is logged through UserProvider, and the
 * reply comes back in handleActionSuccess, which may reload the page. onDestroy detaches and
 * destroys the WebView.
 */
package com.solravio.star.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLConfig;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.my.activity.shopintake.CreateNewStoresActivity;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.PhoneUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class WebActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.act_web_ll)
    LinearLayout webLl;
    /**
     * Kept so that initData and onClick can read extras after initView has run.
     */
    private Intent mIntent;
    private WebView webView;
    private ProgressDialog dialog;
    /**
     * Overwritten in initView by getStringExtra, which may yield null. Every comparison is
     * "literal".equals(...), so null, or the text "null" produced by String.valueOf(null), matches
     * no branch and no page is loaded.
     */
    private String mAmountPublic = "";
    /**
     * Only the "首页活动" and "收益说明" branches of initData load this value.
     */
    private String urls ="";

    //分享成功接口
    private String SHARESUCCESSLOG = "share_success";
    /**
     * Created at the end of initView. It sends the share log whose reply handleActionSuccess
     * recognises by the SHARESUCCESSLOG tag.
     */
    private UserProvider userProvider;
    /**
     * Only onResult reports to the server; errors and cancellations just show a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {}

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            userProvider.ShareLog(SHARESUCCESSLOG); //分享记录
            Toast.makeText(WebActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(WebActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(WebActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        mIntent = getIntent();
        mAmountPublic = mIntent.getStringExtra("AmountPublic");
        urls = mIntent.getStringExtra("urls");
        // The WebView is added to webLl in code. That is why onDestroy must remove webLl's
        // children before destroying it.
        webView = new WebView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        webLl.addView(webView);

        //防止部分连接跳转到外部浏览器
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same WebView. Returning true stops the
                // default handling, which would hand the URL to an outside browser.
                view.loadUrl(url);
                return true;  //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
            }
        });
        WebSettings webSettings = webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置dom缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);    //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setAppCacheEnabled(true);
        //缩放操作
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowFileAccess(true);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        webView.setWebChromeClient(new WebChromeClient() {
            //显示进度条
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only 100 counts as finished. Every other progress value calls handleActionStart
                // again, so a single page load produces many start calls and at least one finish
                // call.
                if (newProgress == 100) {
                    //网页加载完成
                    handleActionFinish("");
                } else {
                    //加载中
                    handleActionStart("");
                }
            }

            //显示标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A null title leaves the previous text in tvMiddel unchanged.
                if (title != null) {
                    tvMiddel.setText(title);
                }
            }
        });
        userProvider = new UserProvider(mContext, this);
    }

    @OnClick({R.id.iv_left,R.id.tv_right,R.id.act_web_agreed_agreement})
    public void onClick(View view) {
        // tv_right is listed in @OnClick but has no case here, so a tap routed to this method does
        // nothing. Sharing is handled in initListener.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.act_web_agreed_agreement:{
                // Forwards every extra of the incoming intent unchanged, then closes this page so
                // that going back does not return to the agreement.
                IntentUtils.JumpTo(WebActivity.this, CreateNewStoresActivity.class, mIntent.getExtras());
                finish();
            }
                break;
        }
    }

    //设置回退，覆盖Activity类的onKeyDown(int keyCode,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history. With no history left, it calls finish() and still
        // falls through to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                //获取webview的浏览记录且判断是否存在上一个页面
                webView.goBack();//返回上一个页面
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shown only on the "商家入驻申请" page. It leads on to CreateNewStoresActivity.
     */
    @BindView(R.id.act_web_agreed_agreement)
    Button mAgreedAgreement;

    @Override
    public void initData() {
        // Hidden by default. Only the first branch below makes it visible again.
        mAgreedAgreement.setVisibility(View.GONE);
        // The branches are tested in order against exact strings. Most load a fixed path under the
        // base URL. A few load a URL taken from the extras "URLs", "url" or "urls", and these are
        // not checked before use.
        if ("商家入驻申请".equals(mAmountPublic)) {
            this.webView.loadUrl(URLConfig.getBaseUrl() + "/web1/rule/erchant");
            mAgreedAgreement.setVisibility(View.VISIBLE);
        } else if ("优惠券规则".equals(mAmountPublic)) {
            this.webView.loadUrl(URLConfig.getBaseUrl() + "/web1/rule/coupon");
        } else if ("额度规则".equals(mAmountPublic)) {
            this.webView.loadUrl(URLConfig.getBaseUrl() + "/web1/rule/quota");
        } else if ("活动规则".equals(mAmountPublic)) {
            this.webView.loadUrl(URLConfig.getBaseUrl() + "/web1/rule/partner");
        } else if ("积分规则".equals(mAmountPublic)) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web1/rule/integral");
        } else if ("充值说明".equals(mAmountPublic)) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web1/rule/recharge");
        } else if ("公告详情".equals(String.valueOf(mAmountPublic))) {
            String URLs = mIntent.getStringExtra("URLs");
            String name = mIntent.getStringExtra("title");
            webView.loadUrl(URLs);
        } else if ("分佣规则".equals(String.valueOf(mAmountPublic))) {//分佣规则
            this.webView.loadUrl(URLConfig.getBaseUrl() + "/web1/rule/commercialService");
        } else if ("幸运大转盘".equals(String.valueOf(mAmountPublic))) {//幸运大转盘
            tvRight.setTextColor(ContextCompat.getColor(this,R.color.text_helper_color));
            tvRight.setText("分享");
            // The cached "user_id" is appended as a query parameter. If the cache holds no value,
            // the resulting string depends on how the concatenation renders it.
            this.webView.loadUrl(URLConfig.getBaseUrl() + "/web1/home/turntable?user_id=" + BaseApplication.getACache().getAsString("user_id"));
        } else if ("置换规则".equals(String.valueOf(mAmountPublic))) {
            //置换规则
            this.webView.loadUrl(URLConfig.getBaseUrl() + "/web1/rule/displacement");
        } else if ("电子使用手册".equals(String.valueOf(mAmountPublic))) {
            //电子使用手册
            this.webView.loadUrl(URLConfig.getBaseUrl() + "/web1/rule/electronic");
        } else if ("了解安全保障".equals(String.valueOf(mAmountPublic))) {
            //了解安全保障
            this.webView.loadUrl(URLConfig.getBaseUrl() + "/web1/rule/addbc");

        } else if ("服务协议".equals(String.valueOf(mAmountPublic))) {
            //服务协议
            this.webView.loadUrl(URLConfig.getBaseUrl() + "/web1/rule/bankcard");

        } else if ("超级合伙人服务协议".equals(String.valueOf(mAmountPublic))) {
            //超级合伙人服务协议
            this.webView.loadUrl(URLConfig.getBaseUrl() + "/web1/rule/super");
        } else if ("每日收益规则".equals(String.valueOf(mAmountPublic))) {
            //每日收益规则
            this.webView.loadUrl(URLConfig.getBaseUrl() + "/web1/rule/daily");
        } else if ("首页轮播图跳转".equals(String.valueOf(mAmountPublic))) {
            String url = mIntent.getStringExtra("url");
            this.webView.loadUrl(url);
            // Registered after loadUrl, under the name "and". Scripts on this page can then call
            // and.callPhone(...). Only this branch and the invite-code branch expose it.
            webView.addJavascriptInterface(new JavaScriptinterface(this), "and");
        } else if ("我的邀请码".equals(String.valueOf(mAmountPublic))) {
            String url = mIntent.getStringExtra("url");
            this.webView.loadUrl(url);
            webView.addJavascriptInterface(new JavaScriptinterface(this), "and");
        } else if ("服务商申请".equals(String.valueOf(mAmountPublic))) {
            webView.loadUrl(URLConfig.getBaseUrl() + "/web1/share/agreement2");
        } else if ("首页活动".equals(String.valueOf(mAmountPublic))) {
            webView.loadUrl(urls);
        }else if ("回头客平台用户服务协议".equals(String.valueOf(mAmountPublic))){
            //协议
            this.webView.loadUrl(URLConfig.getBaseUrl() + "/web1/share/agreement");
        }else if ("收益说明".equals(String.valueOf(mAmountPublic))){
            this.webView.loadUrl(urls);
        }
    }

    @Override
    public void initListener() {
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing happens only on the turntable page; on any other page this tap does
                // nothing.
                if ("幸运大转盘".equals(String.valueOf(mAmountPublic))) {//幸运大转盘
                    // The cached "vip_code" is appended to the shared link.
                    String sharUrl = "http://203.0.113.10/web1/share/zhengchang.html?vipcode=" + BaseApplication.getACache().getAsString("vip_code");
                    UMWeb web = new UMWeb(sharUrl);
                    web.setThumb(new UMImage(mContext, R.drawable.default_head_image));
                    // Shares to WeChat Moments through Umeng's ShareAction. The outcome arrives in
                    // umShareListener.
                    new ShareAction(WebActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(umShareListener).share();
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing activity results on to UMShareAPI lets the share SDK finish and call
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void handleActionSuccess(String url, Object object) {
        super.handleActionSuccess(url, object);
        // Only the share-log reply is handled here; all other requests are handled by super alone.
        if (url.equals(SHARESUCCESSLOG)) {
            BaseBeanRes res = (BaseBeanRes) object;
            // The object is cast to BaseBeanRes. The page reloads only when the code string equals
            // "1111".
            if (res.getCode().equals("1111")) {
                webView.reload();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: remove the view from webLl, stop loading, turn JavaScript off, clear
        // history and content, then destroy. Any Throwable thrown by destroy is discarded so that
        // super.onDestroy still runs.
        if (webView != null) {
            webLl.removeAllViews();
            webView.stopLoading();
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable ex) {

            }
        }
        super.onDestroy();
    }

    public class JavaScriptinterface {
        Context context;
        public JavaScriptinterface(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void callPhone(String phoneNumber) {
            // The number is passed to PhoneUtils.call exactly as the page supplied it.
            PhoneUtils.call(context, phoneNumber);
        }
    }
}
