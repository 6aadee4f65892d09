/*
 * Shows one day's shop sales report: the date text, totals, a comparison with the previous day,
 * two bars sized from the two days' amounts, and a trend list. initView builds the MapProvider and
 * the list adapter and puts the current date in tv_time. initData then asks the provider for the
 * report using that date text, and the answer comes back through handleActionSuccess tagged with
 * LINENUMBER. Picking a new date in the calendar writes it into tv_time and repeats the request,
 * so tv_time is the one place the queried date is kept.
 */
package com.solravio.star.my.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.adapter.MyShopTongjiDay;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.TongjiDayBean;
import com.solravio.star.provider.MapProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.widget.MyRecyclerView;

import org.feezu.liuli.timeselector.TimeSelector;

public class MyShopDayFragment extends BaseFragment {
    /**
     * Action tag sent with the request and compared in handleActionSuccess to pick out this
     * fragment's response.
     */
    private String LINENUMBER = "tongji_day";
    private Context mContext;

    @BindView(R.id.imageView_day_calendar)
    ImageView iv_calendar;
    @BindView(R.id.textView_day_time)
    TextView tv_time;
    @BindView(R.id.textView_total_price)
    TextView tv_price;
    @BindView(R.id.textView_guke_number)
    TextView tv_guke;
    @BindView(R.id.textView_get_money)
    TextView tv_get;
    @BindView(R.id.textView_danbi_yuejia)
    TextView tv_danbi;
    @BindView(R.id.textView_max_time)
    TextView tv_max_time;
    @BindView(R.id.textView_lessen_price)
    TextView tv_lessen;
    @BindView(R.id.textView_tishi_wenzi)
    TextView tv_tishi;
    //昨天
    @BindView(R.id.textView_yesterday)
    TextView tv_yesterday;
    @BindView(R.id.yesterday)
    TextView hcv_yesterday;
    //今天
    @BindView(R.id.textView_today)
    TextView tv_toady;
    @BindView(R.id.toady)
    TextView hcv_toady;

    @BindView(R.id.rv_list)
    MyRecyclerView rv_list;

    private MapProvider mapProvider;

    /**
     * Adapter for the trend list; created only when still null, so a repeated initView keeps the
     * existing adapter and its data.
     */
    private MyShopTongjiDay tongjiDay;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myshop_day;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        mapProvider = new MapProvider(mContext, this);

        if (tongjiDay == null) {
            tongjiDay = new MyShopTongjiDay(mContext);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setAdapter(tongjiDay);

        tv_time.setText(DateUtil.getCurrentDateOnly());

    }

    /**
     * Uses mapProvider and tv_time, so it works only after initView has run; the mall id comes
     * from the app cache and the date is whatever text tv_time shows.
     */
    @Override
    public void initData() {
        mapProvider.getTongjiDay(LINENUMBER,
                URLs.SHOPBAOBIAO, BaseApplication.getACache().getAsString("mall_id"),
                "1", tv_time.getText().toString());
    }

    @Override
    public void initListener() {
    }

    @OnClick(R.id.imageView_day_calendar)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_day_calendar:
                // The picker is limited to the range given below and set to year-month-day mode;
                // the chosen time is converted by DateUtil.strToDate2 before it becomes the query
                // date.
                TimeSelector timeSelector = new TimeSelector(mContext, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        String str1 = DateUtil.strToDate2(time);
                        tv_time.setText(str1);
                        initData();
                    }
                }, "2018-1-1 00:00", "2070-12-29 23:59");
                timeSelector.setMode(TimeSelector.MODE.YMD);
                timeSelector.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object obj) {
        super.handleActionSuccess(action, obj);
        // Responses for other actions are ignored, and a code other than "1111" leaves the screen
        // unchanged.
        if (LINENUMBER.equals(action)) {
            TongjiDayBean baen = (TongjiDayBean) obj;
            if (baen.getCode().equals("1111")) {
                //数据
                tv_price.setText("¥" + DateUtil.round(baen.getData().getCount_data().getSum_money()));
                tv_guke.setText(baen.getData().getCount_data().getClient_number() + "");
                tv_get.setText(baen.getData().getCount_data().getEarning_amount() + "");
                tv_danbi.setText(DateUtil.round(baen.getData().getCount_data().getAvg_price()));
                tv_max_time.setText(baen.getData().getMax_money_time() + "点");

                // Compares today's sum with yesterday's amount: for 150 against 100 the increase
                // text and 50 are shown, for 100 against 150 the decrease text and 50, and equal
                // amounts show the increase text with 0.
                if (baen.getData().getCount_data().getSum_money()>baen.getData().getLast_money()) {
                    tv_tishi.setText("今天收款比昨天增加");
                    double order=baen.getData().getCount_data().getSum_money()-baen.getData().getLast_money();
                    tv_lessen.setText(DateUtil.round(order)+ "元");
                } else if(baen.getData().getCount_data().getSum_money()<baen.getData().getLast_money()){
                    tv_tishi.setText("今天收款比昨天减少");
                    double order=baen.getData().getLast_money()-baen.getData().getCount_data().getSum_money();
                    tv_lessen.setText(DateUtil.round(order)+ "元");
                }else {
                    tv_tishi.setText("今天收款比昨天增加");
                    tv_lessen.setText("0元");
                }


                //柱形图 昨天
                tv_yesterday.setText("¥" + DateUtil.round(baen.getData().getLast_money()));
                // The bar height in pixels is the part of the rounded amount before the first dot;
                // a rounded value of "123.45" gives a height of 123.
                String  money = DateUtil.round(baen.getData().getLast_money());
                String [] str7 = (money).split("\\.");
                ViewGroup.LayoutParams linearParams = hcv_yesterday.getLayoutParams();
                linearParams.height = Integer.valueOf(str7[0]);
                hcv_yesterday.setLayoutParams(linearParams);

                //今天
                tv_toady.setText("¥" + DateUtil.round(baen.getData().getCount_data().getSum_money()));
                String  toady = DateUtil.round(baen.getData().getCount_data().getSum_money());
                String [] str8 = (toady).split("\\.");
                ViewGroup.LayoutParams linearParams1 = hcv_toady.getLayoutParams();
                linearParams1.height = Integer.valueOf(str8[0]);
                hcv_toady.setLayoutParams(linearParams1);

                // Old trend rows are cleared before the new dates and amounts are handed to the
                // adapter, so repeated requests replace the list rather than adding to it.
                if (tongjiDay != null) {
                    tongjiDay.clearData();
                }
                tongjiDay.setData(baen.getData().getTrend_list().getDt(), baen.getData().getTrend_list().getMoney());
            }
        }
    }
}
