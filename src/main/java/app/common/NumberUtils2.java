package app.common;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * [数字或金额格式化工具集]<BR>
 * 支持千分符、含小数、向下取整/四舍五入等多种格式。
 */
public abstract class NumberUtils2 {

    /** 千分符格式工具 */
    public static final DecimalFormat currencyFormat =
            (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);

    /**
     * 截去小数部分（向零取整），并以千分符格式返回。
     *
     * @param num 可能含小数的值
     * @return 千分符格式的整数字符串
     */
    public static String formatWhole(double num) {
        // Cuts toward zero, unlike formatNumberObject: -2.7 gives "-2".
        return formatTruncatedWhole(num);
    }

    /**
     * 将任意 Number 向下取整后格式化为千分符字串
     */
    public static String formatNumberObject(Number num) {
        // Floors, so negatives move away from zero: -2.5 gives "-3" here but "-2" in
        // formatTruncatedWhole.
        double floor = Math.floor(num.doubleValue());
        // currencyFormat is shared, and every method re-applies its own pattern before formatting.
        // A pattern without a currency sign also drops the "$" prefix.
        currencyFormat.applyPattern("0");
        return formatThousands(currencyFormat.format(floor));
    }

    /**
     * 将任意 Number 向下取整后格式化为千分符字串
     */
    public static String formatWholeNumber(Number num) {
        return formatNumberObject(num);
    }

    /**
     * 截去小数部分后以千分符格式返回
     */
    public static String formatWholeAmount(double num) {
        return formatTruncatedWhole(num);
    }

    /**
     * 截去小数部分后以千分符格式返回
     */
    public static String formatWholeValue(double num) {
        return formatTruncatedWhole(num);
    }

