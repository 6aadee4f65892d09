/*
 * Builds the points mall home screen from one server response. initView sets the title texts,
 * gives the category menu a four-column grid and the exchange list a two-column grid, and turns
 * pull refresh and load-more off. initData attaches the adapters and sends a single request tagged
 * "GetGoodsHome". handleActionSuccess matches that tag, fills the balance, banner carousel,
 * category menu, three recommended slots and the exchange grid, and keeps the lists in fields. The
 * click handlers later read those same fields, which only that response sets. Taps open
 * MembersAreaActivity with a ProductCate/ProductName bundle, IntegralRecordActivity, or
 * MoreMenuActivity with the category list as JSON.
 */
package com.solravio.star.my.activity.integralmall;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.library.pulltorefresh.PullToRefreshLayout;
import com.solravio.star.R;
import com.solravio.star.adapter.EverybodyAdapter;
import com.solravio.star.adapter.IntegralMallMenuAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLConfig;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.GoodsHomeBeanRes;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.widget.GridDivider;
import com.solravio.star.widget.ImageCycleView;
import com.solravio.star.widget.MyGridLayoutManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城
 */

public class IntegralMallActivity extends BaseActivity implements IntegralMallMenuAdapter.OnItemClick {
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
    @BindView(R.id.image_cycle_view)
    ImageCycleView imageCycleView;
    @BindView(R.id.tv_my_integral)
    TextView tvMyIntegral;
    @BindView(R.id.ll_my_integral)
    LinearLayout llMyIntegral;
    @BindView(R.id.record_conversion)
    LinearLayout recordConversion;
    @BindView(R.id.menu_recycler_view)
    RecyclerView menuRecyclerView;
    @BindView(R.id.everybody_recycler_view)
    RecyclerView everybodyRecyclerView;
    @BindView(R.id.pull_to_refresh_layout)
    PullToRefreshLayout pullToRefreshLayout;

