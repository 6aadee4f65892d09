/*
 * Shows a paged, sortable list of merchants and lets the user open a merchant or act on its
 * coupons. Every list request goes through getData, which sends the shared fields page, size,
 * mType and shopNameText, plus the cached coordinates, to PermuteProvider under the
 * GET_PERMUTE_LSIT action. The tabs, sort popups, search dialog, pull-to-refresh and re-showing
 * the fragment each change or reset those fields before they request. Responses arrive in
 * handleActionSuccess, which stops the spinners, records the last page, toggles load-more and
 * fills the adapter. A second action, "GetSubCoupon", starts from the adapter's ItemClick; its
 * response opens a bottom popup whose choices use the remembered merchant_id and shop_name.
 * initData must create mPermuteProvider before getData can run.
 */
package com.solravio.star.permute.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.PermuteMerchantsAdapter;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.PermuteBeanRes;
import com.solravio.star.bean.SubCouponBeanRes;
import com.solravio.star.common.WebActivity;
import com.solravio.star.permute.AdvanceBuyingAndSellingActivity;
import com.solravio.star.permute.SelectedShopsActivity;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.provider.PermuteProvider;
import com.solravio.star.utils.DensityUtil;
import com.solravio.star.utils.DialogUtils;
import com.solravio.star.utils.FastUtils;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ScreenUtil;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.pop.PermutePopupWindow;

/**
 * 置换
 */

public class PermuteFragment extends BaseFragment implements PermuteMerchantsAdapter.OnItemClickListener {

    @BindView(R.id.ll_permute)
    LinearLayout llPermute;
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
    @BindView(R.id.fragment_permute_all)
    LinearLayout mPermuteAll;
    @BindView(R.id.fragment_permute_near)
    LinearLayout mPermuteNear;
    @BindView(R.id.fragment_permute_intelligent_sorting)
    LinearLayout mIntelligentSorting;
    @BindView(R.id.fragment_permute_screening)
    LinearLayout mScreening;
    @BindView(R.id.fragment_permute_recycler_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.search_ll)
    LinearLayout llSearch;
    /**
     * Activity context set in initView and used for dialogs, popups, providers and navigation.
     */
    private Context mContext;
    /**
     * Holds the sort popup last built by showPopupWindow so that its option handlers can dismiss
     * it; each opening replaces it.
     */
    private PopupWindow mPopupWindow;
    private NoDataUtil noDataUtil;

