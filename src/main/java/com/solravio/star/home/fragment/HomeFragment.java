/*
 * Shows the home screen's paged list of shops and lets the user sort it, scan a merchant QR code
 * and open shop, message, map and account screens. Location fixes from the shared LocationService
 * and the cached BaseApplication.mLatLng supply the coordinates that getData sends through
 * HomeProvider along with mType, page and size. Results come back asynchronously in
 * handleActionSuccess or handleActionError, keyed by an action string, and these update the
 * adapter, the page counters and the popups. Most actions first check for a cached user_id and
 * send the "login_success" broadcast when there is none. The fields page, last_page and mType are
 * shared by the refresh, load-more, sort and lifecycle paths, so each reload resets page to 1 and
 * clears the adapter before requesting.
 */
package com.solravio.star.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.google.zxing.activity.CaptureActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.HomeListAdapter;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.HomeBeanRes;
import com.solravio.star.bean.SubCouponBeanRes;
import com.solravio.star.home.activity.MapActivity;
import com.solravio.star.home.activity.MessageActivity;
import com.solravio.star.home.activity.ProductDetailsActivity;
import com.solravio.star.home.activity.scan.ScanPaymentActivity;
import com.solravio.star.my.activity.AccountActivity;
import com.solravio.star.permute.AdvanceBuyingAndSellingActivity;
import com.solravio.star.permute.SelectedShopsActivity;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.utils.DensityUtil;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.utils.location.LocationService;
import com.solravio.star.widget.pop.PermutePopupWindow;

import java.util.List;

