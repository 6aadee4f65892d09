/*
 * Shows a month grid of sign-in days. initView creates the HomeProvider and moves calStartDate to
 * the first of the current month. initData asks for the sign-in status, and handleActionSuccess
 * sets the sign-in label and hasMatch from that reply, then requests the month's sign-in list.
 * When the list arrives, a new CalendarAdapter fills the grid. The previous and next buttons shift
 * mCurrentMonth and mCurrentYear and rerun initData, and initData depends on the provider that
 * initView creates.
 */
package com.solravio.star.home.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.adapter.CalendarAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.CheckListModel;
import com.solravio.star.bean.SignInCalendarBean;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 签到日历
 */
public class CalendarActivity extends BaseActivity {

    @BindView(R.id.gv_match_calendar_main_2)
    GridView mCalendarMain;

    @BindView(R.id.tv_current_date_2)
    TextView mDayMessage;

    @BindView(R.id.tv_middel)
    TextView tvMiddel;

    @BindView(R.id.button1_qdphb)
    TextView tv_qd;

    private String today;

    /**
     * Kept on day 1 of the month on screen; the list request reads its month length and the
     * adapter receives it.
     */
    private Calendar calStartDate = Calendar.getInstance();//初始化当前日历

    private CalendarAdapter currentGridAdapter; // 当前月数adapter

    /**
     * Zero-based like Calendar.MONTH: 0 is January and 11 is December.
     */
    private int mCurrentMonth = 0; // 当前月

    private int mCurrentYear = 0; // 当前年

    private List<CheckListModel.DataBean> dates;

    private CheckListModel.DataBean checkInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    public void initView() {
        tvMiddel.setText("签到日历");
        // The provider reports replies back to this activity, where handleActionSuccess tells them
        // apart by the action tag passed with each request.
        homeProvider = new HomeProvider(this, this);
        updateStartDateForMonth();
    }

    @Override
    public void initData() {
        // 获取当前的日期
        Date currentTime = new Date(System.currentTimeMillis());

        // 获取当前日期的字符串 格式为yyyy-MM-dd
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        today = s.format(currentTime);

        // Each call starts a new round. The month's list is requested only after this status reply
        // comes back with code "1111".
        homeProvider.setSingIn(SIGN_IN_NOT, URLs.NOT_SIGN_IN);
    }

    @Override
    public void initListener() {
        mCalendarMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int pos, long id) {
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_match_calender_next_2, R.id.iv_match_calender_previous_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /* 下月 */
            case R.id.iv_match_calender_next_2:
                setNextViewItem();
                break;
            /* 上月 */
            case R.id.iv_match_calender_previous_2:
                setPrevViewItem();
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    private HomeProvider homeProvider;
    /**
     * Action tags that route each provider reply to its branch in handleActionSuccess.
     */
    private String CALENDAR_LIST = "calendar_list";
    private String SIGN_IN_NOT = "sign_in_not";
    /**
     * Set from the status reply and handed to CalendarAdapter with the month's list.
     */
    private boolean hasMatch;

    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);
        if (action.equals(SIGN_IN_NOT)) {
            // The cast relies on the provider delivering a SignInCalendarBean for this tag.
            SignInCalendarBean model = (SignInCalendarBean) response;

            if (model.getCode().equals("1111")) {

                if (model.getData().getSign_status() == 1) {
                    tv_qd.setText("已签到");
                    hasMatch = true;
                } else {
                    tv_qd.setText("签到");
                    hasMatch = false;
                }

                // The list request asks for the days of the month shown.
                String month = mCurrentYear + "-" + DateUtil.LeftPad_Tow_Zero(mCurrentMonth + 1) + "-";
                // The range runs from day 01 to the month's last day. E.g. month index 8 passes 9
                // to LeftPad_Tow_Zero, and a September calStartDate gives 30 as the end day, so
                // calStartDate must already be on the shown month.
                homeProvider.signInList(CALENDAR_LIST, URLs.SIGN_IN_LIST, month + "01", month + calStartDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        } else if (action.equals(CALENDAR_LIST)) {
            CheckListModel model = (CheckListModel) response;

            if (model.getCode().equals("1111")) {

                if (model.getCode().equals("1111")) {
                    dates = model.getData();

                    // A null list shows a toast and leaves the grid on whatever it showed before.
                    if (dates == null) {
                        ToastUtils.showToast(mContext, "列表为空");
                        return;
                    }

                    updateCalendar(dates);
                } else {
                    ToastUtils.showToast(mContext, model.getMessage());
                }
            }

        }
    }

    /**
     * 刷新控件上的年月
     */
    private void updateStartDateForMonth() {
        // Moving to day 1 first means the month-shifting code below can set any month without the
        // day overflowing into the next one.
        calStartDate.set(Calendar.DATE, (int) 1); // 当前日期
        mCurrentMonth = calStartDate.get(Calendar.MONTH);// 得到当前日期是哪个月
        mCurrentYear = calStartDate.get(Calendar.YEAR); // 得到当前日期的年

        // The header text is built from calStartDate itself, adding 1 to the zero-based month.
        String temp = calStartDate.get(Calendar.YEAR) + "年" +
                DateUtil.LeftPad_Tow_Zero((calStartDate.get(Calendar.MONTH) + 1)) + "月";
        mDayMessage.setText(temp);
    }

    /**
     * 加载当月
     */
    private void updateCalendar(List<CheckListModel.DataBean> checkList) {
        // Re-pins calStartDate to the month on screen before the adapter receives it.
        calStartDate.set(Calendar.DATE, (int) 1);
        calStartDate.set(Calendar.MONTH, mCurrentMonth);// 设置为当前显示的月
        calStartDate.set(Calendar.YEAR, mCurrentYear);// 设置为当前显示的年

        currentGridAdapter = new CalendarAdapter(this, calStartDate, checkList, hasMatch);
        mCalendarMain.setAdapter(currentGridAdapter);// 设置日历列表
    }

    /**
     * 跳转到上一个月
     */
    private void setPrevViewItem() {
        mCurrentMonth--; // 当前月减一
        // Wraps backwards across a year: month 0 minus one is -1, which becomes 11 with the year
        // reduced by one.
        if (mCurrentMonth == -1) { // 如果减到上一年
            mCurrentMonth = 11;
            mCurrentYear = mCurrentYear - 1; // 年份减一
        }
        // Day 1 is set before the month: starting from the 31st and switching to a 30-day month
        // would otherwise roll into the following month.
        calStartDate.set(Calendar.DATE, (int) 1); // 把日期设置为当月一号
        calStartDate.set(Calendar.MONTH, mCurrentMonth); // 把月数设置为当前月
        calStartDate.set(Calendar.YEAR, mCurrentYear); // 把年份设置为当前年
        updateStartDateForMonth();
        // Restarts the status-then-list requests for the new month; the grid keeps the old month
        // until the list reply arrives.
        initData();
    }

    /**
     * 跳转到下一个月
     */
    private void setNextViewItem() {
        mCurrentMonth++; // 当前月加一
        // Wraps forward: month 11 plus one is 12, which becomes 0 with the year increased by one.
        if (mCurrentMonth == 12) { // 如果超过12月
            mCurrentMonth = 0;
            mCurrentYear = mCurrentYear + 1; // 年份加一
        }
        calStartDate.set(Calendar.DATE, (int) 1); // 把日期设置为当月一号
        calStartDate.set(Calendar.MONTH, mCurrentMonth); // 把月数设置为当前月
        calStartDate.set(Calendar.YEAR, mCurrentYear); // 把年份设置为当前年
        updateStartDateForMonth();
        initData();
    }
}
