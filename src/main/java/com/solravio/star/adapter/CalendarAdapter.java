package com.solravio.star.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solravio.star.R;
import com.solravio.star.bean.CheckListModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The cells of one month of the sign-in calendar for a 7-column grid, Sunday first: blank cells
 * before the 1st, then each day; days found in the sign-in list (and today, when signed today)
 * are marked as signed.
 */
public class CalendarAdapter extends BaseAdapter {

    private Context mContext;
    private int mYear;
    private int mMonth;
    private int mLeadingBlanks;
    private int mDaysInMonth;
    private Set<String> mSignedDays = new HashSet<>();
    private String mToday;
    private boolean mHasMatch;

    /**
     * @param startDate  any day of the month to show
     * @param checkList  the sign-in records; each create_time starts with its yyyy-MM-dd date
     * @param hasMatch   whether the user has signed in today
     */
    public CalendarAdapter(Context context, Calendar startDate, List<CheckListModel.DataBean> checkList, boolean hasMatch) {
        this.mContext = context;
        this.mHasMatch = hasMatch;
        // Cloned so moving to the 1st leaves the caller's Calendar unchanged.
        Calendar month = (Calendar) startDate.clone();
        month.set(Calendar.DATE, 1);
        mYear = month.get(Calendar.YEAR);
        mMonth = month.get(Calendar.MONTH);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so a month starting on a Wednesday (4)
        // gets 3 blank cells, and one starting on a Sunday gets none.
        mLeadingBlanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Handles months of 28 to 31 days, including 29 for a leap February.
        mDaysInMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Formatted like dateOf and the record prefixes so the plain string comparisons in getView
        // match.
        mToday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        if (checkList != null) {
            for (CheckListModel.DataBean bean : checkList) {
                String time = bean.getCreate_time();
                // Null or shorter times are skipped; only the first ten characters are kept, so
                // "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd".
                if (time != null && time.length() >= 10) {
                    mSignedDays.add(time.substring(0, 10));
                }
            }
        }
    }

    @Override
    public int getCount() {
        // For example, 3 blanks plus 31 days gives 34 cells; the last grid row may be partly
        // filled.
        return mLeadingBlanks + mDaysInMonth;
    }

    /**
     * The day of the month in this cell, or 0 for a blank cell.
     */
    @Override
    public Object getItem(int position) {
        // With 3 blanks, positions 0 to 2 give 0, position 3 gives day 1 and position 33 gives day
        // 31.
        return position < mLeadingBlanks ? 0 : position - mLeadingBlanks + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private String dateOf(int day) {
        // Calendar months are 0-based, hence the +1; the zero padding matches the record prefix,
        // so day 5 becomes "-05".
        return String.format(Locale.CHINA, "%04d-%02d-%02d", mYear, mMonth + 1, day);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_calendar, parent, false);
        }
        TextView dayText = (TextView) convertView.findViewById(R.id.tv_calendar_day);
        // getItem always returns a boxed int.
        int day = (Integer) getItem(position);
        if (day == 0) {
            dayText.setText("");
            // Recycled cells may still be selected from an earlier day, so blanks clear it.
            dayText.setSelected(false);
            return convertView;
        }
        dayText.setText(String.valueOf(day));
        String date = dateOf(day);
        // Today counts as signed when hasMatch is true, even if the list has no record for it.
        boolean signed = mSignedDays.contains(date) || (mHasMatch && date.equals(mToday));
        // 已签到的日子选中显示
        dayText.setSelected(signed);
        return convertView;
    }
}
