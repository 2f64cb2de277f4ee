/*
 * Converts between Date values and text in fixed patterns, measures gaps in calendar days, builds
 * date ranges relative to the current clock, and turns timestamps into relative Chinese day
 * labels. The static SimpleDateFormat fields are shared by the one-line format and parse wrappers,
 * and every string-to-Date wrapper goes through parseDateByFormat. differDate returns an unsigned
 * day gap; getStrTime and formatPeriod give it a sign by comparing the two instants. Many methods
 * read the current time and the default time zone, so their results depend on the device's clock
 * and settings.
 */
package com.obvelio.carmate.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * These shared formatters use the default locale and time zone; every call to a wrapper below
     * formats or parses through the same instance.
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
    public static final SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    public static final SimpleDateFormat sdf5 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat sdf6 = new SimpleDateFormat("yyyyMMddHHmmss");


    //把日期转换成时间
    public static String parseTime(Date date) {
        return sdf.format(date);
    }

    public static String parseDate(SimpleDateFormat formatSdf, Date date) {
        return formatSdf.format(date);
    }

    //时间转换HH:mm格式
    public static String parseTime2(Date date) {
        return sdf1.format(date);
    }

    //把日期转换成字符串
    public static String parseDate(Date date) {
        return sdf2.format(date);
    }

    //把日期转换成 字符串yyyy-MM-dd HH:mm
    public static String parseDate2(Date date) {
        return sdf3.format(date);
    }

    //把日期转换成 字符串yyyy-MM-dd HH:mm:ss
    public static String parseDate3(Date date) {
        return sdf5.format(date);
    }

    //把日期转换成 字符串yyyy-MM-dd HH:mm:ss.SSS
    public static String parseDate4(Date date) {
        return sdf4.format(date);
    }

    //把字符串转换为日期     yyyy-MM-dd
    public static Date parseStr(String str) {
        return parseDateByFormat(sdf2, str);
    }

    //把字符串转换为日期     yyyy-MM-dd HH:mm:ss.SSS
    public static Date parseStr2(String str) {
        return parseDateByFormat(sdf4, str);
    }

    //把字符串转换为日期     yyyy-MM-dd HH:mm
    public static Date parseStr3(String str) {
        return parseDateByFormat(sdf3, str);
    }

    //把字符串转换为日期     yyyy-MM-dd HH:mm:ss
    public static Date parseStr5(String str) {
        return parseDateByFormat(sdf5, str);
    }

    //日期转换  年-月-日	星期一~星期天
    public static String parseWeekDate(Date date) {
        // Month is stored 0-based, so 1 is added, and month and day are zero-padded by hand, e.g.
        // 2024-03-05 becomes "2024-03-05" followed by two tabs and the Tuesday label.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        StringBuffer sb = new StringBuffer();
        String year = String.valueOf((c.get(Calendar.YEAR)));
        int month = c.get(Calendar.MONTH) + 1;
        String smonth = (month < 10 ? ("0" + month) : (month + ""));
        int date1 = c.get(Calendar.DAY_OF_MONTH);
        String sdate = (date1 < 10 ? ("0" + date1) : ("" + date1));
        sb.append(year + "-" + smonth + "-" + sdate + "\t\t");
        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                sb.append("星期一");
                break;
            case Calendar.TUESDAY:
                sb.append("星期二");
                break;
            case Calendar.WEDNESDAY:
                sb.append("星期三");
                break;
            case Calendar.THURSDAY:
                sb.append("星期四");
                break;
            case Calendar.FRIDAY:
                sb.append("星期五");
                break;
            case Calendar.SATURDAY:
                sb.append("星期六");
                break;
            case Calendar.SUNDAY:
                sb.append("星期天");
                break;
        }
        return sb.toString();
    }

    /**
     * 对指定的时间类型(日，月，年),加减时间
     *
     * @param sourceDate 数据源
     * @param type       Calendar 字段
     * @param offset     加减
     * @return
     */
    public static Date relativeTime(Date sourceDate, int type, int offset) {
        // type is a Calendar field constant; add carries into larger fields and clamps the day
        // when needed, e.g. Jan 31 2024 plus one MONTH gives Feb 29 2024.
        Calendar c1 = Calendar.getInstance();
        c1.setTime(sourceDate);
        c1.add(type, offset);
        return c1.getTime();
    }


    public static Date parseDateByFormat(SimpleDateFormat formatSdf, CharSequence source) {
        // The ParsePosition overload reports failure by returning null instead of throwing, so
        // callers can receive null. source must actually be a String because it is cast.
        final ParsePosition pos = new ParsePosition(0);
        final Date result = formatSdf.parse((String) source, pos);
        return result;
    }

    /**
     * 比较两个时间相差几天
     *
     * @param date1
     * @param date2
     * @return int
     */
    public static int differDate(Date date1, Date date2) {
        // Time of day is ignored; only YEAR and DAY_OF_YEAR are compared, and the result is made
        // non-negative at the end.
        int result = 0;
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        if (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)) { // 判断2个日期是否在同一年
            result = c1.get(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR);

        } else {
            // After the swap c1 is the earlier year. n starts as the days left in c1's year, each
            // loop pass adds the full length of one year in between, and c2's day of year finishes
            // the count; e.g. Dec 31 2023 to Jan 1 2024 gives 0 + 1 = 1.
            if (c1.get(Calendar.YEAR) > c2.get(Calendar.YEAR)) {// 保持c1年份比c2小
                Calendar c = c1;
                c1 = c2;
                c2 = c;

            }
            int y = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);

            int n = c1.getActualMaximum(Calendar.DAY_OF_YEAR) - c1.get(Calendar.DAY_OF_YEAR);
            while (y != 1) {
                c1.add(Calendar.YEAR, 1);
                n += c1.getActualMaximum(Calendar.DAY_OF_YEAR);
                y--;
            }
            result = n + c2.get(Calendar.DAY_OF_YEAR);
        }
        return Math.abs(result);
    }

    /**
     * Returns {start, end} as yyyy-MM-dd strings based on today; Null falls to the default case
     * and returns two null entries.
     */
    public static String[] getStartEndDate(StartEndType flag) {
        Date todayData = new Date();
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(todayData);
        calendar2.setTime(todayData);
        String start = null, end = null;
        switch (flag) {
            case Today:// 取当天数据
                break;
            case Month:// 取本月数据
                // Start moves back to day 1; end moves forward to the month's last day, e.g. on
                // Feb 10 2024 it is back 9 to Feb 1 and forward 29 - 10 = 19 to Feb 29.
                int currentDay = calendar1.get(Calendar.DAY_OF_MONTH);
                calendar1.add(Calendar.DAY_OF_MONTH, -currentDay + 1);
                calendar2.add(Calendar.DAY_OF_MONTH, calendar1.getActualMaximum(Calendar.DAY_OF_MONTH) - currentDay);
                break;
            case LastMonth:// 取上月数据
                // Stepping back DAY_OF_MONTH days lands on the last day of the previous month,
                // e.g. from Mar 15 2024 back 15 to Feb 29; start is then reset to that month's day
                // 1.
                int day = -calendar1.get(Calendar.DAY_OF_MONTH);
                calendar1.add(Calendar.DAY_OF_MONTH, day);
                calendar1.set(Calendar.DAY_OF_MONTH, 1);
                calendar2.add(Calendar.DAY_OF_MONTH, day);
                break;
            case Week:// 取本周数据
                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so the week spans Sunday to
                // Saturday; on a Wednesday (4) start moves back 3 and end forward 3.
                int week = calendar1.get(Calendar.DAY_OF_WEEK);
                calendar1.add(Calendar.DAY_OF_WEEK, -week + 1);
                calendar2.add(Calendar.DAY_OF_WEEK, 7 - week);
                break;
            case LastWeek:// 取上周数据
                // On a Wednesday (4) start moves back 4 + 6 = 10 days to the previous week's
                // Sunday, and end moves back 4 days to the previous Saturday.
                int day1 = -calendar1.get(Calendar.DAY_OF_WEEK);
                calendar1.add(Calendar.DAY_OF_WEEK, day1 - 6);
                calendar2.add(Calendar.DAY_OF_WEEK, day1);
                break;
            default:
                return new String[]{start, end};

        }
        start = parseDate(calendar1.getTime());
        end = parseDate(calendar2.getTime());
        return new String[]{start, end};
    }

    public enum StartEndType {
        Today,// 当天
        Week,// 本周
        LastWeek,// 上周
        Month,// 本月
        LastMonth,// 上月
        Null
    }


    /**
     * 时间转换
     *
     * @param str
     * @param key
     *            日期格式
     * @return
     */
    static public String getStrTime(String str, String key) {
        String timeValue = "";
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Values of ten digits or fewer are taken as epoch seconds and turned into milliseconds,
        // e.g. "1700000000" becomes "1700000000000". A non-numeric str makes Long.parseLong throw
        // NumberFormatException.
        if (str.length() <= 10) {
            str += "000";
        }
        long time = Long.parseLong(str);
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
        Calendar date = Calendar.getInstance();
        date.setTime(new Date());
        int today = date.get(Calendar.DAY_OF_YEAR);
        Date receiveDate = new Date(time);
        Calendar receiverData = Calendar.getInstance();
        receiverData.setTime(receiveDate);
        int dataDey = receiverData.get(Calendar.DAY_OF_YEAR);
        // diff is the gap in calendar days, counted across years. Positive means str
        // lies before today.
        int diff = differDate(date.getTime(), receiveDate);
        if (receiveDate.after(date.getTime())) {
            diff = -diff;
        }
        // Gaps 0 to 2 give a day label plus a new line and HH:mm, 3 to 6 and 7 to 14 give fixed
        // labels, and anything else, including future days with a negative gap, is formatted with
        // the key pattern.
        if (diff == 0) {
            timeValue = "今天" + "\n" + sdf1.format(time);
        } else if (diff == 1) {
            timeValue = "昨天" + "\n" + sdf1.format(time);
        } else if (diff == 2) {
            timeValue = "前天" + "\n" + sdf1.format(time);
        } else if (diff >= 3 && diff < 7) {
            timeValue = "三天前";
        } else if (diff >= 7 && diff <= 14) {
            timeValue = "七天前";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(key);
            timeValue = sdf.format(time);
        }
        return timeValue;
    }

    public static String formatPeriod(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return "--";
        }

        // 不在前后两天之内时返回原字符串
        String timeValue = strDate;
        Calendar date = Calendar.getInstance();
        date.setTime(new Date());
        int today = date.get(Calendar.DAY_OF_YEAR);
        // strDate must parse as yyyy-MM-dd; a failed parse gives null, which is passed straight to
        // setTime.
        Date dateTemp = parseStr(strDate);
        Calendar receiverData = Calendar.getInstance();
        receiverData.setTime(dateTemp);
        int dataDey = receiverData.get(Calendar.DAY_OF_YEAR);
        // Only a difference of -2 to 2 in calendar days is replaced by a word; anything else keeps
        // strDate as given.
        int diff = differDate(dateTemp, date.getTime());
        // The parsed date is at midnight, so today's date is also before now and stays 0; tomorrow
        // at midnight is after now and gives +1.
        if (dateTemp.before(date.getTime())) {
            diff = -diff;
        }
        switch (diff) {
            case -2:
                timeValue = "前天";
                break;
            case -1:
                timeValue = "昨天";
                break;
            case 0:
                timeValue = "今天";
                break;
            case 1:
                timeValue = "明天";
                break;
            case 2:
                timeValue = "后天";
                break;
        }


        return timeValue;
    }


    /**
     * 获取最近7天日期
     *
     * @param past
     * @return
     */
    public static ArrayList<String> getSevenDay(int past) {
        // Both lists are filled with count entries; index i is i days before or after today, so
        // index 0 is today. Only the future list is returned here.
        ArrayList<String> listPast = new ArrayList<>();
        ArrayList<String> listFuture = new ArrayList<>();

        for (int i = 0; i < past; i++) {
            String result = getPastDate(i);
            listPast.add(result);
            String result2 = getFetureDate(i);
            listFuture.add(result2);
        }
        return listFuture;
    }
    /**
     * 获取 最近num天
     *
     * @param past
     * @return
     */
    public static ArrayList<String> test(int past) {
        ArrayList<String> listPast = new ArrayList<>();
        ArrayList<String> listFuture = new ArrayList<>();

        for (int i = 0; i < past; i++) {
            String result = getPastDate(i);
            listPast.add(result);
            String result2 = getFetureDate(i);
            listFuture.add(result2);
        }
        // Unlike getSevenDay, the past list is returned.
        return listPast;
    }



    /**
     * 获取过去第几天的日期
     *
     * @param past
     * @return
     */
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // A lenient Calendar rolls a day-of-year below 1 into the previous year, e.g. on Jan 3
        // with past = 5 the value -2 becomes Dec 29 of the prior year. The output has a two-digit
        // year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
        String result = format.format(today);
        Log.e(null, result);
        return result;
    }

    /**
     * 获取未来 第 past 天的日期
     *
     * @param past
     * @return
     */
    public static String getFetureDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // Values beyond the year's last day roll into the next year in the same way.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
        String result = format.format(today);
        Log.e(null, result);
        return result;
    }



    /**
     * 秒数转换时分秒
     *
     * @param time
     * @return HH:mm:ss
     */
    public static String convertSecondToTime(int time) {
        int hour = 0, minute = 0, second = 0;
        // Hours are not wrapped at 24, e.g. 3725 gives "01:02:05" and 90000 gives "25:00:00".
        hour = time / 3600;
        minute = (time % 3600) / 60;
        second = time % 60;

        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }


    /**
     * @param validEndTime 过期时间
     * @return true 没有过期   false 已经过期
     */
    public static boolean isNowBeforeTheDate(String validEndTime) {
        // The string must be yyyy-MM-dd HH:mm:ss; the comparison is strict, so at exactly that
        // millisecond both this method and isNowAfterTheDate return false.
        Date date = parseStr5(validEndTime);
        Date dateNow = new Date();
        return dateNow.getTime() < date.getTime();
    }

    public static boolean isNowAfterTheDate(String validEndTime) {
        // The value is parsed through parseStr5, so the same pattern is expected, and a string
        // that does not parse leaves date as null.
        Date date = parseStr5(validEndTime);
        Date dateNow = new Date();
        return dateNow.getTime() > date.getTime();
    }


}