    private double longitude;
    private double latitude;
    private PermuteProvider mPermuteProvider;
    private PermuteMerchantsAdapter merchantsAdapter = null;
    /**
     * Action tag sent with list requests and compared in the result handlers, which tells list
     * responses apart from "GetSubCoupon" ones.
     */
    private static String GET_PERMUTE_LSIT = "getPermuteList";
    /**
     * Last page number from the most recent successful list response. onLoadMore never requests
     * past it, and it is 0 until a response arrives.
     */
    private int mLastPage;
    /**
     * 1-based page of the next list request. Every filter, sort, search, refresh and re-show
     * resets it to 1.
     */
    private int page = 1;
    /**
     * Items per page. handleActionSuccess also uses it with page to decide whether load-more stays
     * on.
     */
    private int size = 15;
    /**
     * Coordinates as text for requests; they stay null until getLngAndLat finds a cached location.
     */
    private String Lat;
    private String Lng;
    /**
     * Sort or filter code sent with every list request: "0" for the all tab and for searches, "5"
     * for the screening tab, and "1" to "4" from the sort popups.
     */
    private String mType = "0";
    /**
     * Search text sent with list requests; the search dialog sets it and the "all" tab resets it
     * to "", so later pages of a search stay filtered.
     */
    private String shopNameText = "";
    /**
     * Last successful list response. onItemClick reads its coupon count, so a list must have
     * loaded before a merchant is opened.
     */
    private PermuteBeanRes permuteBeanRes;
    private HomeProvider homeProvider;
    private PermutePopupWindow permutePopupWindow;
    /**
     * Id and name of the item last passed to ItemClick, read later by the coupon popup's submit
     * handler.
     */
    private String merchant_id;
    private String shop_name;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_permute;
    }

    /**
     * Copies BaseApplication.mLatLng into the numeric and text coordinate fields; when no location
     * is cached, the previous values are kept.
     */
    public void getLngAndLat() {
        if (BaseApplication.mLatLng != null) {
            longitude = BaseApplication.mLatLng.longitude;
            latitude = BaseApplication.mLatLng.latitude;
            Lng = String.valueOf(longitude);
            Lat = String.valueOf(latitude);
            Log.e("-----", "经度: " + Lng + "纬度" + Lat);
        }
    }

    public void initPop() {
        permutePopupWindow = new PermutePopupWindow(mContext);
    }

    @Override
    public void initView() {
        mContext = getActivity();
        // HomeProvider is created here for the coupon request; the list provider is created only
        // in initData.
        homeProvider = new HomeProvider(mContext, this);

        tvMiddel.setText(getResources().getString(R.string.str_permute_exchange_center));
        tvMiddel.setVisibility(View.VISIBLE);
        tvRight.setText(getResources().getString(R.string.str_displacement_rule));
        initPop();
        getLngAndLat();
        ivLeft.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.icon_search));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(manager);

        // The adapter survives view re-creation, so only the first call builds it; the listener
        // and recycler binding are set again each time.
        if (merchantsAdapter == null) {
            merchantsAdapter = new PermuteMerchantsAdapter(getActivity());
        }

        merchantsAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(merchantsAdapter);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        // getView() must already be non-null here, because the empty-state helper is attached to a
        // layout found in the fragment's root.
        View view = getView().findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(getActivity(), view);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On each re-show the list restarts at page 1 with a fresh location, but the current mType
        // and shopNameText are kept.
        if (!hidden) {
            page = 1;
            if (merchantsAdapter != null) {
                merchantsAdapter.clearData();
            }
            getLngAndLat();
            getData();
        }
    }

    public void getData() {
        // Reads all request state at call time, so callers set page, mType and shopNameText first.
        mPermuteProvider.getPermuteList(GET_PERMUTE_LSIT, URLs.PERMUTE, Lng, Lat, page, size, mType, shopNameText);
    }

    @Override
    public void initData() {
        mPermuteProvider = new PermuteProvider(getActivity(), this);
        page = 1;
        getData();

    }

    @Override
    public void initListener() {

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("AmountPublic", "置换规则");
                IntentUtils.JumpTo(mContext, WebActivity.class, bundle);

            }
        });

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (merchantsAdapter != null) {
                    merchantsAdapter.clearData();
                }

                getData();
            }

            @Override
            public void onLoadMore() {
                // Example: with mLastPage 3 and page 3, page becomes 4, which exceeds the last
                // page, so it is put back to 3 and only the "no more data" toast shows; no request
                // is sent.
                page += 1;
                if (mLastPage < page) {
                    page = mLastPage;
                    mRecyclerView.loadMoreComplete();
                    ToastUtil.showMessage(getActivity().getApplication(), "没有更多数据");
                    return;
                }
                getData();
            }
        });


    }

    @Override
    public void handleActionStart(String action) {
        super.handleActionStart(action);

    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }

    @Override
    public void handleActionError(String action, String errorMessage, Exception exception, Object data) {
        super.handleActionError(action, errorMessage, exception, data);
        // Ends the load-more and refresh spinners on a failed request; otherwise they stay in
        // loading state. A failed later page is stepped back so it is asked for again.
        mRecyclerView.loadMoreComplete();
        mRecyclerView.refreshComplete();
        // Example: load-more raised page from 2 to 3 and that request fails, so page goes back to
        // 2 and the next load-more asks for 3 again; page 1 is never lowered.
        if (GET_PERMUTE_LSIT.equals(action) && page > 1) {
            page -= 1;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(GET_PERMUTE_LSIT)) {
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
            permuteBeanRes = (PermuteBeanRes) data;
            // Only a "1111" code updates the list; any other code just stops the spinners.
            if (permuteBeanRes.getCode().equals("1111")) {

                mLastPage = permuteBeanRes.getData().getLast_page();

                // Load-more stays on only while items remain past this page: with total 40 and
                // size 15, page 2 gives 30 < 40 (on) and page 3 gives 45 ≥ 40 (off).
                if (permuteBeanRes.getData().getTotal() <= page * size) {
                    mRecyclerView.setLoadingMoreEnabled(false);
                } else {
                    mRecyclerView.setLoadingMoreEnabled(true);
                }


                // The handlers that reset page to 1 clear the adapter before they request, except
                // initData, which runs on a fresh adapter; this call passes only the current
                // response's items.
                merchantsAdapter.setData(permuteBeanRes.getData().getData());


                // An empty result hides the search bar and the search icon and shows the empty
                // placeholder; a non-empty one restores them.
                if (merchantsAdapter != null && merchantsAdapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(mRecyclerView);
                    llSearch.setVisibility(View.VISIBLE);
                    ivLeft.setVisibility(View.VISIBLE);
                } else {
                    noDataUtil.ListViewEmpty(mRecyclerView, null, null, -1);
                    llSearch.setVisibility(View.GONE);
                    ivLeft.setVisibility(View.GONE);
                }

            }
        } else if ("GetSubCoupon".equals(action)) {
            SubCouponBeanRes res = (SubCouponBeanRes) data;
            if ("1111".equals(res.getCode())) {
                // all_coupons is floored to an int, so 12.7 becomes 12; limit_money is passed as
                // text.
                permutePopupWindow.setData(res.getData().getHas_coupons(), (int) Math.floor(Double.valueOf(res.getData().getAll_coupons())), "" + res.getData().getLimit_money());
                permutePopupWindow.showAtLocation(llPermute, Gravity.BOTTOM, 0, 0);
                // The submit listener is set again on each successful response. It reads
                // merchant_id and shop_name when an option is tapped, not when the listener is
                // set.
                permutePopupWindow.setOnSubmitClick(new PermutePopupWindow.OnSubmitClick() {
                    @Override
                    public void onSubmitClick(int position) {

                        // Choices 0 and 1 open the same activity and differ only in the
                        // "BusinessInformation" value; choice 2 shows a toast only; the popup
                        // closes after any choice.
                        if (position == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("mallId", String.valueOf(merchant_id));
                            bundle.putString("storeName", String.valueOf(shop_name));
                            bundle.putString("BusinessInformation", "PreRelease");
                            IntentUtils.JumpTo(mContext, AdvanceBuyingAndSellingActivity.class, bundle);
                        } else if (position == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("mallId", String.valueOf(merchant_id));
                            bundle.putString("storeName", String.valueOf(shop_name));
                            bundle.putString("BusinessInformation", "ConsignmentRelease");
                            IntentUtils.JumpTo(mContext, AdvanceBuyingAndSellingActivity.class, bundle);


                        } else if (position == 2) {
                            ToastUtil.showMessage(getActivity().getApplication(), "不可交易优惠券");
                        }
                        permutePopupWindow.dismiss();
                    }
                });
            } else {
                ToastUtil.showMessage(getActivity().getApplication(), String.valueOf(res.getMessage()));
            }
        }
    }

    @Override
    public void onItemClick(int position, PermuteBeanRes.DataBeanX.DataBean bean) {

        // Navigation happens only when FastUtils.isFastClick() returns true; otherwise a too-fast
        // toast is shown.
        if (FastUtils.isFastClick()) {
            Bundle bundle = new Bundle();
            // The per-person limit comes from the last list response, not from the tapped bean.
            bundle.putInt("person_limit", permuteBeanRes.getData().getCoupons());
            bundle.putString("mallId", bean.getMerchant_id() + "");
            bundle.putString("storeName", bean.getName());
            bundle.putString("IsSellBuy", "sell");
            IntentUtils.JumpTo(mContext, SelectedShopsActivity.class, bundle);
        } else {
            ToastUtils.showToast(mContext, "您点击的太快啦");
        }
    }

    @Override
    public void ItemClick(int position, PermuteBeanRes.DataBeanX.DataBean bean) {
        // Stores the merchant so that the popup opened by the "GetSubCoupon" response can pass its
        // id and name to the next screen.
        merchant_id = bean.getMerchant_id();
        homeProvider.getSubCoupon("GetSubCoupon", URLs.SUB_COUPON, String.valueOf(merchant_id));
        shop_name = bean.getName();
    }


    @OnClick({R.id.fragment_permute_screening, R.id.fragment_permute_all, R.id.fragment_permute_intelligent_sorting, R.id.fragment_permute_near, R.id.iv_left})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.fragment_permute_screening:

                // Screening keeps the current search text, unlike the all tab, which clears it.
                mType = "5";
                page = 1;
                merchantsAdapter.clearData();
                getData();

                break;

            case R.id.fragment_permute_all:
                merchantsAdapter.clearData();
                shopNameText = "";
                mType = "0";
                page = 1;
                getData();

                break;

            case R.id.fragment_permute_intelligent_sorting:

                // sort 1 builds the high/low popup and sort 0 the distance popup.
                showPopupWindow(mIntelligentSorting, 1);

                break;
            case R.id.fragment_permute_near:
                showPopupWindow(mPermuteNear, 0);
                break;

            case R.id.iv_left: {
                View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_search_view, null);
                final Dialog dialog = DialogUtils.showDialogByselfe(mContext, dialogView);
                final EditText text = dialogView.findViewById(R.id.shop_name);
                TextView btnCancel = dialogView.findViewById(R.id.btn_cancel);
                TextView btnSubmit = dialogView.findViewById(R.id.btn_submit);

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 1;
                        // A search always resets mType to "0", which drops any active sort or
                        // screening.
                        mType = "0";
                        merchantsAdapter.clearData();
                        shopNameText = text.getText().toString().trim();
                        getData();
                        // The search text is kept after the request, so paging further keeps the
                        // filter.

                        dialog.dismiss();
                    }
                });


                dialog.show();
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // The dialog's height is a quarter of the screen, for example 480 px on a 1920 px
                // screen, applied after show().
                lp.height = ScreenUtil.getScreenHeight(mContext) / 4;  // 高度
                window.setAttributes(lp);
                break;

            }


        }


    }

    /**
     * Builds a two-option popup below view. sort 0 labels it near-to-far and far-to-near, sort 1
     * high-to-low and low-to-high, and any other value leaves the layout's own labels.
     */
    private void showPopupWindow(final View view, int sort) {
        //初始化一个 PopupWindow
        mPopupWindow = new PopupWindow(mContext);
        //设置 PopupWindow 布局
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.popup_where, null);

        final TextView tvName1 = view1.findViewById(R.id.tv_name_1);
        final TextView tvName2 = view1.findViewById(R.id.tv_name_2);
        if (sort == 0){
            tvName1.setText("由近到远");
            tvName2.setText("由远到近");
        }else if (sort == 1){
            tvName1.setText("由高到低");
            tvName2.setText("由低到高");
        }


        //设置第一个名字的点击事件
        tvName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {

                // The code is chosen from the label text, so it must match the strings set above:
                // "由近到远" gives "1" and "由高到低" gives "3"; any other text keeps mType but still
                // reloads page 1.
                if ("由近到远".equals(tvName1.getText())){
                    mType="1";
                }else if ("由高到低".equals(tvName1.getText())){
                    mType="3";
                }

                merchantsAdapter.clearData();
                page = 1;
                getData();
                mPopupWindow.dismiss();

            }
        });

        //设置第二个名字的点击事件
        tvName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {

                // For the second option, "由远到近" gives "2" and "由低到高" gives "4".
                if ("由远到近".equals(tvName2.getText())){
                    mType ="2";
                }else if ("由低到高".equals(tvName2.getText())){
                    mType = "4";
                }

                merchantsAdapter.clearData();
                page= 1;
                getData();
                mPopupWindow.dismiss();
            }
        });

        mPopupWindow.setContentView(view1);

        // The popup is twice the anchor's width and shifted left by half of it: a 200 px anchor
        // gives a 400 px popup that starts 100 px left of the anchor.
        mPopupWindow.setWidth(view.getWidth() * 2);
        // A background drawable together with outside touch lets a tap outside the popup close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setFocusable(true); //设置PopupWindow可获得焦点
        mPopupWindow.setOutsideTouchable(true); //设置PopupWindow外部可触摸
        mPopupWindow.setTouchable(true); //设置PopupWindow可触摸
        //显示
        showAsDropDown(mPopupWindow, view, -view.getWidth() / 2, 0);
    }

    /**
     * On API 24 and up the height is fixed at 80 dp before the popup is shown; lower levels show
     * it without setting a height.
     */
    public void showAsDropDown(PopupWindow window, View anchor, int xOff, int yOff) {

        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            window.setHeight(DensityUtil.dip2px(mContext, 80));
            window.showAsDropDown(anchor, xOff, yOff);

        } else {
            window.showAsDropDown(anchor, xOff, yOff);

        }
    }

}
