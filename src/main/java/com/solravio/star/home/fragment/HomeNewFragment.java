/*
 * Shows the home screen: a banner carousel and a paged list of merchants, both filled from one
 * list request whose reply comes back through handleActionSuccess or handleActionError under the
 * GET_HOME_LIST tag. That request reads the shared page, mType, Lng and Lat fields. A first
 * location fix, pull-to-refresh, onResume and the filter buttons each reset page to 1 and ask
 * again, while load-more steps page forward up to last_page. Most taps first check the cached
 * user_id and, when it is empty, send the "login_success" broadcast instead of navigating.
 * initView uses the bound views directly, so binding must already have happened.
 */
package com.solravio.star.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.HomeListAdapter;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.HomeBeanRes;
import com.solravio.star.common.WebActivity;
import com.solravio.star.home.activity.HomeBuyActivity;
import com.solravio.star.home.activity.HomeSellActivity;
import com.solravio.star.home.activity.MessageActivity;
import com.solravio.star.home.activity.ProductDetailsActivity;
import com.solravio.star.home.activity.SearchActivity;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.utils.image.GlideImageLoader;
import com.solravio.star.utils.location.LocationService;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class HomeNewFragment extends BaseFragment {

    @BindView(R.id.tv_location_name)
    TextView tvLocationName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_inform)
    TextView tvInform;
    @BindView(R.id.comment_dian)
    ImageView commentDian;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_whole)
    TextView tvWhole;
    @BindView(R.id.ll_whole)
    LinearLayout llWhole;
    @BindView(R.id.tv_nearby)
    TextView tvNearby;
    @BindView(R.id.ll_nearby)
    LinearLayout llNearby;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.xrv_shop)
    XRecyclerView xrvShop;
    /**
     * Kept across view recreations, since initView only builds it when still null; each path that
     * starts a first-page request also clears it.
     */
    private HomeListAdapter homeListAdapter = null;
    private Context mContext;
    /**
     * Action tag sent with every list request and matched in both result handlers to pick out its
     * replies.
     */
    private static String GET_HOME_LIST = "getHomeList";

    private LocationService locationService;
    /**
     * One listener instance is kept so that the same object can be unregistered in onDestroyView.
     */
    private MyLocationListener myListener = new MyLocationListener();
    private String shop_name;
    private String user_id;
    private Intent intent;
    /**
     * last_page holds the page count from the latest successful reply and caps onLoadMore; it
     * stays 0 until a reply arrives.
     */
    private int merchant_id,last_page;
    /**
     * Raw carousel entries from the latest reply; banner click positions index into this list, so
     * it has to line up with the images given to the banner.
     */
    private List<HomeBeanRes.DataBeanXX.ImageDataBean> carouse_list;
    /**
     * Full image addresses built from carouse_list, reused and cleared on each reply so the banner
     * gets exactly the current set.
     */
    private ArrayList<String> carouse_img;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    @Override
    public void initView() {

        mContext=getActivity();
        // The provider is given this fragment so it can call back into handleActionSuccess and
        // handleActionError.
        homeProvider = new HomeProvider(mContext, this);
        if (homeListAdapter == null) {
            homeListAdapter = new HomeListAdapter(getActivity());
        }

        //定位
        locationService = BaseApplication.getInstance().locationService;
        // The location service is the application-wide instance, so the listener is added here and
        // removed again in onDestroyView.
        locationService.registerListener(myListener);
        locationService.start();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvShop.setLayoutManager(manager);
        xrvShop.setAdapter(homeListAdapter);
        // Read once here to decide on the broadcast; the click handlers re-read the cache each
        // time rather than using this field.
        user_id = BaseApplication.getACache().getAsString("user_id");
        // The same intent object is reused for every not-logged-in tap in the fragment.
        intent = new Intent();
        intent.setAction("login_success");
        //判断用户是否登录了，如果登录了就不发送广播
        if (TextUtils.isEmpty(user_id)){
            mContext.sendBroadcast(intent);
        }

        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //轮播样式
        banner.setBannerStyle(2);
        //设置轮播动画
        banner.setBannerAnimation(Transformer.DepthPage);

    }

    @Override
    public void initListener() {
        //刷新
        xrvShop.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1, but getLngAndLat only sends the request when
                // BaseApplication.mLatLng is set; otherwise the list stays empty until another
                // trigger.
                page = 1;
                homeListAdapter.clearData();
                getLngAndLat();
                // The refresh indicator is closed at once without waiting for the reply;
                // handleActionSuccess closes it again when data arrives.
                xrvShop.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Advance first, then undo if past the end: with last_page 3 and page 3, page
                // becomes 4, is set back to 3, and the toast shows without a request. If a request
                // fails, handleActionError steps page back.
                page++;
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
            public void onItemClick(View v, int pos) {
                // Login is re-checked from the cache on each tap rather than through user_id, so a
                // login made after initView is seen.
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    HomeBeanRes.DataBeanXX.DataBeanX.DataBean dataBean = homeListAdapter.getDataBean(pos);
                    Bundle bundle = new Bundle();
                    // Merchant id and name are passed as strings; OrderCode is sent empty from
                    // this entry point.
                    bundle.putString("mallId", String.valueOf(dataBean.getMerchant_id()));
                    bundle.putString("storeName", String.valueOf(dataBean.getName()));
                    bundle.putString("OrderCode", "");
                    IntentUtils.JumpTo(mContext, ProductDetailsActivity.class, bundle);
                }
            }

            @Override
            public void onSellClick(View v, int pos) {
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    HomeBeanRes.DataBeanXX.DataBeanX.DataBean dataBean = homeListAdapter.getDataBean(pos);
                    Bundle bundle = new Bundle();
                    bundle.putString("mallId", String.valueOf(dataBean.getMerchant_id()));
                    bundle.putString("storeName", String.valueOf(dataBean.getName()));
                    IntentUtils.JumpTo(mContext, HomeSellActivity.class, bundle);
                }
            }

            @Override
            public void onBuyClick(View v, int pos) {
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    HomeBeanRes.DataBeanXX.DataBeanX.DataBean dataBean = homeListAdapter.getDataBean(pos);
                    Bundle bundle = new Bundle();
                    bundle.putString("mallId", String.valueOf(dataBean.getMerchant_id()));
                    bundle.putString("storeName", String.valueOf(dataBean.getName()));
                    IntentUtils.JumpTo(mContext, HomeBuyActivity.class, bundle);
                }
            }

            @Override
            public void onPublishClick(View v, int pos, HomeBeanRes.DataBeanXX.DataBeanX.DataBean dataBean) {
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    // Only records the chosen merchant in fields; no screen is opened here.
                    merchant_id = dataBean.getMerchant_id();
                    shop_name = dataBean.getName();
                }
            }
        });

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes carouse_list, which comes from the same reply the banner images
                // were built from.
                HomeBeanRes.DataBeanXX.ImageDataBean dataBean =carouse_list.get(position);//跳转
                // The flag is compared as a string, and entries with any other value do nothing on
                // click.
                if (dataBean.getIs_jump().equals("1")){//是否允许跳转，1允许
                   String jump_url= dataBean.getJump_url();//跳转链接
                    Bundle bundle=new Bundle();
                    bundle.putString("AmountPublic","首页轮播图跳转");
                    bundle.putString("url",jump_url);
                    IntentUtils.JumpTo(mContext,WebActivity.class,bundle);
                }
            }
        });
    }

    /**
     * Each filter button resets to page 1 with its own mType code and fetches; the search row is
     * the only target here that skips the login check.
     */
    @OnClick({R.id.ll_whole, R.id.ll_nearby, R.id.ll_sort, R.id.ll_screen, R.id.tv_inform, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_whole:
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    // Rows are dropped right away so the old filter's list is not shown while the
                    // new one loads.
                    if (homeListAdapter != null) {
                        homeListAdapter.clearData();
                    }
                    page = 1;
                    mType = "0";
                    getData();
                    break;
                }
                break;
            case R.id.ll_nearby:
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    if (homeListAdapter != null) {
                        homeListAdapter.clearData();
                    }
                    page = 1;
                    mType = "1";
                    getData();
                }
                break;
            case R.id.ll_sort:
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    if (homeListAdapter != null) {
                        homeListAdapter.clearData();
                    }
                    page = 1;
                    mType = "3";
                    getData();
                }
                break;
            case R.id.ll_screen:
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    if (homeListAdapter != null) {
                        homeListAdapter.clearData();
                    }
                    page = 1;
                    mType = "5";
                    getData();
                }
                break;
            case R.id.tv_inform:
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    IntentUtils.JumpTo(mContext, MessageActivity.class);
                }
                break;
            case R.id.rl_search:
                IntentUtils.JumpTo(mContext, SearchActivity.class);
                break;
        }
    }

    /**
     * Set to false after the first usable fix, so later fixes only update the place label and do
     * not reload the list.
     */
    private boolean isFrist = true;
    private double longitude, latitude;
    /**
     * Both stay "0" until getLngAndLat copies a position, so any request sent before that carries
     * zeros.
     */
    private String Lng = "0";//经度
    private String Lat = "0";//纬度

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                // Nothing is updated for a null or server-error fix; a later callback gets another
                // chance.
                return;
            }
            // The first good fix starts the list load, but getLngAndLat reads the position from
            // BaseApplication.mLatLng, not from this location object.
            if (isFrist) {
                if (homeListAdapter != null) {
                    homeListAdapter.clearData();
                }
                page=1;
                getLngAndLat();
                isFrist = false;
            }
            //显示定位城市
            if (!TextUtil.isEmpty(location.getDistrict())) {
                // District is preferred and city is shown only when district is empty; when both
                // are empty the label keeps its old text.
                tvLocationName.setText(String.valueOf(location.getDistrict()));
            } else {
                if (!TextUtil.isEmpty(location.getCity())) {
                    tvLocationName.setText(String.valueOf(location.getCity()));
                }
            }
        }

    }

    /**
     * 获取经纬度
     */
    public void getLngAndLat() {
        // With no stored position, nothing is saved and no request is sent.
        if (BaseApplication.mLatLng != null) {
            longitude = BaseApplication.mLatLng.longitude;//经度
            latitude = BaseApplication.mLatLng.latitude;//纬度
            Lng = String.valueOf(longitude);
            Lat = String.valueOf(latitude);
            //保存经纬度
            BaseApplication.getACache().put("lng", Lng);
            BaseApplication.getACache().put("lat", Lat);
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 退出时销毁定位
        locationService.unregisterListener(myListener);
        // Stopping the shared service ties location callbacks to this view's lifetime, so they no
        // longer reach tvLocationName after unbinding.
        locationService.stop();
    }

    @Override
    public void initData() {

    }

    private int page = 1;
    /**
     * Rows requested per page.
     */
    private int size = 15;
    private HomeProvider homeProvider;

    /**
     * Every list request goes through here and reads page, mType, Lng and Lat at call time, so
     * callers must set those fields first.
     */
    public void getData() {
        homeProvider.home(GET_HOME_LIST,URLs.HOME_V2, mType,Lng, Lat, page, size);
    }

    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object tempData) {
        super.handleActionError(action, errorMsg, e, tempData);
        // xrvShop is null once the view is unbound, so a late error touches no views.
        if (action.equals(GET_HOME_LIST) && xrvShop != null) {
            xrvShop.loadMoreComplete();
            // Undoes the increment made by onLoadMore so the next scroll retries the same page;
            // page 1 is never lowered.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void handleActionSuccess(String action, Object object) {
        super.handleActionSuccess(action, object);
        if (action.equals(GET_HOME_LIST)) {
            // Replies that arrive after the view or activity is gone are dropped.
            if (xrvShop == null || getActivity() == null) {
                return;
            }
            xrvShop.loadMoreComplete();
            xrvShop.refreshComplete();
            HomeBeanRes homeBeanRes = (HomeBeanRes) object;
            // Only a "1111" code is treated as data; for any other code the reply's message is
            // shown.
            if (homeBeanRes.getCode().equals("1111")) {
                //轮播图
                carouse_list = homeBeanRes.getData().getCarouse_list();
                if (carouse_img == null) {
                    carouse_img = new ArrayList<>();
                } else {
                    carouse_img.clear();
                }
                //添加轮播图
                for (int i = 0; i < carouse_list.size(); i++) {
                    // Each image path is joined to a fixed host prefix to form a full address.
                    String img_url = "http://203.0.113.10" + carouse_list.get(i).getImg();
                    carouse_img.add(img_url);
                }
                //设置图片集合
                banner.setImages(carouse_img);
                //banner设置方法全部调用完毕时最后调用
                banner.start();
                //--------------------------------------------------------//
                //列表
                List<HomeBeanRes.DataBeanXX.DataBeanX.DataBean> data = homeBeanRes.getData().getData().getData();
                // last_page from this reply bounds later load-more calls.
                last_page = homeBeanRes.getData().getData().getLast_page();
                // A first-page reply replaces the existing rows, so overlapping page-1 requests
                // from onResume, location and refresh do not stack up duplicates.
                if (page == 1&&homeListAdapter != null) {
                    homeListAdapter.clearData();
                }
                homeListAdapter.getData(data);
                //消息小红点
                if (homeBeanRes.getData().getPoint_status() == 1) {
                    commentDian.setVisibility(View.VISIBLE);
                }else {
                    commentDian.setVisibility(View.GONE);
                }
            } else {
                ToastUtil.showMessage(getActivity().getApplication(), homeBeanRes.getMessage());
            }
        }
    }
    private String mType = "0";//默认0全部，1附近，3排序，5筛选

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume","onResume");
        user_id = BaseApplication.getACache().getAsString("user_id");
        // Returning to the screen always reloads from page 1 with the current position.
        page = 1;
        getLngAndLat();

            // Rows are cleared after the request is issued. The page-1 branch in
            // handleActionSuccess also clears before adding, so the reply is not appended to stale
            // rows.
            if (homeListAdapter != null) {
                homeListAdapter.clearData();
            }



    }
}
