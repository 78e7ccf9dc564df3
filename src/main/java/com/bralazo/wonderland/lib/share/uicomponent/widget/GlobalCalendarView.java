/*
 * Combines three CalendarItemView columns into a year-month-day picker and keeps the month and day
 * columns matched to the chosen year and month. initDate parses a dash-separated date, or
 * CalendarTable's today when the input is empty, and setDate fills each column from CalendarTable.
 * When a column's focused cell changes, it calls checkIfNeededAdapt with its mode; year and month
 * changes refill the month and day columns whenever their length no longer matches the table.
 * getSelDate joins the columns' current values with zero padding, so 2021, 3 and 7 give
 * "2021-03-07".
 */
package com.bralazo.wonderland.lib.share.uicomponent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.norlelor.video.lib.share.utils.StringUtils2;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.util.CalendarTable;

public class GlobalCalendarView extends RelativeLayout {
    /**
     * Read once when the class loads and used as the upper end of the year range.
     */
    private static final int currentYear = CalendarTable.getInstance().getCurrentYear();
    private CalendarItemView yearView;
    private CalendarItemView monthView;
    private CalendarItemView dayView;

    private int year;
    private int month;
    private int day;

    public GlobalCalendarView(Context context) {
        super(context);
        init(context);
    }

    public String getSelDate() {
        String yearStr = String.valueOf(yearView.getValue());
        String monthStr = String.format("%02d", monthView.getValue());
        String dayStr = String.format("%02d", dayView.getValue());
        return yearStr + "-" + monthStr + "-" + dayStr;
    }

    public GlobalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GlobalCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setClipChildren(false);
        LayoutInflater.from(context).inflate(R.layout.share_calendar_view, this);
        yearView = (CalendarItemView) findViewById(R.id.share_item_calendar_year);
        monthView = (CalendarItemView) findViewById(R.id.share_item_calendar_month);
        dayView = (CalendarItemView) findViewById(R.id.share_item_calendar_day);

        // Each column learns its mode and this parent here; its focus listener does nothing until
        // this runs.
        yearView.setParentViewAndMode(this, CalendarItemView.Mode.YEAR);
        monthView.setParentViewAndMode(this, CalendarItemView.Mode.MONTH);
        dayView.setParentViewAndMode(this, CalendarItemView.Mode.DAY);
    }

    public void initDate(String value) {
        if (StringUtils2.isEmpty(value)) {
            value = CalendarTable.getInstance().getToday();
        }
        // Input that does not split into exactly three parts, or whose parts are not integers, is
        // ignored and leaves the columns as they were.
        String[] parts = value.split("-");
        if (parts.length == 3) {
            try {
                setDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }

        }
    }

    public void checkIfNeededAdapt(CalendarItemView.Mode mode, int data) {
        switch (mode) {
            case YEAR: {
                updateYear(data);
                break;
            }
            case MONTH: {
                updateMonth(data);
                break;
            }
            case DAY: {
                updateDay(data);
                break;
            }
            default: {
                break;
            }
        }
    }

    public void updateYear(int data) {
        year = data;
        // Year and month changes can alter how many months and days exist, so both re-check; a day
        // change affects no other column.
        checkIfNeededAdapt(year, month, day);
    }

    public void updateMonth(int data) {
        month = data;
        checkIfNeededAdapt(year, month, day);
    }

    public void updateDay(int data) {
        day = data;
    }

    public void checkIfNeededAdapt(int year, int month, int day) {
        if (CalendarTable.getInstance().isValidDate(year, month, day)) {
            Log.d("GlobalCalendarView", "year=" + year + "month=" + month + "day=" + day);
            // Each array carries two padding entries, so its length minus two is the number of
            // real months; the column is refilled only when that differs from the table's maximum.
            int monthCount = monthView.getData().length - 2;
            int maxMonth = CalendarTable.getInstance().getMaxMonth(year);
            if (maxMonth != monthCount) {
                // Only the parameters are clamped, for example day 31 becomes 30 when the month
                // has 30 days; this.month and this.day are not written here.
                if (month > maxMonth) {
                    month = maxMonth;
                }
                int[] monthArray = CalendarTable.getInstance().getMonthArray(year);
                monthView.setData(monthArray, month);
            }
            // Runs after the month step so the day count uses the possibly clamped month.
            int maxDay = CalendarTable.getInstance().getMaxDay(year, month);
            int dayCount = dayView.getData().length - 2;
            if (maxDay != dayCount) {
                if (day > maxDay) {
                    day = maxDay;
                }
                int[] dayArray = CalendarTable.getInstance().getDayArray(year, month);
                dayView.setData(dayArray, day);
            }
        }
    }

    private void setDate(int year, int month, int day) {
        // An out-of-range month or day falls back to 1; a day past the month's end, such as 31 in
        // a 30-day month, is not clamped here and is left to the day column's selectValue
        // fallback.
        if (month <= 0 || month >= 13) {
            month = 1;
        }
        if (day <= 0 || day > 31) {
            day = 1;
        }
        this.year = year;
        this.month = month;
        this.day = day;
        // Years run from 2000 to the current year; the year column is filled first, then the month
        // and day arrays for the given year and month.
        int[] yearList = CalendarTable.getInstance().getYearRange(2000, currentYear);
        yearView.setData(yearList, year);
        int[] monthArray = CalendarTable.getInstance().getMonthArray(year);
        monthView.setData(monthArray, month);
        int[] dayArray = CalendarTable.getInstance().getDayArray(year, month);
        dayView.setData(dayArray, day);
    }

}
