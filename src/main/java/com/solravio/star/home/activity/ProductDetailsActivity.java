/*
 * Shows one store's detail page: a location fix triggers the store-details and comment-list
 * requests, and the replies fill the header, distance, map coordinates and a paged comment list.
 * Requests go through HomeProvider with an action string ("GetProductDetails", "GetCommentList",
 * "GetAddComment"), and replies come back to handleActionSuccess or handleActionError under that
 * same string. Clicks are routed through one onClick switch on the view id: dialing, sharing, a
 * map-choice popup and sending a comment. Most click paths depend on the details reply having
 * arrived, because it is what sets mProductDetailsBeanRes, res and the converted coordinates. The
 * comment box is shown only when the launching intent carries an order code.
 */
package com.solravio.star.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.EvaluationAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLConfig;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.EvaluationBeanRes;
import com.solravio.star.bean.LngLat;
import com.solravio.star.bean.ProductDetailsBeanRes;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.DistanceUtils;
import com.solravio.star.utils.LoadingDialog;
import com.solravio.star.utils.SIMUtils;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.utils.location.LocationService;
import com.solravio.star.widget.MyScrollView;
import com.solravio.star.widget.pop.MapPopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.net.URISyntaxException;

public class ProductDetailsActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.title_content)
    RelativeLayout titleContent;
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
    @BindView(R.id.btn_phone)
    Button btnPhone;
    @BindView(R.id.store_phone)
    ImageView storePhone;
    @BindView(R.id.store_location)
    TextView storeLocation;
    @BindView(R.id.store_coupons)
    TextView storeCoupons;
    @BindView(R.id.merchant_logo)
    ImageView merchantLogo;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.tv_shop_recommend)
    TextView tvShopRecommend;
    @BindView(R.id.tv_shop_message)
    TextView tvShopMessage;
    @BindView(R.id.evaluation_count)
    TextView evaluationCount;
    @BindView(R.id.personal_credit)
    TextView personalCredit;
    @BindView(R.id.ll_evaluation)
    LinearLayout llEvaluation;
    @BindView(R.id.evaluation_content)
    EditText evaluationContent;
    @BindView(R.id.send_evaluation)
    TextView sendEvaluation;
    @BindView(R.id.evaluation_list)
    XRecyclerView evaluationList;
    @BindView(R.id.my_scroll_view)
    MyScrollView myScrollView;
    @BindView(R.id.textView_distance)
    TextView tv_distance;

    private MapPopup mapPopup;
    private Intent mIntent;
    private HomeProvider mHomeProvide;
    private LoadingDialog msgDialog;
    /**
     * Stays null until a details reply with code "1111" arrives, so the dial and map buttons do
     * nothing before then.
     */
    private ProductDetailsBeanRes.DataBean mProductDetailsBeanRes;
    private LocationService locationService;
    /**
     * lngLats is lngLat after DateUtil.bd_decrypt; only the Gaode and Tencent intents read it.
     */
    private LngLat lngLats;
    /**
     * Raw pair built from the reply's address_x then address_y.
     */
    private LngLat lngLat;
    /**
     * Whole last details reply, kept so the map intents can read the store name and raw
     * coordinates.
     */
    private ProductDetailsBeanRes res;
    /**
     * Lets only the first usable fix send requests; any later fix is ignored once this turns
     * false.
     */
    private boolean isLocation = true;
    private MyLocationListener myListener = new MyLocationListener();
    private EvaluationAdapter mEvaluationAdapter;
    /**
     * These three are overwritten from intent extras in initView and become null when an extra is
     * absent.
     */
    private String mMallId = "";
    private String storeNameText = "";
    private String mOrderCode = "";
    /**
     * Paging state: mPage is 1-based, and mLastPage stays 0 until the first comment reply. Each
     * request asks for mLimit (15) items.
     */
    private int mLastPage = 0;
    private int mPage = 1;
    private int mLimit = 15;

    /**
     * Null fixes and server-error fixes return early without stopping the service, so a later fix
     * can still arrive; any other fix stops it.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null == location || location.getLocType() == BDLocation.TYPE_SERVER_ERROR) {
                return;
            } else {
                // Stopping on the first usable fix limits the work to one reading, because the
                // requests below need only one position.
                locationService.stop();
                if (isLocation) {
                    // Latitude is passed before longitude, both as decimal strings.
                    mHomeProvide.getProductDetails("GetProductDetails", URLs.GET_DETAIL_V2, mMallId,
                            String.valueOf(location.getLatitude()),
                            String.valueOf(location.getLongitude()));
                    // The first comment page is fetched alongside the details, using the current
                    // mPage and mLimit.
                    mHomeProvide.getCommentList("GetCommentList", URLs.GET_CONTENT_LIST_V2,
                            mMallId, String.valueOf(mPage), String.valueOf(mLimit), "0");
                }
                isLocation = false;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_details;
    }

    /**
     * Reads the extras, sets up the title, starts location, opens the loading dialog and prepares
     * the comment list. The data requests themselves wait for the location listener.
     */
    @Override
    public void initView() {
        mIntent = getIntent();
        storeNameText = mIntent.getStringExtra("storeName");
        mMallId = mIntent.getStringExtra("mallId");
        mOrderCode = mIntent.getStringExtra("OrderCode");
        if (!TextUtils.isEmpty(mOrderCode)) {
            llEvaluation.setVisibility(View.VISIBLE);
        }
        // The passed store name is a placeholder title; the details reply replaces it with the
        // server's name.
        tvMiddel.setText(storeNameText);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.agent_iv_right));
        locationService = BaseApplication.getInstance().locationService;
        // The listener is registered before start() so the first fix is delivered to it.
        locationService.registerListener(myListener);
        locationService.start();
        mHomeProvide = new HomeProvider(this, this);
        msgDialog = LoadingDialog.createMsgDialog(this);
        // The dialog stays up until the first success or error callback dismisses it.
        msgDialog.setMessage("正在加载");
        msgDialog.show();
        // Both gestures start off. Loading more is switched on later by the comment reply when
        // more pages remain.
        evaluationList.setLoadingMoreEnabled(false);
        evaluationList.setPullRefreshEnabled(false);
        evaluationList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh returns to page 1 and empties the adapter first, so page 1 does not land
                // on top of the old rows.
                mPage = 1;
                mEvaluationAdapter.clearData();
                mHomeProvide.getCommentList("GetCommentList", URLs.GET_CONTENT_LIST_V2,
                        mMallId, String.valueOf(mPage), String.valueOf(mLimit), "0");
            }

            @Override
            public void onLoadMore() {
                // Example: with mLastPage 3 and mPage 3, mPage becomes 4, exceeds 3, is reset to
                // 3, and no request is sent.
                mPage = mPage + 1;
                if (mPage > mLastPage) {
                    mPage = mLastPage;
                    return;
                }
                mHomeProvide.getCommentList("GetCommentList", URLs.GET_CONTENT_LIST_V2,
                        mMallId, String.valueOf(mPage), String.valueOf(mLimit), "0");

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        evaluationList.setLayoutManager(linearLayoutManager);
        mEvaluationAdapter = new EvaluationAdapter(this);
        evaluationList.setAdapter(mEvaluationAdapter);
    }


    @Override
    public void initData() {
    }


    @Override
    @OnClick({R.id.btn_phone, R.id.iv_left, R.id.iv_right,
            R.id.store_location, R.id.store_phone, R.id.send_evaluation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_phone:
                // Without a SIM only a toast is shown. With one, ACTION_DIAL opens the dialer with
                // the store's number and does not place the call.
                if (!SIMUtils.hasSimCard(mContext)) {
                    ToastUtils.showToast(mContext, "请插入SIM卡");
                } else {
                    if (mProductDetailsBeanRes != null) {
                        Intent intents = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + mProductDetailsBeanRes.getTelephone()));
                        intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intents);
                    }
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // The shared link carries the cached user_id, not anything about this store.
                String share_url = "http://203.0.113.10/web1/share/myshare?user_id=" + BaseApplication.getACache().getAsString("user_id");
                UMWeb web = new UMWeb(share_url);//连接地址
                web.setTitle("给你一个多赚钱的机会");//标题
                web.setDescription("降低成本，创新营销，影响扩大，定位精准");//描述
                web.setThumb(new UMImage(mContext, R.drawable.default_head_image));//logo
                // The share board offers QQ, WeChat moments and WeChat; outcomes are reported to
                // shareListener.
                ShareAction shareAction = new ShareAction(this).withText("hello").withMedia(web).setDisplayList(SHARE_MEDIA.QQ,//QQ
                                SHARE_MEDIA.WEIXIN_CIRCLE,//微信朋友圈
                                SHARE_MEDIA.WEIXIN)//微信
                        .setCallback(shareListener);
                ShareBoardConfig config = new ShareBoardConfig();
                config.setTitleText("—分享给好友—");
                config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
                config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
                shareAction.open(config);

                break;
            case R.id.store_location:
                // As with dialing, the map choice waits for the details, which hold the position.
                if (mProductDetailsBeanRes != null) {
                    mapPopup = new MapPopup(this, this);
                    mapPopup.showAtLocation(myScrollView, Gravity.BOTTOM, 0, 0);
                }
                break;
            // Each map button first checks whether that map app is installed. If not, it shows a
            // toast and opens the app's market page instead.
            case R.id.textView_gaode_map:
                if (DateUtil.isAvilible(mContext, "com.autonavi.minimap")) {
                    try {
                        // The coordinates used here come from lngLats, the converted position set
                        // in handleActionSuccess.
                        Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=回头客&poiname="
                                + res.getData().getName() + "&lat=" + lngLats.getLantitude() +
                                "&lon=" + lngLats.getLongitude() + "&dev=1");
                        startActivity(intent);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else {//未安装
                    //market为路径，id为包名
                    ToastUtil.showMessage(mContext, "您尚未安装高德地图");
                    Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                }
                break;
            case R.id.textView_tenxun_map:
                if (DateUtil.isAvilible(mContext, "com.tencent.map")) {
                    try {
                        // tocoord is lngLats given as latitude,longitude.
                        Intent intent = Intent.getIntent("qqmap://map/routeplan?type=drive&from=我的位置" +
                                "&fromcoord=39.994745,116.247282&to=" + res.getData().getName() + "&tocoord=" +
                                lngLats.getLantitude() + "," + lngLats.getLongitude() + "&referer=回头客");
                        startActivity(intent);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else {//未安装
                    ToastUtil.showMessage(mContext, "您尚未安装腾讯地图");
                    //market为路径，id为包名
                    Uri uri = Uri.parse("market://details?id=com.tencent.map");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                }
                break;
            case R.id.textView_baidu_map:
                if (DateUtil.isAvilible(mContext, "com.baidu.BaiduMap")) {
                    //传入指定应用包名
                    try {
                        // Unlike the other two map apps, this one passes the unconverted
                        // address_y,address_x from res as latlng.
                        Intent intent = Intent.getIntent("intent://map/direction?destination=latlng:" + res.getData().getAddress_y() + "," + res.getData().getAddress_x()
                                + "|name:" + res.getData().getName() +
                                "&mode=driving&region=北京&src=回头客" +
                                "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                        startActivity(intent);
                    } catch (URISyntaxException e) {
                        // A bad URI is only logged, so the click does nothing visible.
                        Log.e("intent", e.getMessage());
                    }
                } else {//未安装
                    //market为路径，id为包名
                    ToastUtil.showMessage(mContext, "您尚未安装百度地图");
                    Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                }
                break;
            case R.id.textView_cancle:
                // mapPopup is assigned only in the store_location case, which must run before this
                // button can be pressed.
                mapPopup.dismiss();
                break;
            case R.id.store_phone:
                if (!SIMUtils.hasSimCard(mContext)) {
                    ToastUtils.showToast(mContext, "请插入SIM卡");
                } else {
                    if (mProductDetailsBeanRes != null) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mProductDetailsBeanRes.getTelephone()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.send_evaluation:
                // Content is trimmed before the emptiness check, so whitespace-only input is
                // rejected. It is sent with the order code and mall id, and the reply arrives as
                // "GetAddComment".
                if (TextUtils.isEmpty(evaluationContent.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请输入评价内容");
                } else {
                    mHomeProvide.getAddComment("GetAddComment", URLs.ADD_COMMENT,
                            mOrderCode, mMallId, evaluationContent.getText().toString().trim(), "");
                }
        }
    }

    @Override
    protected void onDestroy() {
        // The location service is shared through BaseApplication, so the listener must be removed
        // here or later fixes would still call into this finished activity.
        locationService.unregisterListener(myListener);
        locationService.stop();
        msgDialog.dismiss();
        msgDialog = null;
        super.onDestroy();
    }

    @Override
    public void handleActionStart(String action) {

    }

    @Override
    public void handleActionFinish(String action) {

    }

    @Override
    public void handleActionSuccess(String action, Object responses) {
        // Every successful reply closes the dialog, including later comment pages and comment
        // posts.
        msgDialog.dismiss();
        if ("GetProductDetails".equals(action)) {
            res = (ProductDetailsBeanRes) responses;
            // Only code "1111" fills the page. Any other code shows the server's message and
            // leaves mProductDetailsBeanRes unchanged.
            if ("1111".equals(res.getCode())) {
                // Double.valueOf throws NumberFormatException if either address field is not
                // numeric.
                lngLat = new LngLat(Double.valueOf(res.getData().getAddress_x()), Double.valueOf(res.getData().getAddress_y()));
                lngLats = DateUtil.bd_decrypt(lngLat);
                mProductDetailsBeanRes = res.getData();
                tvMiddel.setText(mProductDetailsBeanRes.getName());
                Glide.with(merchantLogo.getContext())
                        .load(URLConfig.getBaseUrl() + mProductDetailsBeanRes.getLogo())
                        .placeholder(R.drawable.default_head_image_long)
                        .into(merchantLogo);
                storeName.setText(mProductDetailsBeanRes.getCategory_name() + "");
                StringBuffer sb = new StringBuffer();
                sb.append(mProductDetailsBeanRes.getAddress()).append("<font color='#6E6E6E' size='12'> 距离您")
                        .append(mProductDetailsBeanRes.getDistance()).append("m </font>");
                storeLocation.setText(Html.fromHtml(sb.toString().trim()));
                storeLocation.setText(mProductDetailsBeanRes.getAddress());
                tvShopRecommend.setText(mProductDetailsBeanRes.getRecommend());
                tvShopMessage.setText(mProductDetailsBeanRes.getInfo());
                // The distance label is built from the same getDistance value, formatted by
                // DistanceUtils.
                tv_distance.setText("距离您" + DistanceUtils.getDistance(mProductDetailsBeanRes.getDistance()));
                // Without an order code the view scrolls to titleContent's scroll offset. With
                // one, it jumps to the comment count so the comment box is in view.
                if (TextUtils.isEmpty(mOrderCode)) {
                    myScrollView.scrollTo(0, titleContent.getScrollY());
                } else {
                    myScrollView.scrollTo(0, evaluationCount.getTop());
                }

            } else {
                ToastUtils.showToast(getApplicationContext(), res.getMessage());
            }
        } else if ("GetCommentList".equals(action)) {
            // Both spinners are ended before the code is checked, so a failed page still stops
            // them.
            evaluationList.refreshComplete();
            evaluationList.loadMoreComplete();
            EvaluationBeanRes res = (EvaluationBeanRes) responses;
            if ("1111".equals(res.getCode())) {
                // Example: last_page 1 with mPage 1 turns loading-more off. Last_page 4 with mPage
                // 1 turns it on, and onLoadMore then stops at page 4.
                if (res.getData().getData().getLast_page() == mPage) {
                    evaluationList.setLoadingMoreEnabled(false);
                } else {
                    evaluationList.setLoadingMoreEnabled(true);
                }
                mLastPage = res.getData().getData().getLast_page();
                evaluationCount.setText(String.valueOf("(" + res.getData().getComment_count() + "条)"));
                // Rows are handed to the adapter page by page; refresh and post paths call
                // clearData first when they restart at page 1.
                mEvaluationAdapter.setData(res.getData().getData().getData());
            } else {
                ToastUtils.showToast(getApplicationContext(), res.getMessage());
            }
        } else if ("GetAddComment".equals(action)) {
            // After a posted comment, the box is hidden so it can't be sent again from this
            // screen, and the list is reloaded from page 1 so the new comment shows.
            BaseBeanRes res = (BaseBeanRes) responses;
            if ("1111".equals(res.getCode())) {
                ToastUtils.showToast(mContext, "评论成功");
                mPage = 1;
                llEvaluation.setVisibility(View.GONE);
                mEvaluationAdapter.clearData();
                mHomeProvide.getCommentList("GetCommentList", URLs.GET_CONTENT_LIST_V2,
                        mMallId, String.valueOf(mPage), String.valueOf(mLimit), "0");
                // The decor view supplies the window token the input method needs to hide the
                // keyboard. It can be null if the window has no decor yet.
                View view = getWindow().peekDecorView();
                if (view != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } else {
                ToastUtils.showToast(mContext, res.getMessage() + "");
            }
        }
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object errorType) {
        // Errors close the dialog; no message is shown. A failed comment page ends the spinners
        // and steps back the page a load-more advanced.
        if (msgDialog != null && msgDialog.isShowing()) {
            msgDialog.dismiss();
        }
        // The evaluationList null check covers an error that arrives after the views are gone.
        if ("GetCommentList".equals(action) && evaluationList != null) {
            evaluationList.refreshComplete();
            evaluationList.loadMoreComplete();
            // Undoing the increment keeps mPage on the last loaded page, so the next load-more
            // retries the failed page instead of skipping it.
            if (mPage > 1) {
                mPage--;
            }
        }
    }


    @Override
    public void initListener() {
        // The scroll view reports where it sits. Only at the bottom does the inner list get nested
        // scrolling, so outer and inner scrolling don't compete.
        myScrollView.setOnBorderListener(new MyScrollView.OnBorderListener() {
            @Override
            public void onBottom() {
                evaluationList.setNestedScrollingEnabled(true);
                myScrollView.getParent().requestDisallowInterceptTouchEvent(false);
            }

            @Override
            public void onTop() {
                evaluationList.setNestedScrollingEnabled(false);
                myScrollView.getParent().requestDisallowInterceptTouchEvent(false);
            }

            @Override
            public void onMiddle() {
                evaluationList.setNestedScrollingEnabled(false);
                // In the middle the outer scroll view keeps the gesture from its parent.
                myScrollView.getParent().requestDisallowInterceptTouchEvent(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results return through onActivityResult and must be forwarded to UMShareAPI for
        // shareListener to be called.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Each share outcome only shows a toast; onError appends the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.showMessage(mContext, "成功了");
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.showMessage(mContext, "失败" + throwable.getMessage());
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showMessage(mContext, "取消了");
        }
    };

}
