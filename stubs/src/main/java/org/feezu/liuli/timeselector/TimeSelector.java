/* Stand-in for the TimeSelector library (a stand-in written from the app's calls): a date dialog
 * (and a time dialog in YMDHM mode) limited to the start and end times given, which hands the
 * chosen time to the ResultHandler as "yyyy-MM-dd HH:mm", the form the limits are given in. */
package org.feezu.liuli.timeselector;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeSelector {

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    public enum MODE {
        /** Year, month and day only; the time is 00:00. */
        YMD,
        /** Year, month, day, hour and minute. */
        YMDHM
    }

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context mContext;
    private final ResultHandler mHandler;
    private final Calendar mStart;
    private final Calendar mEnd;
    private MODE mMode = MODE.YMDHM;

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        mContext = context;
        mHandler = resultHandler;
        mStart = parse(startDate);
        mEnd = parse(endDate);
    }

    private static Calendar parse(String text) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(text));
        } catch (ParseException e) {
            throw new IllegalArgumentException("time not in the form " + FORMAT + ": " + text, e);
        }
        return calendar;
    }

    public void setMode(MODE mode) {
        mMode = mode;
    }

    public void show() {
        final Calendar chosen = Calendar.getInstance();
        if (chosen.before(mStart)) {
            chosen.setTimeInMillis(mStart.getTimeInMillis());
        } else if (chosen.after(mEnd)) {
            chosen.setTimeInMillis(mEnd.getTimeInMillis());
        }
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                chosen.set(year, month, dayOfMonth);
                if (mMode == MODE.YMD) {
                    chosen.set(Calendar.HOUR_OF_DAY, 0);
                    chosen.set(Calendar.MINUTE, 0);
                    deliver(chosen);
                } else {
                    pickTime(chosen);
                }
            }
        }, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(mStart.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(mEnd.getTimeInMillis());
        dialog.show();
    }

    private void pickTime(final Calendar chosen) {
        new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                chosen.set(Calendar.HOUR_OF_DAY, hourOfDay);
                chosen.set(Calendar.MINUTE, minute);
                deliver(chosen);
            }
        }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), true).show();
    }

    private void deliver(Calendar chosen) {
        if (chosen.before(mStart)) {
            chosen.setTimeInMillis(mStart.getTimeInMillis());
        } else if (chosen.after(mEnd)) {
            chosen.setTimeInMillis(mEnd.getTimeInMillis());
        }
        mHandler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(chosen.getTime()));
    }
}