import org.feezu.liuli.timeselector.Utils.TextUtil;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_inform)
    TextView tvInform;
    @BindView(R.id.xrv_shop)
    XRecyclerView xrvShop;
    @BindView(R.id.ll_whole)
    LinearLayout llWhole;
    @BindView(R.id.ll_nearby)
    LinearLayout llNearby;
    @BindView(R.id.tv_nearby)
    TextView tvNearby;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_whole)
    TextView tvWhole;
    @BindView(R.id.tv_location_name)
    TextView tvLocationName;
    @BindView(R.id.tv_zxing_code)
    TextView tvZxingCode;

    @BindView(R.id.tv_pay_code)
    TextView tvPayCode;
    @BindView(R.id.comment_dian)
    ImageView commentDian;

    @BindView(R.id.tv_service)
    TextView tvService;
    /**
     * Action key passed to HomeProvider with each list request; handleActionSuccess and
     * handleActionError compare against it to pick out list responses from coupon responses.
     */
    private static String GET_HOME_LIST = "getHomeList";

    private Context mContext;
    /**
     * Request code for the QR scanner; onActivityResult only handles results carrying this code.
     */
    private int REQUEST_CODE = 1;

    private String TAG = "HomeFragment";

    private HomeProvider homeProvider;
    /**
     * One-based page of the list last requested; it is reset to 1 on every full reload and rolled
     * back by handleActionError when a later page fails.
     */
    private int page = 1;
    private int size = 15;
    /**
     * Highest page number reported by the server in the last successful list response; onLoadMore
     * compares against it.
     */
    private int last_page;

    private HomeListAdapter homeListAdapter = null;
    private double longitude;
    private double latitude;
    private LocationService locationService;
    private MyLocationListener myListener = new MyLocationListener();
    /**
     * Lets only the first accepted location fix reload the list; later fixes only refresh the
     * location label.
     */
    private boolean isFrist = true;
    private Drawable mDrawable;
    private String mType = "0";// 0 默认 1由近到远 2由远到近 3由高到低 4由低到高 5筛选
    /**
     * String forms of the coordinates, filled only by getLngAndLat and sent as they stand with
     * each list request.
     */
    private String Lng;//经度
    private String Lat;//纬度
    private String user_id;
    /**
     * Shared broadcast sent from every login-gated action when no user_id is cached.
     */
    private Intent intent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_join_vip)
    TextView tvJoinVip;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Runs once per view creation; the adapter is created only if it does not exist yet, so an
        // existing instance is rebound to the new list view.
        mContext = getActivity();
        homeProvider = new HomeProvider(mContext, this);
        if (homeListAdapter == null) {
            homeListAdapter = new HomeListAdapter(getActivity());
        }
        locationService = BaseApplication.getInstance().locationService;
        // The listener is registered before start so fixes reach MyLocationListener; onDestroyView
        // unregisters and stops in the same pairing.
        locationService.registerListener(myListener);
        locationService.start();// 定位SDK
        // 开始定位

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvShop.setLayoutManager(linearLayoutManager);
        xrvShop.setAdapter(homeListAdapter);

        // With no cached user_id the login broadcast goes out as soon as the view is built.
        user_id = BaseApplication.getACache().getAsString("user_id");

        intent = new Intent();
        intent.setAction("login_success");
        if (TextUtils.isEmpty(user_id)) {
            mContext.sendBroadcast(intent);
        }

        // One coupon popup is created per view and reused for every GetSubCoupon response.
        permutePopupWindow =new PermutePopupWindow(mContext);
    }

    @Override
    public void initListener() {
        xrvShop.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting page and clearing the adapter before the request makes the new first
                // page replace the old list instead of being appended to it.
                page = 1;
                homeListAdapter.clearData();
                getData();
                xrvShop.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Example: with last_page 3 and page 3, page becomes 4, which is over the limit,
                // so it is clamped back to 3, a toast is shown and the loading indicator is
                // stopped without sending a request.
                page = page + 1;
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "加载完成");
                    xrvShop.loadMoreComplete();
                } else {
                    getData();
                }
            }
        });

        homeListAdapter.setOnItemClickLitener(new HomeListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The login check reads the cache again on every click rather than using the
                // user_id field.
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    HomeBeanRes.DataBeanXX.DataBeanX.DataBean dataBean = homeListAdapter.getDataBean(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("mallId", String.valueOf(dataBean.getMerchant_id()));
                    bundle.putString("storeName", String.valueOf(dataBean.getName()));
                    // An empty OrderCode is passed along with the shop id and name.
                    bundle.putString("OrderCode", "");
                    IntentUtils.JumpTo(mContext, ProductDetailsActivity.class, bundle);
                }
            }

            @Override
            public void onSellClick(View view, int position) {
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    HomeBeanRes.DataBeanXX.DataBeanX.DataBean dataBean = homeListAdapter.getDataBean(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("mallId", String.valueOf(dataBean.getMerchant_id()));
                    bundle.putString("storeName", String.valueOf(dataBean.getName()));
                    // The IsSellBuy value tells SelectedShopsActivity which mode to open in;
                    // onBuyClick sends "buy" to the same screen.
                    bundle.putString("IsSellBuy", "sell");
                    IntentUtils.JumpTo(mContext, SelectedShopsActivity.class, bundle);
                }
            }

            @Override
            public void onBuyClick(View view, int position) {
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    HomeBeanRes.DataBeanXX.DataBeanX.DataBean dataBean = homeListAdapter.getDataBean(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("mallId", String.valueOf(dataBean.getMerchant_id()));
                    bundle.putString("storeName", String.valueOf(dataBean.getName()));
                    bundle.putString("IsSellBuy", "buy");
                    IntentUtils.JumpTo(mContext, SelectedShopsActivity.class, bundle);
                }
            }

            @Override
            public void onPublishClick(View view, int position, HomeBeanRes.DataBeanXX.DataBeanX.DataBean dataBean) {
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    // Merchant id and name are stored because the coupon popup's submit callback,
                    // built later in handleActionSuccess, needs them after the asynchronous
                    // GetSubCoupon response.
                    merchant_id =dataBean.getMerchant_id();
                    shop_name = dataBean.getName();
                    homeProvider.getSubCoupon("GetSubCoupon", URLs.SUB_COUPON, String.valueOf(dataBean.getMerchant_id()));
                }
            }
        });
    }

    private String shop_name;
    private int merchant_id;
    private PermutePopupWindow permutePopupWindow;

    @Override
    public void onResume() {
        // Each resume re-reads the login state and coordinates and reloads page 1 with the current
        // sort type.
        super.onResume();
        user_id = BaseApplication.getACache().getAsString("user_id");
        getLngAndLat();
        if (homeListAdapter != null) {
            homeListAdapter.clearData();
        }
        page = 1;
        getData();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        user_id = BaseApplication.getACache().getAsString("user_id");
        // The sort popup is dismissed whenever visibility changes; the list is reloaded only when
        // the fragment becomes visible.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        if (!hidden) {
            page = 1;
            if (homeListAdapter != null) {
                homeListAdapter.clearData();
            }
            getLngAndLat();
            getData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the scanner request that carry data are handled.
        if (requestCode == REQUEST_CODE && data != null) {

            //处理扫描结果
            String result = data.getStringExtra("qrcode_result");
            if (!TextUtils.isEmpty(result)) {
                // Example: for a scanned string of that payment address ending in "?merchant=42",
                // indexOf finds the "?", and "merchant=42" is passed as scanResult.
                if (result.contains("http://www.shop-pay.example/web1/home/pay?merchant=")) {
                    Bundle bundle = new Bundle();
                    int i = result.indexOf("?");
                    bundle.putString("scanResult", result.substring(i + 1));
                    IntentUtils.JumpTo(mContext, ScanPaymentActivity.class, bundle);
                } else {
                    ToastUtil.showMessage(getActivity().getApplication(), "请扫描商家二维码");
                }
            }
        }
    }



    @Override
    public void onDestroyView() {
        // Undoes the registration and start done in initView.
        locationService.unregisterListener(myListener);
        locationService.stop();
        super.onDestroyView();
    }


    /**
     * Sends the current sort type, coordinates, page and page size; the reply arrives later
     * through handleActionSuccess or handleActionError under GET_HOME_LIST.
     */
    public void getData() {
        homeProvider.home(GET_HOME_LIST, URLs.HOME, mType, Lng, Lat, page, size);

    }

    public void getLngAndLat() {
        // When the shared coordinates are not set yet, the previous Lng and Lat values are kept
        // unchanged.
        if (BaseApplication.mLatLng != null) {
            longitude = BaseApplication.mLatLng.longitude;
            latitude = BaseApplication.mLatLng.latitude;
            Lng = String.valueOf(longitude);
            Lat = String.valueOf(latitude);
            Log.e("-----", "经度: " + Lng + "纬度" + Lat);
        }
    }

    //百度地图
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * Receives fixes from the location SDK and drives the first list reload plus the location
         * label.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null locations and fixes whose type is 167 are ignored.
            if (location != null && location.getLocType() != 167) {
                if (isFrist) {
                    if (homeListAdapter != null) {
                        homeListAdapter.clearData();
                    }
                    page = 1;
                    // The coordinates for the request come from BaseApplication.mLatLng through
                    // getLngAndLat, not from the fix passed to this callback.
                    getLngAndLat();
                    getData();
                    isFrist = false;
                }
                // District is preferred over city; if both are empty the label keeps its previous
                // text.
                if (!TextUtil.isEmpty(location.getDistrict())) {
                    tvLocationName.setText(String.valueOf(location.getDistrict()));
                } else if (!TextUtil.isEmpty(location.getCity())) {
                    tvLocationName.setText(String.valueOf(location.getCity()));
                }
            }
        }

    }


    private static final String PHONE_REGEX= "1[34578]\\d{9}";
    private static final int PHONE_LENGTH=11;//手机号码长度
    //请求数据失败
    @Override
    public void handleActionError(String action, String errorCode, Exception e, Object extra) {
        super.handleActionError(action, errorCode, e, extra);
        // Stops both list indicators and undoes the increment from onLoadMore. Example: a failed
        // request for page 3 sets page back to 2, so the next load-more asks for page 3 again.
        if (GET_HOME_LIST.equals(action) && xrvShop != null) {
            xrvShop.loadMoreComplete();
            xrvShop.refreshComplete();
            if (page > 1) {
                page--;
            }
        }
    }

    //请求数据成功
    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(GET_HOME_LIST)) {
            // The response can arrive after the view or activity is gone, so nothing is touched
            // then.
            if (xrvShop == null || getActivity() == null) {
                return;
            }
            xrvShop.loadMoreComplete();
            xrvShop.refreshComplete();

            HomeBeanRes res = (HomeBeanRes) result;
            // The list, last_page and the red dot are updated only when the response code is
            // "1111".
            if (res.getCode().equals("1111")) {
                List<HomeBeanRes.DataBeanXX.DataBeanX.DataBean> data = res.getData().getData().getData();
                res.getData().getMallNums();
                last_page = res.getData().getData().getLast_page();
                tvShop.setText("门店");
                // Clearing again on page 1 means that if several page-1 requests from different
                // triggers all succeed, each one replaces the list rather than stacking copies.
                if (page == 1) {
                    if (homeListAdapter != null) {
                        homeListAdapter.clearData();
                    }
                }
                // Appends the received rows to the adapter.
                homeListAdapter.getData(data);
                
                // The dot is shown only when point_status is 1 and hidden for any other value.
                if (res.getData().getPoint_status()==1){
                    commentDian.setVisibility(View.VISIBLE);
                }else {
                    commentDian.setVisibility(View.GONE);
                }
            }
        } else if ("GetSubCoupon".equals(action)) {
            SubCouponBeanRes res = (SubCouponBeanRes) result;
            if ("1111".equals(res.getCode())) {
                // all_coupons is parsed as a double and floored to an int, for example "12.7"
                // gives 12; limit_money is turned into a string by concatenation.
                permutePopupWindow.setData(res.getData().getHas_coupons(), (int) (Math.floor(Double.valueOf(res.getData().getAll_coupons()))), res.getData().getLimit_money() + "");
                // The popup is anchored through commentDian to the bottom of that view's window.
                permutePopupWindow.showAtLocation(commentDian, Gravity.BOTTOM, 0, 0);
                // A new submit listener replaces the old one on each response; it uses the
                // merchant_id and shop_name saved when publish was clicked, and the popup is
                // dismissed for any type.
                permutePopupWindow.setOnSubmitClick(new PermutePopupWindow.OnSubmitClick() {
                    @Override
                    public void onSubmitClick(int type) {
                        if (type == 0){
                            //预售
                            Bundle bundle = new Bundle();
                            bundle.putString("mallId", String.valueOf(merchant_id));
                            bundle.putString("storeName", String.valueOf(shop_name));
                            // PreRelease and ConsignmentRelease select the mode opened in
                            // AdvanceBuyingAndSellingActivity.
                            bundle.putString("BusinessInformation", "PreRelease");
                            IntentUtils.JumpTo(mContext, AdvanceBuyingAndSellingActivity.class, bundle);
                        }else if (type==1){
                            //寄卖
                            Bundle bundle = new Bundle();
                            bundle.putString("mallId", String.valueOf(merchant_id));
                            bundle.putString("storeName", String.valueOf(shop_name));
                            bundle.putString("BusinessInformation", "ConsignmentRelease");
                            IntentUtils.JumpTo(mContext, AdvanceBuyingAndSellingActivity.class, bundle);
                        }else  if (type==2){
                            //不可以交易优惠券
                            ToastUtil.showMessage(getActivity().getApplication(),"不可交易优惠券");
                        }
                        permutePopupWindow.dismiss();
                    }
                });
            }else {
                ToastUtil.showMessage(getActivity().getApplication(), String.valueOf(res.getMessage()));
            }
        }
    }

    private PopupWindow mPopupWindow;


    /**
     * Every clickable view here except tv_service is gated on a cached user_id.
     */
    @OnClick({R.id.ll_whole, R.id.ll_nearby, R.id.ll_sort, R.id.ll_screen, R.id.tv_pay_code, R.id.tv_inform, R.id.tv_zxing_code, R.id.tv_shop, R.id.tv_join_vip, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_whole:
                //全部
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    if (homeListAdapter != null) {
                        homeListAdapter.clearData();
                    }
                    page = 1;
                    // Choosing the whole list resets the sort type to "0" and reloads from page 1.
                    mType = "0";
                    getData();
                }
                break;
            case R.id.ll_nearby:
                //距离
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    // Type 0 fills the popup with the distance options; ll_sort passes type 1 for
                    // the other ordering.
                    showPopupWindow(llNearby, 0);
                }
                break;
            case R.id.ll_sort:
                //排序
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    showPopupWindow(llSort, 1);
                }
                break;
            case R.id.ll_screen:
                //筛选
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    if (homeListAdapter != null) {
                        homeListAdapter.clearData();
                    }
                    page = 1;
                    // The screen button uses sort type "5" and reloads from page 1.
                    mType = "5";
                    getData();
                }
                break;
            case R.id.tv_inform:
                //通知
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    IntentUtils.JumpTo(mContext, MessageActivity.class);
                }
                break;
            case R.id.tv_zxing_code:
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    Intent intent3 = new Intent(mContext, CaptureActivity.class);
                    // The scanner's result comes back in onActivityResult under REQUEST_CODE.
                    startActivityForResult(intent3, REQUEST_CODE);
                }
                break;
            case R.id.tv_shop:
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    IntentUtils.JumpTo(mContext, MapActivity.class);
                }
                break;
            case R.id.tv_join_vip:
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("account", "");
                    IntentUtils.JumpTo(mContext, AccountActivity.class, bundle);
                }
                break;
            case R.id.tv_service:
                // The service number can be dialled without being logged in.
                call("400-000-0000");
                break;
        }
    }

    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    private void showPopupWindow(View view, int type) {
        // A new popup is created on each call and kept in mPopupWindow so onHiddenChanged can
        // dismiss it.
        mPopupWindow = new PopupWindow(mContext);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popup_where, null);

        TextView textView1 = inflate.findViewById(R.id.tv_name_1);
        TextView textView2 = inflate.findViewById(R.id.tv_name_2);
        // The texts set here decide the sort type later. Example: type 0 makes the first option
        // mType "1" and the second "2"; type 1 makes them "3" and "4".
        if (type == 0) {
            textView1.setText("由近到远");
            textView2.setText("由远到近");
        } else if (type == 1) {
            textView1.setText("由高到低");
            textView2.setText("由低到高");
        }
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is read back from the option's displayed text, so these strings must
                // match the ones set above.
                if ("由近到远".equals(textView1.getText())) {
                    mType = "1";
                } else if ("由高到低".equals(textView1.getText())) {
                    mType = "3";
                }
                if (homeListAdapter != null) {
                    homeListAdapter.clearData();
                }
                page = 1;
                getData();

                mPopupWindow.dismiss();
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("由远到近".equals(textView2.getText())) {
                    mType = "2";
                } else if ("由低到高".equals(textView2.getText())) {
                    mType = "4";
                }
                if (homeListAdapter != null) {
                    homeListAdapter.clearData();
                }
                page = 1;
                getData();

                mPopupWindow.dismiss();
            }
        });
        // Filling the content view before setting size and touch flags lets the popup show the
        // inflated options.
        mPopupWindow.setContentView(inflate);
        //设置弹窗的宽是增加
        mPopupWindow.setWidth(2 * view.getWidth());
        //设置一个透明的背景，不然无法实现点击弹窗外，弹窗消失
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //设置点击窗口外边窗口消失
        mPopupWindow.setFocusable(true);
        // Together with the transparent background and focusable flag, this lets a tap outside
        // close the popup.
        mPopupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        mPopupWindow.setTouchable(true);
        // Example: for an anchor 200 px wide the popup is 400 px wide and shifted 100 px left, so
        // its centre lines up with the anchor's centre.
        showAsDropDown(mPopupWindow, view, -view.getWidth() / 2, 0);
    }

    public void showAsDropDown(PopupWindow popupWindow, View anchor, int xOff, int yOff) {
        // On API 24 and above the height is fixed at 80 dp converted to pixels before showing; on
        // older versions the popup keeps its default height.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = DensityUtil.dip2px(mContext, 80);
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        } else {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
    }

}
