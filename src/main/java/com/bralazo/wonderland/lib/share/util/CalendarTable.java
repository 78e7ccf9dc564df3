package com.bralazo.wonderland.lib.share.util;

import com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils;

import java.util.Calendar;

/**
 * Supplies the value lists for a year/month/day picker as one shared instance. Each list is padded
 * with Integer.MIN_VALUE at the front and Integer.MAX_VALUE at the end. Today's year, month and
 * day are read only in the constructor, so the month list of the current year and the day list of
 * the current month stop at today. getYearRange also stores its bounds and result in fields of the
 * shared instance. todayText joins the year four before the current one with today's month and
 * day.
 */
public class CalendarTable {


    private int startYear;
    private int endYear;
    private int currentYear;
    private int minYear; //4周岁
    private int currentMonth;
    private int currentDay;
    private String todayText;

    /**
     * Slot i holds month i for 1 to 12, so a month number indexes the day tables below directly.
     * Slots 0 and 13 hold the sentinels.
     */
    private int monthValues[] = {Integer.MIN_VALUE, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, Integer.MAX_VALUE};
    private int daysInMonth[] = {Integer.MIN_VALUE, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31, Integer.MAX_VALUE};
    private int daysInLeapMonth[] ={Integer.MIN_VALUE,31,29,31,30,31,30,31,31,30,31,30,31,Integer.MAX_VALUE};

    private int[] yearRange;

    /**
     * The holder class is initialized on the first call to getInstance. JVM class initialization
     * makes that creation happen once across threads.
     */
    private static class Holder{
        private static CalendarTable INSTANCE = new CalendarTable();
    }

    private CalendarTable(){
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        minYear = Calendar.getInstance().get(Calendar.YEAR) - 4;
        currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        todayText = minYear + "-" + currentMonth + "-" + currentDay;
    }

    public static CalendarTable getInstance(){
        return Holder.INSTANCE;
    }

    /**
     * Each field is only range-checked on its own. Day 31 passes for any month.
     */
    public boolean isValidDate(int year, int month, int day){
        if (year>=0 && (month>=1&&month<=12) && (day>=1&&day<=31)){
            return true;
        }else{
            return false;
        }
    }

    public int getCurrentYear(){
        return currentYear;
    }

    public int[] getYearRange(int startYear, int endYear){
        this.startYear = startYear;
        this.endYear = endYear;
        // The length is the inclusive count of years plus two sentinels. For example, start 10 and
        // end 12 gives [MIN,10,11,12,MAX]. The loop increments only the local startYear, so the
        // field keeps the original value.
        yearRange = new int[this.endYear - this.startYear + 3];
        yearRange[0] = Integer.MIN_VALUE;
        yearRange[yearRange.length - 1] = Integer.MAX_VALUE;
        for (int i=1; i<yearRange.length-1; i++){
            yearRange[i] = startYear++;
        }
        return yearRange;
    }

    public int getMaxMonth(int year){
        return year == currentYear ? currentMonth : 12;
    }

    public int[] getMonthArray(int year){
        if (year != currentYear){
            return monthValues;
        }else{
            // For example, currentMonth=3 gives length 5: [MIN,1,2,3,MAX].
            int monthValues1[] = new int[currentMonth + 2];
            for (int i=0; i<monthValues1.length; i++){
                if (i == 0){
                    monthValues1[i] = Integer.MIN_VALUE;
                }else if (i == monthValues1.length - 1){
                    monthValues1[i] = Integer.MAX_VALUE;
                }else{
                    monthValues1[i] = i;
                }
            }
            return monthValues1;
        }
    }

    /**
     * month must be 1 to 12, because slots 0 and 13 hold sentinels. A year divisible by 4 takes
     * the 29-day February.
     */
    public int getMaxDay(int year, int month){
        int daysInM;
        if(year%4==0) {
            daysInM = daysInLeapMonth[month];
        } else {
            daysInM = daysInMonth[month];
        }

        return (year == currentYear && currentMonth == month ) ? currentDay : daysInM;
    }

    public int[] getDayArray(int year, int month){

        // An out-of-range month is replaced with 1 so that getMaxDay only indexes slots 1 to 12.
        if (month <= 0 || month > 12){
            month = 1;
        }
        // For example, a 30-day month gives 32 slots: [MIN,1..30,MAX].
        int daysInMonth1 = getMaxDay(year, month) + 2;
        int daysInM[] = new int[daysInMonth1];
        for (int i=0; i<daysInM.length; i++){
            if (i == 0){
                daysInM[i] = Integer.MIN_VALUE;
            }else if (i == daysInM.length - 1){
                daysInM[i] = Integer.MAX_VALUE;
            }else{
                daysInM[i] = i;
            }
        }
        return daysInM;
    }

    public String getToday() {
        return todayText;
    }

    /**
     * @param startTime 时间点（毫秒）
     * @return 该时间减去当前时间的差，单位：天；出错时返回-1
     */
    public static long daysSince(long startTime){
        // The value stays -1 when an exception is thrown. Otherwise it is startTime minus now,
        // truncated to whole days: a time 36 hours ahead gives 1, and a past time gives zero or a
        // negative value.
        long dayPass = -1;
        try {
            long timePass = startTime - DeviceUtils.getCurrentTimeMillis();
            dayPass = timePass / (24 * 3600 * 1000);
        } catch (Exception e) {
        }
        return dayPass;
    }
}
