package com.company.altarball.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date lists for the basketball schedule and result tabs, and the current time as text.
 */
public class TimeUtils {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * The seven days before today, newest first: entry 0 is yesterday. Each entry is
     * "yyyy-MM-dd,星期X".
     */
    public static List<String> getLastWeek() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            list.add(getDay(-i));
        }
        return list;
    }

    /**
     * Today and the six days after it: entry 0 is today, entry 1 tomorrow. Each entry is
     * "yyyy-MM-dd,星期X".
     */
    public static List<String> getNextWeek() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(getDay(i));
        }
        return list;
    }

    /**
     * The current time formatted with pattern, e.g. "yyyy-MM" gives "2018-06".
     */
    public static String getNowTimeString(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    private static String getDay(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
        return date + "," + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