    /**
     * Receives at most eight categories; handleActionSuccess trims longer lists before calling
     * setData.
     */
    private IntegralMallMenuAdapter mallMenuAdapter;
    private EverybodyAdapter everybodyAdapter;

    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.product_title_left)
    TextView productTitleLeft;
    @BindView(R.id.product_price_left)
    TextView productPriceLeft;
    @BindView(R.id.product_img_left)
    ImageView productImgLeft;
    @BindView(R.id.product_title_up_right)
    TextView productTitleUpRight;
    @BindView(R.id.product_price_up_right)
    TextView productPriceUpRight;
    @BindView(R.id.product_img_up_right)
    ImageView productImgUpRight;
    @BindView(R.id.product_title_down_right)
    TextView productTitleDownRight;
    @BindView(R.id.product_price_down_right)
    TextView productPriceDownRight;
    @BindView(R.id.product_img_down_right)
    ImageView productImgDownRight;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.ll_everybody)
    LinearLayout llEverybody;

    /**
     * Created in initData; its result comes back to handleActionSuccess tagged with the method
     * name passed in.
     */
    private UserProvider userProvider;

    /**
     * Passed unchanged to everybodyAdapter.setData, so an adapter position is also a valid index
     * here.
     */
    private List<GoodsHomeBeanRes.DataBean.OrderGoodsBean> order_goods;
    /**
     * Holds the full category list even when the menu shows only seven plus a "more" cell, so
     * MoreMenuActivity can receive every entry.
     */
    private List<GoodsHomeBeanRes.DataBean.CateBean> cateList;
    private List<GoodsHomeBeanRes.DataBean.BannerBean> tpList;
    /**
     * Indexes 0, 1 and 2 feed the left, upper-right and lower-right slots, in that order.
     */
    private List<GoodsHomeBeanRes.DataBean.GoodsRecommendBean> goodsRecommend;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_up_right)
    LinearLayout llUpRight;
    @BindView(R.id.ll_down_right)
    LinearLayout llDownRight;
    /**
     * Balance parsed from the response string, e.g. "1234.5" becomes 1234.5 and is shown as
     * 1234.50.
     */
    private double myIntegration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_mall;
    }

    @Override
    public void initView() {
        //中间布局
        tvMiddel.setText(getResources().getString(R.string.str_integral_mall));
        //商城积分记录
        tvRight.setText(getResources().getString(R.string.str_for_record));

        //设置RecyclerView管理器
        MyGridLayoutManager manager = new MyGridLayoutManager(this, 4);
        // Vertical four-column grid with scrolling switched off, so eight categories fill exactly
        // two rows.
        manager.setScrollEnabled(false);
        manager.setOrientation(MyGridLayoutManager.VERTICAL);
        menuRecyclerView.setLayoutManager(manager);

        //大家在兑换RecyclerView管理器
        MyGridLayoutManager everybodyManager = new MyGridLayoutManager(this, 2);
        // The exchange list uses a two-column grid set up the same way.
        everybodyManager.setScrollEnabled(false);
        everybodyManager.setOrientation(MyGridLayoutManager.VERTICAL);
        everybodyRecyclerView.setLayoutManager(everybodyManager);
        GridDivider divider = new GridDivider(this, 3, Color.parseColor("#F2F2F2"));
        everybodyRecyclerView.addItemDecoration(divider);

        // With both directions off, the layout never asks for a reload; the data is fetched only
        // once, from initData.
        pullToRefreshLayout.setCanRefresh(false);
        pullToRefreshLayout.setCanLoadMore(false);
    }

    @Override
    public void initData() {
        // initListener dereferences everybodyAdapter, so it must run after this method.
        mallMenuAdapter = new IntegralMallMenuAdapter(mContext);
        menuRecyclerView.setAdapter(mallMenuAdapter);
        mallMenuAdapter.setOnItemClick(this);

        everybodyAdapter = new EverybodyAdapter(this);
        everybodyRecyclerView.setAdapter(everybodyAdapter);

        userProvider = new UserProvider(this, this);
        // The tag "GetGoodsHome" must match the string that handleActionSuccess compares before it
        // casts the result.
        userProvider.getGoodsHome("GetGoodsHome", URLs.GOODS_HOME);

    }

    @Override
    public void initListener() {

        everybodyAdapter.setOnItemClickLitener(new EverybodyAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                // The position comes from everybodyAdapter, which was given this same order_goods
                // list, so the two stay aligned.
                GoodsHomeBeanRes.DataBean.OrderGoodsBean orderGoodsBean = order_goods.get(position);
                Bundle bundle = new Bundle();
                // goods_id goes under the key ProductCate, the same key the category and
                // recommended paths use for their own ids.
                bundle.putString("ProductCate", orderGoodsBean.getGoods_id());
                bundle.putString("ProductName", orderGoodsBean.getGoods_name());
                IntentUtils.JumpTo(mContext, MembersAreaActivity.class,bundle);
            }

        });
    }

    /**
     * tv_right and record_conversion both open the records screen. The three recommended slots map
     * to goodsRecommend indexes 0, 1 and 2.
     */
    @OnClick({R.id.iv_left, R.id.tv_right,R.id.record_conversion,R.id.ll_left,R.id.ll_up_right,R.id.ll_down_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:  //积分记录
                IntentUtils.JumpTo(mContext, IntegralRecordActivity.class);
                break;
            case R.id.record_conversion:
                IntentUtils.JumpTo(mContext, IntegralRecordActivity.class);
                break;
            case R.id.ll_left:
                productRecommend(0);
                break;
            case R.id.ll_up_right:
                productRecommend(1);
                break;
            case R.id.ll_down_right:
                productRecommend(2);
                break;
        }
    }

    /**
     * 推荐的商品详情
     */
    private void productRecommend(int index) {
        // The index is 0 to 2. The slots are visible only when the response held exactly three
        // recommended items. This path sends the item's id, not goods_id.
        Bundle bundle = new Bundle();
        bundle.putString("ProductCate", goodsRecommend.get(index).getId());
        bundle.putString("ProductName", goodsRecommend.get(index).getGoods_name());
        IntentUtils.JumpTo(mContext, MembersAreaActivity.class,bundle);
    }

    @Override
    public void OnItemClick(int position, GoodsHomeBeanRes.DataBean.CateBean cateBean) {
        // Position 7 is the eighth cell. With more than eight categories, handleActionSuccess
        // replaced that cell with an entry that has a name and no id. For example, with 10
        // categories, cells 0 to 6 are real and cell 7 opens the more screen. With exactly 8
        // categories, cell 7 is a real category and takes the else branch.
        if (position == 7 && cateList.size() > 8) {
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            // Serialises the untrimmed cateList, so the more screen gets all 10 entries in the
            // example above.
            bundle.putString("CateList", gson.toJson(cateList));
            IntentUtils.JumpTo(mContext, MoreMenuActivity.class,bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("ProductCate", cateBean.getId());
            bundle.putString("ProductName", cateBean.getName());
            IntentUtils.JumpTo(mContext, MembersAreaActivity.class,bundle);
        }
    }


    /**
     * 开始网络请求
     */
    @Override
    public void handleActionStart(String method) {
        // Only delegates; no view on this screen changes at request start.
        super.handleActionStart(method);
    }

    /**
     * 结束网络请求
     */
    @Override
    public void handleActionFinish(String method) {
        // Only delegates; no view on this screen changes at request end.
        super.handleActionFinish(method);
    }

    /**
     * 成功返回数据结果
     */
    @Override
    public void handleActionSuccess(String method, Object result) {
        super.handleActionSuccess(method, result);
        // Results with any other tag get only the base handling; the cast below is safe only for
        // this tag.
        if (method.equals("GetGoodsHome")) {
            GoodsHomeBeanRes goodsHomeBeanRes = (GoodsHomeBeanRes) result;
            // Only a response whose code equals this literal fills the screen. Any other code
            // toasts the server message and leaves every section as it was.
            if (goodsHomeBeanRes.getCode().equals("1111")) {
                //我的积分
                myIntegration=Double.parseDouble(goodsHomeBeanRes.getData().getMy_integration());
                // "#0.00" keeps at least one integer digit and exactly two decimals, e.g. 0.5
                // becomes 0.50 and 12 becomes 12.00.
                tvMyIntegral.setText(String.valueOf(new DecimalFormat("#0.00").format(myIntegration)));
                //轮播图
                tpList = goodsHomeBeanRes.getData().getBanner();
                imageCycleView.pushImageCycle();
                ArrayList<String> list = new ArrayList<>();
                if (tpList != null) {
                    for (int i = 0; i < tpList.size(); i++) {
                        // Banner image paths get the base URL as a prefix before loading.
                        list.add(URLConfig.getBaseUrl() + tpList.get(i).getImg());
                    }
                    // Banner taps do nothing. Each URL is loaded by Glide as a bitmap, with the
                    // launcher icon shown on error.
                    imageCycleView.setImageResources(list, new ImageCycleView.ImageCycleViewListener() {
                        @Override
                        public void onImageClick(int position, View imageView) {

                        }
                        @Override
                        public void displayImage(String imageURL, final ImageView imageView) {
                            Glide.with(mContext)
                                    .load(imageURL)
                                    .asBitmap()
                                    .error(R.mipmap.ic_launcher)
                                    .into(imageView);
                        }
                    });
                }
                //菜单
                cateList = goodsHomeBeanRes.getData().getCate();
                // A null or empty list hides the whole menu block.
                if (cateList != null && cateList.size() > 0) {
                    llMenu.setVisibility(View.VISIBLE);
                    // For more than eight categories, the first seven are kept and a name-only
                    // "more" entry is added, giving two rows of four, and true is passed to the
                    // adapter. For example, 12 categories become 7 plus "more". Eight or fewer are
                    // passed as they are, with false.
                    if (cateList != null && cateList.size() > 8) {
                        List<GoodsHomeBeanRes.DataBean.CateBean> list1 = new ArrayList<>();
                        for (int i = 0; i < 7; i++) {
                            list1.add(cateList.get(i));
                        }
                        GoodsHomeBeanRes.DataBean.CateBean cateBean = new GoodsHomeBeanRes.DataBean.CateBean();
                        cateBean.setName(getResources().getString(R.string.str_more_classification));
                        list1.add(cateBean);
                        mallMenuAdapter.setData(list1, true);
                    } else {
                        mallMenuAdapter.setData(cateList, false);
                    }
                } else {
                    llMenu.setVisibility(View.GONE);
                }
                //推荐商品
                goodsRecommend = goodsHomeBeanRes.getData().getGoods_recommend();
                // The block shows only for exactly three items; two or four items hide it.
                if (goodsRecommend.size()==3){
                    productTitleLeft.setText(String.valueOf(goodsRecommend.get(0).getGoods_name()));
                    // Price text is the integration value followed by the points suffix, e.g. 500
                    // becomes "500" plus the suffix.
                    productPriceLeft.setText(String.valueOf(goodsRecommend.get(0).getIntegration() + "积分"));
                    // Image path is prefixed with the base URL, and the default head image is
                    // shown if loading fails.
                    Glide.with(mContext).load(URLConfig.getBaseUrl() + goodsRecommend.get(0).getImages()).error(R.drawable.default_head_image).into(productImgLeft);

                    productTitleUpRight.setText(String.valueOf(goodsRecommend.get(1).getGoods_name()));
                    productPriceUpRight.setText(String.valueOf(goodsRecommend.get(1).getIntegration() + "积分"));
                    Glide.with(mContext).load(URLConfig.getBaseUrl() + goodsRecommend.get(1).getImages()).error(R.drawable.default_head_image).into(productImgUpRight);

                    productTitleDownRight.setText(String.valueOf(goodsRecommend.get(2).getGoods_name()));
                    productPriceDownRight.setText(String.valueOf(goodsRecommend.get(2).getIntegration() + "积分"));
                    Glide.with(mContext).load(URLConfig.getBaseUrl() + goodsRecommend.get(2).getImages()).error(R.drawable.default_head_image).into(productImgDownRight);

                    llRecommend.setVisibility(View.VISIBLE);
                }else {
                    llRecommend.setVisibility(View.GONE);
                }

                //大家在兑换
                order_goods = goodsHomeBeanRes.getData().getOrder_goods();
                // A non-empty list shows the section and hands this same list to the adapter,
                // which keeps click positions valid.
                if (order_goods.size() > 0) {
                    llEverybody.setVisibility(View.VISIBLE);
                    everybodyAdapter.setData(order_goods);
                } else {
                    llEverybody.setVisibility(View.GONE);
                }
            } else {
                //显示返回的错误信息
                ToastUtil.showMessage(getApplicationContext(), String.valueOf(goodsHomeBeanRes.getMessage()));
            }
        }
    }

    /**
     * 错误信息返回
     */
    @Override
    public void handleActionError(String method, String code, Exception exception, Object obj) {
        // Only base handling runs; no section is hidden or filled here.
        super.handleActionError(method, code, exception, obj);
    }
}
