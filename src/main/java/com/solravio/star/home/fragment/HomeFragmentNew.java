/*
 * Shows the home screen: a banner carousel, an activity image and a paged, pull-to-refresh list of
 * stores requested through HomeProvider for a city, a sort type and coordinates. A location
 * listener fills in the city and, on its first usable fix, starts the first fetch through
 * getLngAndLat, which reads shared coordinates from BaseApplication and calls getData. List
 * responses return through handleActionSuccess and handleActionError, keyed by the same action
 * string the request was sent with; there the carousel is filtered, the list is reset or extended,
 * and the page counter is kept in step. Most taps first look for a cached user_id and, when it is
 * missing, send the "login_success" broadcast held in the intent field instead of navigating.
 */
package com.solravio.star.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.google.zxing.activity.CaptureActivity;
import com.solravio.star.R;
import com.solravio.star.adapter.HomeListNewAdapter;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLConfig;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.HomeBeanRes;
import com.solravio.star.common.WebActivity;
import com.solravio.star.home.activity.AreaChooseActivity;
import com.solravio.star.home.activity.HomeBuyActivity;
import com.solravio.star.home.activity.ProductDetailsActivity;
import com.solravio.star.home.activity.SearchActivity;
import com.solravio.star.home.activity.SignInActivity;
import com.solravio.star.home.activity.scan.ScanPaymentActivity;
import com.solravio.star.my.activity.InviteCodeActivity;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.utils.image.GlideImageLoader;
import com.solravio.star.utils.location.LocationService;
import com.solravio.star.widget.pop.TransferTicketPopup;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.feezu.liuli.timeselector.Utils.TextUtil;

/**
 * Serves as its own pull-to-refresh listener, so onRefresh and onLoadMore drive the page field
 * that every list request carries.
 */
public class HomeFragmentNew extends BaseFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener  {

    @BindView(R.id.tv_location_name)
    TextView tvLocationName;
    @BindView(R.id.pmr_home)
    PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;

    private HomeProvider homeProvider;

    private HomeBeanRes homeBeanRes;

    private HomeListNewAdapter homeListAdapter;

    /**
     * Action tags sent with requests and compared in the two result handlers to tell responses
     * apart.
     */
    private static String GET_HOME_LIST = "getHomeList";//店铺列表
    private static String FOCUS_SHOP = "focus_shop";//关注店铺
    private static String UNFOCUS_SHOP = "unfocus_shop";//取消关注
    private static String ADD_ASSISTANT = "add_assistant";//扫描加入店员

    private double latitude;//纬度
    private double longitude;//经度

    /**
     * Last page number from the most recent list response; used to clamp page when a load-more
     * goes past the end.
     */
    private int last_page;

    /**
     * Sort or filter type sent with each list request; the filter taps set it to "0", "1", "3" or
     * "5".
     */
    private String mType = "0" ;
    /**
     * 1-based page of the current request; onLoadMore raises it before fetching and
     * handleActionError lowers it again on failure, so a retry asks for the same page.
     */
    private int page = 1;
    private int size = 15;

    /**
     * Set from each location fix, while newCity comes only from the area picker; a non-empty
     * newCity takes precedence over city both in requests and in the title.
     */
    private String city;
    private String newCity;
    private String district;

    private LocationService locationService;

    private Context mContext;

    private String user_id;

    /**
     * One shared "login_success" broadcast intent, sent whenever a tap needs a logged-in user and
     * no user_id is cached.
     */
    private Intent intent;

