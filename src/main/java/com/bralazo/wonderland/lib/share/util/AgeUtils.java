/*
 * Turns a birth date written as year-month-day into an age, using the stored birth date from
 * BabyInfoManager when the argument is empty and a default of 4 years when no date can be used.
 * formatAge builds a display string in years and months, or in days within the birth month, while
 * getAgeYears returns whole years with a floor of 1. Both count months as the year difference
 * times 12 plus the month difference, so the day of month never moves the month count.
 */
package com.bralazo.wonderland.lib.share.util;

import com.norlelor.video.lib.share.utils.StringUtils2;
import com.bralazo.wonderland.lib.share.basic.datamanager.babyinfo.BabyInfoManager;

import java.util.Calendar;

public class AgeUtils {

    public static String formatAge(String birth) {
        // Default text that is returned when no birth date is available, the split does not give
        // three parts, or a part is not a number.
        String age = "4岁";
        if (StringUtils2.isEmpty((CharSequence) birth)) {
            birth = BabyInfoManager.getInstance().getBirth();
        }
        if (!StringUtils2.isEmpty((CharSequence) birth)) {
            String[] birthDay = birth.split("-");
            if (birthDay.length == 3) {
                Calendar now = Calendar.getInstance();
                int mYear = now.get(Calendar.YEAR);
                int mMonth = now.get(Calendar.MONTH) + 1;
                int mDay = now.get(Calendar.DAY_OF_MONTH);
                try {
                    int changeY = Integer.parseInt(birthDay[0]);
                    int changeM = Integer.parseInt(birthDay[1]);
                    int changeD = Integer.parseInt(birthDay[2]);
                    int ageY = mYear - changeY;
                    int ageM = mMonth - changeM;
                    // For example, with the current month 3, birth month 11 and a year difference
                    // of 4, ageY=4, ageM=-8, month=40, y=3, m=4, giving "3岁4个月".
                    int month = ageY * 12 + ageM;
                    int y = month / 12;
                    int m = month % 12;
                    if (y != 0 && m != 0) {
                        age = y + "岁" + m + "个月";
                    } else if (y == 0 && m != 0) {
                        age = m + "个月";
                    } else if (y != 0 && m == 0) {
                        age = y + "岁";
                    } else {
                        // This branch is reached when the month total is 0, that is the same year
                        // and month, and it gives the day-of-month difference.
                        age = (mDay - changeD) + "天";
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return age;
    }

    /**
     * 返回年龄（岁）。如果年龄小于1岁，按1岁计算；生日无法解析时返回4
     */
    public static int getAgeYears(String birth) {
        int age = 4;
        if (StringUtils2.isEmpty((CharSequence) birth)) {
            birth = BabyInfoManager.getInstance().getBirth();
        }
        if (StringUtils2.isEmpty((CharSequence) birth)) {
            return age;
        }

        String[] birthDay = birth.split("-");
        if (birthDay.length != 3) {
            return age;
        }

        Calendar now = Calendar.getInstance();
        int mYear = now.get(Calendar.YEAR);
        int mMonth = now.get(Calendar.MONTH) + 1;
        try {
            int changeY = Integer.parseInt(birthDay[0]);
            int changeM = Integer.parseInt(birthDay[1]);

            int ageY = mYear - changeY;
            int ageM = mMonth - changeM;
            int month = ageY * 12 + ageM;
            int y = month / 12;
            // A month total of 0 to 23 makes y equal to 0 or 1, and both give 1. For example,
            // month=24 gives 2.
            if (y > 1) {
                age = y;
            } else {
                age = 1;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return age;
        }
        return age;
    }

}
