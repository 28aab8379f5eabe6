/*
 * String helpers for date conversion, money formatting, card number grouping, phone and ID
 * masking, and day-difference labels. The weekday and today/yesterday helpers parse their input
 * through ParseDate with the yyyy/MM/dd pattern, getGapCount compares whole calendar days, and
 * getDateDeclare picks a label from that gap. Each call builds its own SimpleDateFormat, so no
 * formatter is shared between calls. parseDate and getFormateMoney turn failures into the empty
 * string or 0.00 rather than throwing.
 */
package com.tormenex.licai.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

public class FormatUtil {

    public static final String DEFAULT_DATE_FORMAT = "yyyy/MM/dd";

    public static final String HB_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * DEFAULT_DATE_FORMAT_ and DEFAULT_DATE_FORMAT_TWO hold the same pattern.
     */
    public static final String DEFAULT_DATE_FORMAT_ = "yyyy年MM月dd日 HH:mm";

    public static final String DEFAULT_DATE_FORMAT_THREE = "yyyy/MM/dd HH:mm:ss";

    public static final String DEFAULT_DATE_FORMAT_TWO = "yyyy年MM月dd日 HH:mm";

    public static final String DEFAULT_DATE_FORMAT_ONE = "yyyy-MM-dd HH:mm:ss";

    public static final String STANTARD_FORMAT = "dd/MM/yyyy HH:mm:ss";

    public static final String DEFAULT_DATE_FORMAT_MONTH_AND_DAY = "MM-dd";

    public static final String DEFAULT_DATE_FORMAT_MONTH_AND_DAY_V_LINE = "MM/dd";

    public static final String DEFAULT_DATE_FORMAT_MIN = "HH:mm";

    public static final String DEFAULT_DATE_FORMAT_YEAR_AND_MONTH = "yyyy年MM月";

    public static final String DEFAULT_DATE_FORMAT_YEAR_AND_MONTH_H_LINE = "yyyy-MM";

    public static final String DEFAULT_DATE_FORMAT_YEAR_AND_MONTH_V_LINE = "yyyy/MM";

    public static final String DEFAULT_DATE_FORMAT_DAY = "dd";

    public static final String DEFAULT_DATE_FORMAT_MONTH = "MM";

