/*
 * Shows a one-month shop sales report: totals for the chosen month, the day with the highest
 * income, a comparison with the month before and a trend list. initView sets dateString to today
 * and works out month and lastMonth, initData requests the report through MapProvider, and
 * handleActionSuccess fills the views from the reply. Choosing a date recomputes dateString, month
 * and lastMonth and then calls initData. The comparison caption is built from month and lastMonth
 * when the reply arrives, so both must already be updated by then.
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
import com.solravio.star.adapter.MyShopTongjiYear;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.TongjiDayBean;
import com.solravio.star.provider.MapProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.widget.MyRecyclerView;

import org.feezu.liuli.timeselector.TimeSelector;

public class MyShopYearFragment extends BaseFragment {
    private Context mContext;
    @BindView(R.id.imageView_day_calendar)
    ImageView iv_calendar;

    private MapProvider mapProvider;
    @BindView(R.id.textView_day_time)
    TextView tv_time;

    private String dateString;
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
    @BindView(R.id.textView_yesterday)
    TextView tv_yesterday;
    @BindView(R.id.yesterday)
    TextView hcv_yesterday;
    @BindView(R.id.textView_today)
    TextView tv_toady;
    @BindView(R.id.toady)
    TextView hcv_toady;
    @BindView(R.id.rv_list)
    MyRecyclerView rv_list;
    @BindView(R.id.textView_message)
    TextView tv_message;
    @BindView(R.id.textView_last_month)
    TextView tv_last;
    @BindView(R.id.textView_now_month)
    TextView tv_now;
    private MyShopTongjiYear tongjiDay;
    /**
     * Month number from 1 to 12 used in labels and captions; set in initView and again in the
     * picker handler.
     */
    private int month;
    private int lastMonth;

    @Override
    public void initView() {
        mContext = getActivity();
        mapProvider = new MapProvider(mContext, this);
        // The null check keeps the existing adapter and its rows if initView runs again on this
        // instance.
        if (tongjiDay == null) {
            tongjiDay = new MyShopTongjiYear(mContext);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(mLayoutManager);
        rv_list.setAdapter(tongjiDay);
        // dateString starts as today and is what every initData call sends until a date is picked.
        dateString = DateUtil.getCurrentDateOnly();
        systemTime = DateUtil.getCurrentTime();
        // The header comes from the current time, while month below comes from a separate
        // current-month call.
        tv_time.setText(DateUtil.getTimeMonth(String.valueOf(systemTime)));
        // Integer.valueOf throws if the month text is not plain digits; a leading zero such as
        // "03" still parses to 3.
        month = Integer.valueOf(DateUtil.getCurrentDateMonth());
        // In January, the previous month is December of the year before.
        lastMonth = month == 1 ? 12 : month - 1;
        tv_message.setText(month + "月收入最高的一天是");
        // This label uses lastMonth.
        tv_last.setText(lastMonth + "月");
        tv_now.setText(month + "月");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myshop_year;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        String token = BaseApplication.getACache().getAsString("mall_id");
        // Relies on initView for mapProvider and dateString; "3" is the fixed report-type argument
        // this fragment sends, and LINENUMBER tags the request for matching.
        mapProvider.getTongjiDay(LINENUMBER, URLs.SHOPBAOBIAO, token, "3", dateString);
    }

    /**
     * Request tag shared by initData and handleActionSuccess; both must use the same value or
     * every reply is skipped.
     */
    private String LINENUMBER = "tongji_year";
    private long systemTime;

    @OnClick({R.id.imageView_day_calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_day_calendar:
                // The picker is limited to the range in the last two arguments and, in YMD mode,
                // to year, month and day.
                TimeSelector timeSelector = new TimeSelector(mContext, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // dateString is replaced first so the request started below uses the
                        // picked date.
                        dateString = DateUtil.strToDate2(time);
                        String geSystemTimeWeek = DateUtil.getTimeMonth(time);
                        tv_time.setText(geSystemTimeWeek);
                        tv_message.setText(DateUtil.getTimeMonth2(time) + "收入最高的一天是");
                        // Stripping "月" leaves only the digits, so a month text such as "3月" gives
                        // 3; any other character left over makes valueOf throw.
                        int timeYear = Integer.valueOf(DateUtil.getTimeMonth2(time).replace("月",""));
                        month = timeYear;
                        // Same rule as initView: month 1 gives lastMonth 12, month 3 gives 2.
                        lastMonth = month == 1 ? 12 : month - 1;
                        tv_last.setText(lastMonth + "月");
                        tv_now.setText(month + "月");
                        // initData runs last so the reply's caption is built from the month and
                        // lastMonth just set.
                        initData();
                    }
                }, "2018-1-1 00:00", "2070-12-29 23:59");
                timeSelector.setMode(TimeSelector.MODE.YMD);
                timeSelector.show();
                break;
        }
    }

    @Override
    public void handleActionSuccess(String type, Object bean) {
        super.handleActionSuccess(type, bean);
        // Replies carrying any other tag are left to the base class alone.
        if (LINENUMBER.equals(type)) {
            TongjiDayBean tongjiDayBean = (TongjiDayBean) bean;
            // Any other code leaves every view and the list unchanged.
            if (tongjiDayBean.getCode().equals("1111")) {
                tv_price.setText("¥" + DateUtil.round(tongjiDayBean.getData().getCount_data().getSum_money()));
                tv_guke.setText(tongjiDayBean.getData().getCount_data().getClient_number() + "");
                tv_get.setText(tongjiDayBean.getData().getCount_data().getEarning_amount() + "");
                tv_danbi.setText(DateUtil.round(tongjiDayBean.getData().getCount_data().getAvg_price()));
                // The value is shown as received with the 号 suffix, so "15" becomes "15号"; no
                // range check is made.
                tv_max_time.setText(tongjiDayBean.getData().getMax_money_time() + "号");
                // With month 3, lastMonth 2, a sum of 500 and a last amount of 320, the caption
                // reads "3月收款比2月增加" and 180 goes to round. Equal totals use the increase caption
                // with 0.
                if (tongjiDayBean.getData().getCount_data().getSum_money() > tongjiDayBean.getData().getLast_money()) {
                    tv_tishi.setText(month + "月收款比" + lastMonth + "月增加");
                    double i = tongjiDayBean.getData().getCount_data().getSum_money() - tongjiDayBean.getData().getLast_money();
                    tv_lessen.setText(DateUtil.round(i) + "元");
                } else if (tongjiDayBean.getData().getCount_data().getSum_money() < tongjiDayBean.getData().getLast_money()) {
                    tv_tishi.setText(month + "月收款比" + lastMonth + "月减少");
                    double i = tongjiDayBean.getData().getLast_money() - tongjiDayBean.getData().getCount_data().getSum_money();
                    tv_lessen.setText(DateUtil.round(i) + "元");
                } else {
                    tv_tishi.setText(month + "月收款比" + lastMonth + "月增加");
                    tv_lessen.setText("0" + "元");
                }
                //上个月收款
                tv_yesterday.setText("¥" + DateUtil.round(tongjiDayBean.getData().getLast_money()));
                // The dot is escaped because split takes a regex; the height is in pixels, so a
                // rounded "356.5" gives a 356-pixel bar.
                final String[] split2 = DateUtil.round(tongjiDayBean.getData().getLast_money()).split("\\.");
                ViewGroup.LayoutParams layoutParams2 = hcv_yesterday.getLayoutParams();
                layoutParams2.height = Integer.valueOf(split2[0]);
                hcv_yesterday.setLayoutParams(layoutParams2);
                //当月收款
                tv_toady.setText("¥" + DateUtil.round(tongjiDayBean.getData().getCount_data().getSum_money()));
                // The current bar uses the same conversion, so both bars share one pixel scale.
                final String[] split21 = DateUtil.round(tongjiDayBean.getData().getCount_data().getSum_money()).split("\\.");
                ViewGroup.LayoutParams layoutParams1 = hcv_toady.getLayoutParams();
                layoutParams1.height = Integer.valueOf(split21[0]);
                hcv_toady.setLayoutParams(layoutParams1);
                // Clearing first makes each reply replace the list rather than add to it.
                if (tongjiDay != null) {
                    tongjiDay.clearData();
                }
                tongjiDay.setData(tongjiDayBean.getData().getTrend_list().getDt(), tongjiDayBean.getData().getTrend_list().getMoney());
            }
        }
    }

}
