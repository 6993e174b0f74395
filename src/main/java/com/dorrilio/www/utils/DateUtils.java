package com.dorrilio.www.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Dates travel as yyyy-MM-dd text; "now" is the device's local time.
 */
public class DateUtils {

    private static final String DAY = "yyyy-MM-dd";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getCurrentDate() {
        return dateToString(new Date());
    }

    /**
     * yyyy-MM
     */
    public static String getCurrentDateNoDay() {
        return format("yyyy-MM", new Date());
    }

    public static String getCurrentYear() {
        return format("yyyy", new Date());
    }

    public static String dateToString(Date date) {
        return format(DAY, date);
    }

    public static long dateToLong(Date date) {
        return date.getTime();
    }

    public static Calendar getCalendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    /**
     * Parses yyyy-MM-dd; text that does not parse gives null.
     */
    public static Date stringToDate(String date) {
        try {
            return new SimpleDateFormat(DAY, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static int getYear(String date) {
        return getCalendar(dateToLong(stringToDate(date))).get(Calendar.YEAR);
    }

    /**
     * Months run from 1 to 12.
     */
    public static int getMonth(String date) {
        return getCalendar(dateToLong(stringToDate(date))).get(Calendar.MONTH) + 1;
    }

    public static int getDay(String date) {
        return getCalendar(dateToLong(stringToDate(date))).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Time of a message in the contact list: HH:mm for today, MM-dd HH:mm within this year,
     * yyyy-MM-dd before that. ctime is yyyy-MM-dd HH:mm:ss; anything else is returned as it is.
     */
    public static String getContact(String ctime) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(ctime);
        } catch (Exception e) {
            return ctime;
        }
        if (dateToString(date).equals(getCurrentDate())) {
            return format("HH:mm", date);
        }
        if (format("yyyy", date).equals(getCurrentYear())) {
            return format("MM-dd HH:mm", date);
        }
        return dateToString(date);
    }

    /**
     * True when now lies between the start day and the whole of the end day.
     */
    public static boolean belongCalendar(String start, String end) {
        Date now = new Date();
        Calendar endCalendar = getCalendar(dateToLong(stringToDate(end)));
        endCalendar.add(Calendar.DATE, 1);
        return !now.before(stringToDate(start)) && now.before(endCalendar.getTime());
    }

    public static boolean isWeekend() {
        return CommonUtils.isWeekend();
    }

    public static boolean isAfterHour(int hour) {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= hour;
    }

    /**
     * Bar chart label: yyyy-MM-dd becomes MM-dd.
     */
    public static String getCangweiDate(String date) {
        return format("MM-dd", stringToDate(date));
    }
}