    /**
     * 将纯数字字串转为千分符格式
     *
     * @param num 纯数字字符串
     * @return 千分符格式字串
     */
    public static String formatThousands(String num) {
        if (!TextUtils.isEmpty(num)) {
            // Input must parse as a double, or NumberFormatException is thrown. Null or empty
            // input returns "" instead.
            BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(num));
            currencyFormat.applyPattern(",##0");
            // Locale.US grouping with at most three fraction digits: "1234567" gives "1,234,567"
            // and "1234.5678" gives "1,234.568".
            NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
            return format.format(bigDecimal);
        } else {
            return "";
        }
    }

    /**
     * 将纯数字字串转为千分符+指定小数位数字串
     *
     * @param num 纯数字字符串
     * @param len 小数位数
     * @return 千分符+小数格式字串
     */
    public static String formatWithDecimals(String num, int len) {
        if (!TextUtils.isEmpty(num)) {
            BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(num));
            StringBuilder pattern = new StringBuilder();
            for (int i = 0; i < len; i++) pattern.append("0");
            // len 2 builds ",##0.00": "1234.5" gives "1,234.50". Digits beyond len are rounded
            // half-even.
            currencyFormat.applyPattern(",##0." + pattern);
            return currencyFormat.format(bigDecimal);
        } else {
            return "";
        }
    }

    /**
     * [浮点数相乘]
     *
     * @param d1 数1
     * @param d2 数2
     * @return double
     */
    public static double multiply(double d1, double d2) {
        // Going through Double.toString keeps the short decimal form: 0.1 × 3 gives 0.3, not
        // 0.30000000000000004.
        return new BigDecimal(Double.toString(d1))
                .multiply(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    /**
     * [浮点数相除，并按照四舍五入处理] 指定保留小数位数
     *
     * @param d1    被除数
     * @param d2    除数
     * @param scale 保留小数位数
     * @return double
     */
    public static double divideScaled(double d1, double d2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        } else {
            // Operands are taken from their Double.toString form, so 1.23456 is divided as
            // 1.23456. A zero divisor throws ArithmeticException.
            NumberFormat format = NumberFormat.getInstance(Locale.US);
            format.setGroupingUsed(false);
            String _dividend = Double.toString(d1);
            String _divisor = Double.toString(d2);
            return new BigDecimal(_dividend).divide(new BigDecimal(_divisor), scale, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
        }
    }

    /**
     * [浮点数相除，并舍去处理] 指定保留小数位数
     *
     * @param d1    被除数
     * @param d2    除数
     * @param scale 保留小数位数
     * @return BigDecimal
     */
    public static BigDecimal divideToBigDecimal(double d1, double d2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        } else {
            // Operands are converted the same way as in divideScaled. ROUND_DOWN cuts toward zero,
            // so 2 / 3 at scale 2 is 0.66.
            NumberFormat format = NumberFormat.getInstance(Locale.US);
            format.setGroupingUsed(false);
            String _dividend = Double.toString(d1);
            String _divisor = Double.toString(d2);
            return new BigDecimal(_dividend).divide(new BigDecimal(_divisor), scale, BigDecimal.ROUND_DOWN);
        }
    }

    /**
     * [转化数字的小数精度，并舍去处理]
     *
     * @param v     浮点数值
     * @param scale 保留小数的位数
     * @return double 精度位数以后的值
     */
    public static double roundDown(double v, int scale) {
        if (scale >= 0) {
            // Cuts toward zero on the decimal text: 1.239 gives 1.23 and -1.239 gives -1.23. Scale
            // 0 is accepted.
            BigDecimal b = new BigDecimal(Double.toString(v));
            return b.setScale(scale, RoundingMode.DOWN).doubleValue();
        } else {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
    }

    /**
     * [按指定小数位舍去后，再截去小数部分，以千分符格式返回]
     *
     * @param v     浮点数值
     * @param scale 保留小数的位数
     * @return String 千分符格式的整数字串
     */
    public static String formatTruncated(double v, int scale) {
        // 1234.99 with scale 2 stays 1234.99 and then prints as "1,234".
        double result = roundDown(v, scale);
        return formatTruncatedWhole(result);
    }

    /**
     * [转化数字的小数精度，并舍去处理,且保留指定位数小数, 整数部分以逗号分隔]
     *
     * @param v     浮点数值
     * @param scale 保留小数的位数
     * @return String 精度位数以后的值
     */
    /** An odds value cut (not rounded) to 3 decimals, the form the odds tables show. */
    public static String toOddFormat(double v) {
        return formatFixed(v, 3);
    }

    public static String formatFixed(double v, int scale) {
        double result = roundDown(v, scale);
        // Scale 0 prints without grouping: 1234.9 gives "1234", while scale 2 gives "1,234.90".
        if (scale == 0) {
            return new DecimalFormat("0").format(result);
        } else {
            String pattern = "0.";
            for (int i = 0; i < scale; i++) {
                pattern += "0";
            }

            if (scale > 0) {
                // Fixes the number of decimals first (a "." whatever the app's language, since
                // formatWithDecimals parses it), then formatWithDecimals adds the commas.
                String realNum = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(result);
                return formatWithDecimals(realNum, scale);
            } else {
                return formatThousands(new DecimalFormat(pattern).format(result));
            }
        }

    }

    /**
     * [减法，并按照四舍五入处理]
     *
     * @param v1    被减数
     * @param v2    减数
     * @param scale 保留小数的位数
     * @return String 精度位数以后的值
     */
    public static String subtract(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        } else {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            // Inputs are parsed from strings, so "0.1" stays exact. "5.125" minus "0" at scale 2
            // gives "5.13".
            return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
        }
    }

    /**
     * [百分比-传入数字字符串]<BR>
     * [保留两位小数,不四舍五入]
     *
     * @param number
     * @return String
     */
    public static String toPercentage(String number) {
        BigDecimal decimal = new BigDecimal(number);
        BigDecimal decimal100 = new BigDecimal(100);
        // FLOOR moves negatives away from zero: "0.12345" gives "12.34" and "-0.12345" gives
        // "-12.35". "0.5" prints "50" once trailing zeros are stripped.
        decimal = decimal.multiply(decimal100).setScale(2, RoundingMode.FLOOR);
        return decimal.stripTrailingZeros().toPlainString();
    }

    /**
     * [减法，并舍去处理]<BR>
     *
     * @param minuend   被减数
     * @param subtrahend 减数
     * @param scale     保留小数的位数
     * @return String
     */
    public static String subtractRoundDown(String minuend, String subtrahend, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        } else {
            BigDecimal b1 = new BigDecimal(minuend);
            BigDecimal b2 = new BigDecimal(subtrahend);
            return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_DOWN).toString();
        }
    }

    /**
     * [除法，保留10位小数，并按照四舍五入处理]
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @return double 精度位数以后的值
     */
    public static double divide(double dividend, double divisor) {
        // Half-up to 10 decimals. Operands are converted as in divideScaled.
        return divideScaled(dividend, divisor, 10);
    }

    /**
     * [乘法，并按照四舍五入处理]
     *
     * @param multiplicand 被乘数
     * @param multiplier   乘数
     * @param scale        保留小数的位数
     * @return String 精度位数以后的值
     */
    public static String multiplyHalfUp(String multiplicand, String multiplier, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        } else {
            BigDecimal b1 = new BigDecimal(multiplicand);
            BigDecimal b2 = new BigDecimal(multiplier);
            return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
        }
    }

    /**
     * [乘法，并舍去处理]
     *
     * @param multiplicand 被乘数
     * @param multiplier   乘数
     * @param scale        保留小数的位数
     * @return String 精度位数以后的值
     */
    public static String multiplyRoundDown(String multiplicand, String multiplier, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        } else {
            BigDecimal b1 = new BigDecimal(multiplicand);
            BigDecimal b2 = new BigDecimal(multiplier);
            return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_DOWN).toString();
        }
    }

    /**
     * [乘法，按指定的 {@link java.math.BigDecimal} 舍入方式处理]
     *
     * @param multiplicand 被乘数
     * @param multiplier   乘数
     * @param scale        保留小数的位数
     * @param round        处理方式
     * @return String
     */
    public static String multiplyWithRounding(String multiplicand, String multiplier, int scale,
                                              int round) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        } else {
            BigDecimal b1 = new BigDecimal(multiplicand);
            BigDecimal b2 = new BigDecimal(multiplier);
            // round must be one of the BigDecimal.ROUND_ constants, otherwise setScale throws
            // IllegalArgumentException.
            return b1.multiply(b2).setScale(scale, round).toString();
        }
    }

    /**
     * [数1是否大于等于数2]<BR>
     *
     * @param d1 数1
     * @param d2 数2
     * @return boolean
     */
    public static boolean isGreaterOrEqual(String d1, String d2) {
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        // compareTo ignores scale, so "1.0" and "1" count as equal.
        int v = b1.compareTo(b2);
        if (v >= 0) return true;
        else return false;
    }

    /**
     * [去掉',']
     *
     * @param str 字符串
     * @return String
     */
    public static String removeCommas(String str) {
        return str.replaceAll(",", "");
    }

    /**
     * [余数获取]<BR>
     *
     * @param d1    数1
     * @param d2    数2
     * @param scale 保留小数位数
     * @return String
     */
    public static String remainder(String d1, String d2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        } else {
            BigDecimal b1 = new BigDecimal(d1);
            BigDecimal b2 = new BigDecimal(d2);
            // The remainder takes the sign of d1: "-7" and "3" give "-1" before scaling.
            return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_DOWN).toString();
        }
    }

    /**
     * [加法]<BR>
     *
     * @param augend  数1
     * @param addend  数2
     * @param scale 保留小数位数
     * @return String
     */
    public static String addRoundDown(String augend, String addend, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        } else {
            BigDecimal b1 = new BigDecimal(augend);
            BigDecimal b2 = new BigDecimal(addend);
            // Cuts toward zero: "1.005" plus "0" at scale 2 gives "1.00".
            return b1.add(b2).setScale(scale, BigDecimal.ROUND_DOWN).toString();
        }
    }

    /**
     * [去掉data后面的0]<BR>
     *
     * @param data
     * @return String
     */
    public static String stripTrailingZeros(String data) {

        // Only strings with a dot after the first character are changed, so "100" keeps its zeros
        // and ".50" is returned unchanged.
        if (data.indexOf(".") > 0) {
            data = data.replaceAll("0+?$", "");
            // Removes a dot left bare by the previous step: "2.000" becomes "2." and then "2".
            data = data.replaceAll("[.]$", "");
        }
        return data;


    }

    /**
     * [格式化] 3位长度
     * @param number
     * @return
     */
    public static String formatThreeDecimals(double number) {
        BigDecimal decimal = new BigDecimal(String.valueOf(number));
        // Rounds half-up twice, first to four decimals: 1.23449 becomes 1.2345 and then 1.235.
        decimal = decimal.setScale(4, BigDecimal.ROUND_HALF_UP);
        decimal = new BigDecimal(String.valueOf(decimal)).setScale(3, BigDecimal.ROUND_HALF_UP);
        return decimal.toString();
    }

    public static String formatTruncatedWhole(double num) {

        double result = num;

        // 向零取整
        if (result > 0) {
            // Rounds toward zero: 2.7 gives 2 and -2.7 gives -2.
            result = Math.floor(result);
        }else{
            result = Math.ceil(result);
        }

        // Pattern "0" prints the integer without commas, and formatThousands then adds them:
        // 1234567.9 gives "1,234,567".
        currencyFormat.applyPattern("0");
        return formatThousands(currencyFormat.format(result));
    }

    /** [去掉','] The amount text without its grouping commas, as the withdraw forms read it. */
    public static String noCommaMoneyFormat(String str) {
        return removeCommas(str);
    }

    /** Grouped, with two decimals: 1234.5 gives "1,234.50". */
    public static String toMoneyFormat(double amount) {
        return formatWithDecimals(String.valueOf(amount), 2);
    }

    /** A plain decimal text grouped, at most three decimals and no trailing zeros: "1234.50" gives "1,234.5". */
    public static String formatDecimal(String num) {
        return formatThousands(num);
    }

    /** A formatted amount without trailing decimal zeros: "1,234.00" gives "1,234". */
    public static String formatAmount(String amount) {
        return stripTrailingZeros(amount);
    }

    /** The absolute value of a number text: "-12.5" gives "12.5". */
    public static String abs(String value) {
        return new BigDecimal(removeCommas(value)).abs().toPlainString();
    }
}