    /**
     * 转换日期格式
     * 
     * @param date
     * @param originalFormat
     * @param newFormat
     * @return
     */
    public static String parseDate(String date, String originalFormat, String newFormat) {
        // Parses the trimmed date with originalFormat, switches the same SimpleDateFormat to
        // newFormat with applyPattern, and formats the result. An unparsable date, a null argument
        // or a bad pattern gives the empty string, and SimpleDateFormat.parse(String) ignores any
        // text after the part the pattern matched.
        String newString = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat(
                    originalFormat);
            date = date.trim();
            Date parsed = format.parse(date);
            format.applyPattern(newFormat);
            if (parsed == null)
                return "";
            newString = format.format(parsed);

        } catch (Exception e) {
            Log.e("FormatUtil", e.getMessage(), e);
            newString = "";
        }
        return newString;
    }

    /**
     * 金额格式化
     * 
     * @param amount
     * @param newFormat
     * @return
     */
    public static String getFormateMoney(String amount,
            String newFormat) {
        String newString = "0.00";
        double d = 0.0D;
        try {
            d = Double.parseDouble(amount);
            newString = new DecimalFormat(newFormat).format(d);
        } catch (Exception e) {
            Log.e("FormatUtil", e.getMessage(), e);
        }
        return newString;
    }

    public static String getFormateMoney(String amount) {
        // The default pattern groups thousands and keeps two decimals: "1234.5" gives "1,234.50",
        // while null or non-numeric input gives "0.00".
        return getFormateMoney(amount, "#,##0.00");
    }

    
    /**
     * 银行卡按4位空格
     * 
     * @return
     */
    public static String splitCardNoBySpace(String account_id) {
        String str = "";
        int k = 0;
        if (TextUtils.isEmpty(account_id)) {
            return str;
        } else {
            StringBuilder stringBuilder = new StringBuilder();

            // 每隔4位加空格
            if (account_id.length() % 4 == 0) {
                k = account_id.length() / 4;
            } else {
                k = account_id.length() / 4 + 1;
            }

            // k is the number of 4-char groups, the last possibly shorter. Every group except the
            // last is followed by a space, so there is no trailing space; for example, 10 digits
            // give k = 3 and "1234 5678 90".
            for (int i = 0; i < k; i++) {
                if (i == k - 1) {
                    stringBuilder.append(account_id.substring(i * 4, account_id.length()));
                } else {
                    stringBuilder.append(account_id.substring(i * 4, i * 4 + 4));
                    stringBuilder.append(" ");
                }
            }
            str = stringBuilder.toString();
            return str;
        }
    }

    // 手机号码转换
    public static String formatterPhone(String data) {
        // Replaces indexes 3 to 6 with *, keeping the first three chars and everything from index
        // 7: "13812345678" gives "138****5678". A 4-char input gives "123*", and null, empty or
        // input of 3 chars or fewer gives the empty string.
        String str = "";
        if (data == null) {
            return "";
        }

        char[] ch = data.toCharArray();

        if (TextUtils.isEmpty(data))
            new NullPointerException("info is null");
        else {
            if (ch.length > 3) {
                for (int i = 0; i < ch.length; i++) {
                    if (i >= 3 && i <= 6) {
                        str += '*';
                    } else {
                        str += String.valueOf(ch[i]);
                    }
                }
            } else {
                new IllegalArgumentException("argument is illegal");
            }
        }
        return str;
    }

    public static String getHBDateFormat(String date) {
        return parseDate(date,
                DEFAULT_DATE_FORMAT,
                HB_DATE_FORMAT);
    }

    // 证件的显示处理
    public static String formatterID(String data) {
        String str = "";

        if (data == null) {
            return "";
        }
        char[] ch = data.toCharArray();

        if (TextUtils.isEmpty(data))
            new NullPointerException("info is null");
        else {
            // Masks from index 4 through length minus 5, keeping the first four and last four
            // chars: 18 chars give i = 13 and mask indexes 4 to 13. Inputs of 5 to 8 chars come
            // back unchanged because that range is empty; null, empty or input of 4 chars or fewer
            // gives the empty string.
            int i = ch.length - 5;

            if (ch.length > 4) {
                for (int j = 0; j < ch.length; j++) {
                    if (j >= 4 && j <= i) {
                        str += '*';
                    } else {
                        str += String.valueOf(ch[j]);
                    }
                }
            } else {
                new IllegalArgumentException("argument is illegal");
            }
        }
        return str;
    }

    // 卡号的显示处理
    public static String getTailNumber(String cardNumber) {
        // Null input or input shorter than four chars gives the empty string.
        if (cardNumber != null && cardNumber.length() >= 4) {
            return cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
        }
        return "";
    }

    /** 星期 */
    public static String getWeekOfDate(Context context, String dateString) {

        // dateString must match yyyy/MM/dd.
        Date date = ParseDate(context, dateString);

        String[] weekDays = {
                "周日", "周一", "周二", "周三", "周四", "周五", "周六"
        };
        String[] numDays = {
                "0", "1", "2", "3", "4", "5", "6"
        };
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
        // weekDays, which starts at Sunday.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDays[w];
    }

    // 获取日期的所在的时间（今天？昨天？）
    public static String getDateDeclare(Context context, String dateString) {
        String dateDeclare = "";

        Date todayDate = new Date();
        Date startDate = ParseDate(context, dateString);

        // getGapCount(today, start) is start minus today in whole days, so 0 is the current day
        // and -1 the day before. Any other gap, past or future, falls back to the weekday name.
        int dayDifference = getGapCount(todayDate, startDate);
        if (dayDifference == 0) {
            return "今天";
        }

        if (dayDifference == -1) {
            return "昨天";
        }

        dateDeclare = getWeekOfDate(context, dateString);
        return dateDeclare;
    }

    /**
     * 
     * 得到两个日期相差的天数
     * 
     * 
     * 
     * @param startDate
     *            日期1
     * 
     * @param endDate
     *            日期2
     * 
     * @return 相差的天数
     * 
     */

    public static int getGapCount(Date startDate, Date endDate) {

        // Both dates are moved to midnight in the default time zone so only the calendar day
        // counts: 23:59 on one day and 00:01 on the next give 1, not 0.
        Calendar fromCalendar = Calendar.getInstance();

        fromCalendar.setTime(startDate);

        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);

        fromCalendar.set(Calendar.MINUTE, 0);

        fromCalendar.set(Calendar.SECOND, 0);

        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();

        toCalendar.setTime(endDate);

        toCalendar.set(Calendar.HOUR_OF_DAY, 0);

        toCalendar.set(Calendar.MINUTE, 0);

        toCalendar.set(Calendar.SECOND, 0);

        toCalendar.set(Calendar.MILLISECOND, 0);

        // The millisecond difference is divided by 86,400,000 and truncated; the result is
        // negative when endDate is the earlier day.
        return (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000 * 60 * 60 * 24));

    }

    public static Date ParseDate(Context context, String dateString) {
        Date date = null;

        // Returns null, after printing the stack trace, when dateString does not match yyyy/MM/dd.
        SimpleDateFormat format = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    
    public static boolean isThisMonth(Context context, String dateString) {
        Date date=ParseDate(context, dateString);
        SimpleDateFormat   format   =   new   SimpleDateFormat( "yyyy/MM"); 
        // Both dates are formatted as yyyy/MM, so only the same month of the same year matches.
        return (format.format(date).equals(format.format(new Date())));
    }
    
    public static String getHourAndMin(String data) {
        // The Date(String) constructor parses with Date.parse; only hour and minute are then
        // formatted, in 24-hour form.
        Date date = new Date(data);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(date);
    }

    public static String[] convertStrToArray(String str) {
        StringTokenizer st = new StringTokenizer(str, "-");// 默认是空格、制表符"\t"、回车符"\n"和换页符"\f"
        // Splits on "-" only, and runs of delimiters yield no empty tokens, so "a--b-c" gives
        // three elements. countTokens sizes the array before the loop fills it.
        String[] strArray = new String[st.countTokens()];
        int i = 0;
        while (st.hasMoreTokens()) {
            strArray[i] = st.nextToken();
            i++;
        }
        return strArray;
    }
    
    public static String[] convertStrLineToArray(String str) {
        // Works like convertStrToArray but splits on "|".
        StringTokenizer st = new StringTokenizer(str, "|");// 默认是空格、制表符"\t"、回车符"\n"和换页符"\f"
        String[] strArray = new String[st.countTokens()];
        int i = 0;
        while (st.hasMoreTokens()) {
            strArray[i] = st.nextToken();
            i++;
        }
        return strArray;
    }
}
