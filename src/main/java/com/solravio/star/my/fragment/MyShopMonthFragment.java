/*
 * Shows one period's shop sales report, with the current amount set against the previous one and a
 * trend list. initView sets up the list adapter and sets dateString to today. initData then sends
 * a report request for dateString through MapProvider, and the reply arrives in
 * handleActionSuccess, which fills the text views, sizes two bar views and reloads the adapter.
 * Picking a date from the calendar icon rewrites dateString and the header labels and calls
 * initData again, so dateString is the state shared by the picker, the request and the labels.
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
import com.solravio.star.adapter.MyShopTongjiMonth;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.TongjiDayBean;
import com.solravio.star.provider.MapProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.widget.MyRecyclerView;

import org.feezu.liuli.timeselector.TimeSelector;

public class MyShopMonthFragment extends BaseFragment {
    /**
     * Set from getActivity() in initView and used for the provider, the adapter and the date
     * picker, so it is only valid after initView has run.
     */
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
    @BindView(R.id.textView_message_month)
    TextView tv_nonth;
    private MyShopTongjiMonth tongjiDay;

    @Override
    public void initView() {
        mContext = getActivity();
        // The fragment itself is handed to the provider; handleActionSuccess filters what arrives
        // by the LINENUMBER tag sent with each request.
        mapProvider = new MapProvider(mContext, this);
        // The null check keeps the same adapter, and its rows, if initView runs again on this
        // instance; only the layout manager and adapter binding are redone.
        if (tongjiDay == null) {
            tongjiDay = new MyShopTongjiMonth(mContext);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(mLayoutManager);
        rv_list.setAdapter(tongjiDay);
        // dateString starts as today and is the date sent by every initData call until the picker
        // replaces it.
        dateString = DateUtil.getCurrentDateOnly();
        // systemTime is read once here; both labels below are formatted from its string form, not
        // from dateString.
        systemTime = DateUtil.getCurrentTime();
        tv_time.setText(DateUtil.geSystemTimeWeek(String.valueOf(systemTime)));
        // The caption reuses the same formatted time as the header, followed by the fixed text for
        // the highest-income day.
        tv_nonth.setText(DateUtil.geSystemTimeWeek(String.valueOf(systemTime)) + "收入最高的一天是");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myshop_month;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Relies on initView having run first, because mapProvider and dateString are only set
        // there.
        String token = BaseApplication.getACache().getAsString("mall_id");
        // The LINENUMBER tag lets the reply be matched in handleActionSuccess; "2" is the fixed
        // report-type argument this fragment always sends, and the cached "mall_id" value is
        // passed as the token.
        mapProvider.getTongjiDay(LINENUMBER, URLs.SHOPBAOBIAO, token, "2", dateString);
    }

    /**
     * Request tag shared by initData and handleActionSuccess; changing it in one place only would
     * make every reply be ignored.
     */
    private String LINENUMBER = "tongji_month";
    private long systemTime;

    @OnClick({R.id.imageView_day_calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_day_calendar:
                // The picker only offers dates between the last two arguments, and YMD mode limits
                // the choice to year, month and day.
                TimeSelector timeSelector = new TimeSelector(mContext, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // dateString is replaced before initData runs so the new request uses the
                        // picked date; the labels are rebuilt from the raw picker string.
                        dateString = DateUtil.strToDate2(time);
                        String geSystemTimeWeek = DateUtil.getTimeWeek(time);
                        tv_time.setText(geSystemTimeWeek);
                        tv_nonth.setText(geSystemTimeWeek + "收入最高的一天是");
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
            // Any other code leaves every view and the list as they were.
            if (tongjiDayBean.getCode().equals("1111")) {
                tv_price.setText("¥" + DateUtil.round(tongjiDayBean.getData().getCount_data().getSum_money()));
                tv_guke.setText(tongjiDayBean.getData().getCount_data().getClient_number() + "");
                tv_get.setText(tongjiDayBean.getData().getCount_data().getEarning_amount() + "");
                tv_danbi.setText(DateUtil.round(tongjiDayBean.getData().getCount_data().getAvg_price()));
                // The index maps "1" to "6" onto Monday through Saturday and "0" onto Sunday; any
                // other value leaves the previous label unchanged.
                if (tongjiDayBean.getData().getMax_money_time().equals("1")) {
                    tv_max_time.setText("周一");
                } else if (tongjiDayBean.getData().getMax_money_time().equals("2")) {
                    tv_max_time.setText("周二");
                } else if (tongjiDayBean.getData().getMax_money_time().equals("3")) {
                    tv_max_time.setText("周三");
                } else if (tongjiDayBean.getData().getMax_money_time().equals("4")) {
                    tv_max_time.setText("周四");
                } else if (tongjiDayBean.getData().getMax_money_time().equals("5")) {
                    tv_max_time.setText("周五");
                } else if (tongjiDayBean.getData().getMax_money_time().equals("6")) {
                    tv_max_time.setText("周六");
                } else if (tongjiDayBean.getData().getMax_money_time().equals("0")) {
                    tv_max_time.setText("周日");
                }
                // The caption and the shown difference depend on which total is larger; a sum of
                // 500 against a last amount of 320 gives the increase caption and 180 passed to
                // round. Equal totals fall to the last branch, which uses the increase caption
                // with 0.
                if (tongjiDayBean.getData().getCount_data().getSum_money() > tongjiDayBean.getData().getLast_money()) {
                    tv_tishi.setText("本周收款比上周增加");
                    double i = tongjiDayBean.getData().getCount_data().getSum_money() - tongjiDayBean.getData().getLast_money();
                    tv_lessen.setText(DateUtil.round(i) + "元");
                } else if (tongjiDayBean.getData().getCount_data().getSum_money() < tongjiDayBean.getData().getLast_money()) {
                    tv_tishi.setText("本周收款比上周减少");
                    double i = tongjiDayBean.getData().getLast_money() - tongjiDayBean.getData().getCount_data().getSum_money();
                    tv_lessen.setText(DateUtil.round(i) + "元");
                } else {
                    tv_tishi.setText("本周收款比上周增加");
                    tv_lessen.setText("0" + "元");
                }
                // 上一期收款，柱高取整数部分
                tv_yesterday.setText("¥" + DateUtil.round(tongjiDayBean.getData().getLast_money()));
                // The dot is escaped because split takes a regex; height is in pixels, so a
                // rounded value such as "356.5" makes a 356-pixel bar.
                final String[] split2 = DateUtil.round(tongjiDayBean.getData().getLast_money()).split("\\.");
                ViewGroup.LayoutParams layoutParams2 = hcv_yesterday.getLayoutParams();
                layoutParams2.height = Integer.valueOf(split2[0]);
                hcv_yesterday.setLayoutParams(layoutParams2);
                // 本期收款，柱高取整数部分
                tv_toady.setText("¥" + DateUtil.round(tongjiDayBean.getData().getCount_data().getSum_money()));
                // The current bar uses the same conversion, so both bars share one pixel scale and
                // their heights compare directly.
                final String[] split21 = DateUtil.round(tongjiDayBean.getData().getCount_data().getSum_money()).split("\\.");
                ViewGroup.LayoutParams layoutParams1 = hcv_toady.getLayoutParams();
                layoutParams1.height = Integer.valueOf(split21[0]);
                hcv_toady.setLayoutParams(layoutParams1);
                // Old rows are cleared before the new dates and amounts are set, so each reply
                // replaces the list rather than adding to it.
                if (tongjiDay != null) {
                    tongjiDay.clearData();
                }
                tongjiDay.setData(tongjiDayBean.getData().getTrend_list().getDt(), tongjiDayBean.getData().getTrend_list().getMoney());
            }
        }
    }

}
