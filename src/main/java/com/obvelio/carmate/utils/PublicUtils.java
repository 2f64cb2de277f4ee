/*
 * Static helpers that validate mobile numbers, ID card numbers and passwords, mask phone numbers,
 * check whether a given app package is installed, and format durations and decimals with
 * BigDecimal half-up rounding. Each validator returns false for null. The decimal formatters work
 * from the decimal string of a value, so rounding follows the printed digits and not the binary
 * value.
 */
package com.obvelio.carmate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 公共工具：格式校验、数字格式化、时间格式化等
 */
public class PublicUtils {

    /**
     * Second digit 3-9 and eleven digits in total; input is trimmed before matching.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Six-digit area code not starting with 0, birth year 1800-2099, month 01-12, day 01-31, three
     * digits, then a digit or X as check character.
     */
    private static final Pattern ID_CARD_18 = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    /**
     * 15-digit form: a two-digit year with no century, then month and day, and no check character.
     */
    private static final Pattern ID_CARD_15 = Pattern.compile("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    /** 18位身份证前17位的加权因子 */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 校验码，下标为加权和对 11 取模 */
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 手机号校验：1 开头，第二位 3-9，共 11 位数字
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * 身份证号校验：15 位旧号码校验格式，18 位号码同时校验出生日期格式和末位校验码
     */
    public static boolean IDCardValidate(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim();
        // 15-digit numbers are checked by format only.
        if (id.length() == 15) {
            return ID_CARD_15.matcher(id).matches();
        }
        if (id.length() != 18 || !ID_CARD_18.matcher(id).matches()) {
            return false;
        }
        int sum = 0;
        // The regex guarantees that the first 17 characters are digits, so charAt minus '0' gives
        // 0-9.
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // sum % 11 indexes ID_CHECK_CODES, so a remainder of 2 requires X; a lowercase x is
        // accepted through toUpperCase.
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK_CODES[sum % 11];
    }

    /**
     * 密码须包含大写字母、小写字母、数字、符号中的任意 3 种
     */
    public static boolean validatePassword(String password) {
        if (password == null) {
            return false;
        }
        boolean upper = false, lower = false, digit = false, symbol = false;
        for (char c : password.toCharArray()) {
            if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else {
                // Anything other than an ASCII letter or digit counts as a symbol, including
                // spaces and non-ASCII letters.
                symbol = true;
            }
        }
        int kinds = (upper ? 1 : 0) + (lower ? 1 : 0) + (digit ? 1 : 0) + (symbol ? 1 : 0);
        // An empty string has zero kinds and fails.
        return kinds >= 3;
    }

    /**
     * 隐藏手机号中间四位，例如 13800001111 显示为 138****1111。不是 11 位时原样返回。
     */
    public static String hidePhoneNum(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // Keeps the first 3 and the last 4 characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and the
            // catch turns that into false.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 从列表中随机取一个数
     */
    public static int getRandomNumberInList(List<Integer> list) {
        // An empty list makes nextInt(0) throw IllegalArgumentException.
        return list.get(new Random().nextInt(list.size()));
    }

    /**
     * 秒数转为 HH:mm:ss，例如 3725 为 01:02:05，负数按 0 处理
     */
    public static String secondsToHHmmss(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Hours are not capped at 24: 90000 seconds gives 25:00:00.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 百分比进度：被除数 / 除数，四舍五入保留 scale 位小数。除数为 0 时返回 0。
     * 例如 (540 * 100) / 600 得 90。
     */
    public static float dividePercentProgress(double dividend, double divisor, int scale) {
        // Exact zero check; otherwise the result is the plain quotient, so 1 / 3 with scale 2
        // gives 0.33.
        if (divisor == 0) {
            return 0f;
        }
        // BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 stays 0.1 and not
        // its binary expansion.
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * 保留一位小数，去掉末尾的 0，例如 50.0 显示为 50，33.33 显示为 33.3
     */
    public static String numToStrEndWithNoZeroScaleOne(float num) {
        // String.valueOf(float) gives the float's own shortest digits; for example 33.33f becomes
        // "33.33" before rounding.
        return scaleOne(String.valueOf(num));
    }

    /**
     * 保留一位小数，去掉末尾的 0，例如 2.0 显示为 2，1.25 显示为 1.3
     */
    public static String scaleOneStrWithNoZero(double num) {
        return scaleOne(String.valueOf(num));
    }

    private static String scaleOne(String num) {
        // stripTrailingZeros turns 50.0 into 5E+1, and toPlainString prints it back as 50; NaN and
        // infinity fail to parse and yield "0".
        try {
            // 由字符串构造，避免二进制浮点的尾数误差影响四舍五入
            return new BigDecimal(num).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // NaN 或无穷大
            return "0";
        }
    }

    /**
     * 四舍五入保留两位小数，例如 12.5 × 3 得 37.5，10.005 得 10.01
     */
    public static double numScaleTwo(double num) {
        // The double goes through its decimal string, so rounding acts on the printed digits.
        return new BigDecimal(String.valueOf(num)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 金额转为保留两位小数的字符串，例如 12.5 显示为 "12.50"
     */
    public static String StringScaleTwo(double num) {
        // Unlike numScaleTwo, the scale-2 BigDecimal is printed directly, so both decimals are
        // kept.
        return new BigDecimal(String.valueOf(num)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