    /**
     * Used to launch the scanner, and also compared with the scanner's result code in
     * onActivityResult.
     */
    private int REQUEST_CODE = 1;
    private int REQUEST_ADDRESS_CODE = 2;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.linearLayout_home_title)
    LinearLayout ly_home_title;

    @BindView(R.id.imageView_huodong)
    ImageView iv_huodong;

    @BindView(R.id.linearLayout_fragment_home)
    CoordinatorLayout cl_home;

    @BindView(R.id.linearLayout_no_data)
    LinearLayout ly_no;
    @BindView(R.id.inageView_home_hint)
    ImageView iv_home_no;
    @BindView(R.id.textView_home_hint)
    TextView tv_hint;
    @BindView(R.id.textView_back)
    TextView tv_wenzi;

    private TransferTicketPopup transferTicketPopup;

    /**
     * String coordinates sent to the server; they stay "0" until getLngAndLat finds coordinates in
     * BaseApplication.
     */
    private String Lng = "0";
    private String Lat = "0";

    private MyLocationListener myListener = new MyLocationListener();

    /**
     * Lets only the first usable location fix start a fetch; later fixes just update the title.
     */
    private boolean isFrist = true;

    /**
     * Banner image URLs, one for each entry left in carouse_list after filtering, in the same
     * order, so banner positions index both.
     */
    private ArrayList<String> carouse_img;
    private List<HomeBeanRes.DataBeanXX.ImageDataBean> carouse_list;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mContext = getActivity();
        homeProvider = new HomeProvider(mContext, this);
        // The adapter is built once per fragment instance and reused when the view is recreated,
        // so its data survives until cleared.
        if (homeListAdapter == null) {
            homeListAdapter = new HomeListNewAdapter(getActivity());
        }
        //定位
        locationService = BaseApplication.getInstance().locationService;
        //注册监听
        locationService.registerListener(myListener);
        // Starting the location service is what eventually triggers the first list fetch, through
        // MyLocationListener; onDestroyView unregisters and stops it.
        locationService.start();

        user_id = BaseApplication.getACache().getAsString("user_id");

        intent = new Intent();
        //设置Action
        intent.setAction("login_success");
        // A logged-out user gets the login broadcast as soon as the view is set up.
        if (TextUtils.isEmpty(user_id)) {
            //发送广播
            mContext.sendBroadcast(intent);
        }

        banner.setImageLoader(new GlideImageLoader());
        //设置指示器样式
        banner.setBannerStyle(2);
        //动画
        banner.setBannerAnimation(Transformer.DepthPage);

        // The spinner stays until the first list response or error calls setPullLoadMoreCompleted.
        mPullLoadMoreRecyclerView.setRefreshing(true);
        mPullLoadMoreRecyclerView.setFooterViewText("加载更多");
        mPullLoadMoreRecyclerView.setLinearLayout();
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);

        mPullLoadMoreRecyclerView.setAdapter(homeListAdapter);
    }

    /**
     * Sends the list request for the current page, 15 items per page, with the type and
     * coordinates. If the located city is A and the picker returned B, B is sent; if the picker
     * returned an empty name, A is sent.
     */
    public void getData() {
        if(TextUtils.isEmpty(newCity)){
            homeProvider.newHome(GET_HOME_LIST, URLs.HOME_V2, mType, Lng, Lat, page, size,city);
        }else {
            homeProvider.newHome(GET_HOME_LIST, URLs.HOME_V2, mType, Lng, Lat, page, size,newCity);
        }
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1 and clears the list, then refetches through getLngAndLat; the
        // spinner is stopped at once, not when the response arrives. If BaseApplication has no
        // coordinates yet, no request is sent.
        page = 1;
        homeListAdapter.clearData();
        getLngAndLat();
        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page before fetching; a failed request steps it back, and a response
        // past last_page clamps it.
        page += 1;
        getLngAndLat();
    }

    @Override
    public void initListener() {
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Positions index carouse_list, which keeps only the items that pass the area
                // filter, in the same order as the banner shows them.
                HomeBeanRes.DataBeanXX.ImageDataBean imageDataBean = carouse_list.get(position);
                // Only items whose is_jump is "1" open the web page with their jump_url; a tap on
                // any other item does nothing.
                if(imageDataBean.getIs_jump().equals("1")){
                    String jump_url = imageDataBean.getJump_url();
                    Bundle bundle = new Bundle();
                    bundle.putString("AmountPublic", "首页轮播图跳转");
                    bundle.putString("url", jump_url);
                    IntentUtils.JumpTo(mContext, WebActivity.class, bundle);
                }

            }
        });

        homeListAdapter.setOnItemClickLitener(new HomeListNewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // user_id is read from the cache on each tap rather than from the field set in
                // initView, so a login made after the view opened is picked up.
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    HomeBeanRes.DataBeanXX.DataBeanX.DataBean dataBean = homeListAdapter.getDataBean(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("mallId", String.valueOf(dataBean.getMerchant_id()));
                    bundle.putString("storeName", String.valueOf(dataBean.getName()));
                    bundle.putString("OrderCode", "");
                    IntentUtils.JumpTo(mContext, ProductDetailsActivity.class, bundle);
                }
            }

            @Override
            public void onBuyClick(int position) {
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    HomeBeanRes.DataBeanXX.DataBeanX.DataBean dataBean = homeListAdapter.getDataBean(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("mallId", String.valueOf(dataBean.getMerchant_id()));
                    bundle.putString("storeName", String.valueOf(dataBean.getName()));
                    IntentUtils.JumpTo(mContext, HomeBuyActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Every case except textView_back requires a cached user_id and sends the login broadcast
     * without one; the scan case builds its own intent with the same action.
     */
    @OnClick({R.id.tv_location_name,R.id.ll_nearby, R.id.ll_sort, R.id.ll_screen,R.id.ll_whole, R.id.rl_search, R.id.textView_saoyisao, R.id.textView_qiandao, R.id.textView_yaoqingma, R.id.textView_zhuangrang,R.id.textView_back,R.id.imageView_huodong})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_location_name:
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    Intent intent = new Intent(mContext, AreaChooseActivity.class);
                    intent.putExtra("city", city);
                    intent.putExtra("newCity", newCity);
                    startActivityForResult(intent, REQUEST_ADDRESS_CODE);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.imageView_huodong:
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    // Opens the page only when a home response has been received and its ad has
                    // is_jump "1"; the cached user_id is appended to the ad's jump_url as a query
                    // parameter.
                    if(homeBeanRes != null && homeBeanRes.getData().getAd_list().getIs_jump().equals("1")){
                        String user_id = BaseApplication.getACache().getAsString("user_id");
                        String huodong_urls = homeBeanRes.getData().getAd_list().getJump_url()+"?user_id="+user_id;
                        Bundle bundle = new Bundle();
                        bundle.putString("urls", huodong_urls);
                        bundle.putString("AmountPublic", "首页活动");
                        IntentUtils.JumpTo(mContext, WebActivity.class, bundle);
                    }
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.rl_search://搜索
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    IntentUtils.JumpTo(mContext, SearchActivity.class);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.textView_back://申请合作
                // The button label is set by handleActionSuccess according to the city status, so
                // the label chooses the action: the status "2" label shows a toast, and the status
                // "3" label opens the web page.
                String hint = tv_wenzi.getText().toString().trim();
                if (hint.equals("申请合作")) {
                    ToastUtil.showMessage(mContext,"请稍后，正在开发中......");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("AmountPublic", "服务商申请");
                    IntentUtils.JumpTo(mContext, WebActivity.class, bundle);
                }
                break;
            case R.id.ll_whole:
                // Each filter tab clears the list, goes back to page 1, sets mType and fetches
                // straight away with the coordinates already held, without reading BaseApplication
                // again.
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    if (homeListAdapter != null) {
                        homeListAdapter.clearData();
                    }
                    page = 1;
                    mType = "0";
                    getData();
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.ll_nearby://附近
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    if (homeListAdapter != null) {
                        homeListAdapter.clearData();
                    }
                    page = 1;
                    mType = "1";
                    getData();
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.ll_sort://排序
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    if (homeListAdapter != null) {
                        homeListAdapter.clearData();
                    }
                    page = 1;
                    mType = "3";
                    getData();
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.ll_screen://筛选
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    if (homeListAdapter != null) {
                        homeListAdapter.clearData();
                    }
                    page = 1;
                    mType = "5";
                    getData();
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.textView_saoyisao://扫一扫
                //扫码
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    Intent intent = new Intent();
                    //设置Action
                    intent.setAction("login_success");
                    //发送广播
                    mContext.sendBroadcast(intent);
                } else {
                    // The scan result comes back to onActivityResult under REQUEST_CODE.
                    startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_CODE);
                }
                break;
            case R.id.textView_qiandao://每日签到
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    IntentUtils.JumpTo(mContext, SignInActivity.class);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.textView_yaoqingma://邀请码
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    IntentUtils.JumpTo(mContext, InviteCodeActivity.class);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.textView_zhuangrang://二维码转让
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    transferTicketPopup = new TransferTicketPopup(mContext);
                    transferTicketPopup.showAtLocation(cl_home, Gravity.BOTTOM, 0, 0);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Among scanner results, a result code equal to REQUEST_CODE leads to payment and result
        // code 3 leads to the staff-join request; other codes are ignored.
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果
            if (resultCode == REQUEST_CODE) {
                if (data != null) {
                    String result = data.getStringExtra("qrcode_result");
                    Log.e("二维码扫描返回得结果", result);
                    // str is everything after the first "=" in the scanned text. For
                    // "...?merchant=42&money=10", str is "42&money=10", scanResult becomes "42"
                    // and money becomes "10", which is the text after str's own first "=". For
                    // "...?merchant=42", str is "42" and money is "".
                    String str = result.substring(result.indexOf("=") + 1);
                    if (!TextUtils.isEmpty(result)) {
                        // Only text containing the merchant payment address opens the payment
                        // screen; any other text shows a toast.
                        if (result.contains("http://www.shop.example/web1/home/pay?merchant=")) {
                            if (!str.contains("&")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("scanResult", result.substring(result.indexOf("=") + 1));
                                bundle.putString("money", "");
                                IntentUtils.JumpTo(mContext, ScanPaymentActivity.class, bundle);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("scanResult", str.split("&")[0]);
                                bundle.putString("money", str.substring(str.indexOf("=") + 1));
                                IntentUtils.JumpTo(mContext, ScanPaymentActivity.class, bundle);
                            }
                        } else {
                            ToastUtil.showMessage(getContext(), "请扫描商家二维码");
                        }
                    }
                }
            } else if (resultCode == 3) {//二维码添加员工
                // Splits the text the same way as the payment case: the part of str before the
                // first "&" and the part after str's first "=" are sent with the cached user_id,
                // and the answer returns as ADD_ASSISTANT.
                String result = data.getStringExtra("qrcode_result");
                String str = result.substring(result.indexOf("=") + 1);
                if (!TextUtils.isEmpty(result)) {
                    if (result.contains("http://www.shop.example/mobile/mall_user/addMallUser?merchant_id=")) {
                        homeProvider.addAssistent(ADD_ASSISTANT, URLs.SHOP_ADD_ASSISTANT, str.split("&")[0], str.substring(str.indexOf("=") + 1), BaseApplication.getACache().getAsString("user_id"));
                    } else {
                        ToastUtil.showMessage(getContext(), "请扫描商家二维码");
                    }
                }
            }
        } else if (requestCode == REQUEST_ADDRESS_CODE && resultCode == 90) {
            newCity = data.getStringExtra("cityName").toString();
            if(TextUtils.isEmpty(newCity)){
                tvLocationName.setText(city);
            }else {
                tvLocationName.setText(newCity);
            }
            page = 1;
            getLngAndLat();
        }
    }

    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object tempData) {
        super.handleActionError(action, errorMsg, e, tempData);
        // When a list request fails, the spinner stops and onLoadMore's increment is undone; the
        // check keeps page from going below 1.
        if (action.equals(GET_HOME_LIST) && mPullLoadMoreRecyclerView != null) {
            mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(GET_HOME_LIST)) {
            // A response that arrives after the view or activity is gone is dropped.
            if (mPullLoadMoreRecyclerView == null || getActivity() == null) {
                return;
            }
            mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            homeBeanRes = (HomeBeanRes) result;
            // The page is rendered only for the code "1111"; any other code shows the server's
            // message as a toast.
            if (homeBeanRes.getCode().equals("1111")) {
                /**
                 * 首页-轮播
                 */
                carouse_list = new ArrayList<>(homeBeanRes.getData().getCarouse_list());
                if (carouse_img == null) {
                    carouse_img = new ArrayList<>();
                } else {
                    carouse_img.clear();
                }
                for (int i = 0; i < carouse_list.size(); i++) {
                        // A carousel item is shown only when its show area equals the located city
                        // or is the literal "1"; items not shown are dropped from carouse_list so
                        // that it matches the banner.
                        if(TextUtils.equals(city, carouse_list.get(i).getShow_area())||carouse_list.get(i).getShow_area().equals("1")){
                            carouse_img.add("http://203.0.113.7" + carouse_list.get(i).getImg());
                        } else {
                            // The i-- makes up for the shift after a removal, so no item is
                            // skipped. For [A, B, C] with B filtered out: at i=1, B is removed, i
                            // drops to 0, the loop raises it to 1, and C is checked next.
                            carouse_list.remove(i--);
                        }
                }

                // The banner is reset with the filtered images only after the whole loop, so its
                // positions line up with carouse_list.
                banner.setImages(carouse_img);
                //banner设置方法全部调用完毕时最后调用
                banner.start();

                /**
                 * 首页活动
                 */

                if(!TextUtils.isEmpty(homeBeanRes.getData().getAd_list().getImg())){
                    // The ad image is loaded from the base URL plus its path whenever the path is
                    // non-empty; whether it is visible is decided by the status below.
                    Glide.with(mContext).load(URLConfig.getBaseUrl()+homeBeanRes.getData().getAd_list().getImg()).into(iv_huodong);
                }

                // Status "1" shows the list; "2" and "3" hide it and show the placeholder with
                // different image, text and button label, and onViewClicked reads that label
                // later.
                if (homeBeanRes.getData().getData().getStatus().equals("1")) {
                    iv_huodong.setVisibility(View.VISIBLE);
                    ly_home_title.setVisibility(View.VISIBLE);
                    mPullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                    ly_no.setVisibility(View.GONE);
                    List<HomeBeanRes.DataBeanXX.DataBeanX.DataBean> list = homeBeanRes.getData().getData().getData();
                    last_page = homeBeanRes.getData().getData().getLast_page();
                    // Page 1 replaces the list contents. A page past last_page is clamped back and
                    // its items are not added. For example, with last_page 3, a load-more for page
                    // 4 sets page to 3, shows a toast and returns.
                    if (page <= 1) {
                        if (homeListAdapter != null) {
                            homeListAdapter.clearData();
                        }
                    } else if (page > last_page) {
                        page = last_page;
                        ToastUtils.showToast(mContext, "加载完成");
                        mPullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        return;
                    }
                    // Rows for the current page are handed to the adapter; for page 1 this follows
                    // the clearData above.
                    homeListAdapter.getData(list);
                } else if (homeBeanRes.getData().getData().getStatus().equals("2")) {
                    iv_huodong.setVisibility(View.GONE);
                    ly_home_title.setVisibility(View.GONE);
                    mPullLoadMoreRecyclerView.setVisibility(View.GONE);
                    ly_no.setVisibility(View.VISIBLE);
                    iv_home_no.setImageResource(R.drawable.icon_home_hint_1);
                    tv_hint.setText("城市代理正在全力筹备中...");
                    tv_wenzi.setText("申请合作");
                } else if (homeBeanRes.getData().getData().getStatus().equals("3")) {
                    iv_huodong.setVisibility(View.GONE);
                    ly_home_title.setVisibility(View.GONE);
                    mPullLoadMoreRecyclerView.setVisibility(View.GONE);
                    ly_no.setVisibility(View.VISIBLE);
                    iv_home_no.setImageResource(R.drawable.icon_home_hint_2);
                    tv_hint.setText("该城市尚未开通回头客服务...");
                    tv_wenzi.setText("立即了解城市代理");
                }
            } else {
                ToastUtil.showMessage(getActivity().getApplication(), homeBeanRes.getMessage());
            }
        } else if (action.equals(FOCUS_SHOP)) {
            // Follow and unfollow responses only show a toast, using the server message when the
            // code is not "1111".
            BaseBeanRes baseBeanRes = (BaseBeanRes) result;
            if (baseBeanRes.getCode().equals("1111")) {
                ToastUtils.showToast(getActivity().getApplication(), "关注成功");
            } else {
                ToastUtils.showToast(getActivity().getApplication(), baseBeanRes.getMessage());
            }
        } else if (action.equals(UNFOCUS_SHOP)) {
            BaseBeanRes baseBeanRes = (BaseBeanRes) result;
            if (baseBeanRes.getCode().equals("1111")) {
                ToastUtils.showToast(getActivity().getApplication(), "取消关注成功");
            } else {
                ToastUtils.showToast(getActivity().getApplication(), baseBeanRes.getMessage());
            }
        } else if (action.equals(ADD_ASSISTANT)) {
            // The staff-join response confirms with a toast on "1111" and otherwise shows the
            // server message.
            BaseBeanRes baseBeanRes = (BaseBeanRes) result;
            if (baseBeanRes.getCode().equals("1111")) {
                ToastUtil.showMessage(mContext, "您已成功成为店员");
            } else {
                ToastUtils.showToast(getActivity().getApplication(), baseBeanRes.getMessage());
            }
        }
    }


    /**
     * 获取自己的经纬度
     */
    public void getLngAndLat() {
        // Does nothing until BaseApplication.mLatLng is set; otherwise it caches the coordinates
        // as "lng" and "lat" strings and then fetches.
        if (null != BaseApplication.mLatLng) {
            longitude = BaseApplication.mLatLng.longitude;
            latitude = BaseApplication.mLatLng.latitude;
            Lng = String.valueOf(longitude);
            Lat = String.valueOf(latitude);
            BaseApplication.getACache().put("lng", Lng);
            BaseApplication.getACache().put("lat", Lat);
            Log.e("自己的经纬度", "经度:" + Lng + "纬度" + Lat);
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registerListener and start calls in initView; each new view registers the
        // same listener object again.
        super.onDestroyView();
        //注销监听
        locationService.unregisterListener(myListener);
        locationService.stop();
    }

    /**
     * Updates the location title on each usable fix and starts the first fetch once.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            //167 为服务端定位失败
            if (location.getLocType() != 167) {
                // Both district and city take getCity(); when getDistrict() is non-empty, the
                // title shows the district field, which holds the city name.
                district = location.getCity();
                city = location.getCity();

                if(TextUtils.isEmpty(newCity)){
                    if (!TextUtil.isEmpty(location.getDistrict())) {
                        tvLocationName.setText(district+ "");
                    } else if (!TextUtil.isEmpty(location.getCity())) {
                        tvLocationName.setText(city+ "");
                    }
                }else {
                    tvLocationName.setText(newCity+ "");
                }


                // Only the first fix clears the list and fetches page 1; if coordinates are not
                // yet in BaseApplication, no request is sent, and isFrist is still cleared.
                if (isFrist) {
                    if (homeListAdapter != null) {
                        homeListAdapter.clearData();
                    }
                    page = 1;
                    getLngAndLat();
                    isFrist = false;
                }
            }
        }
    }
}
