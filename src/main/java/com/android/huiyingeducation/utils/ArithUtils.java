package com.android.huiyingeducation.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on amounts kept as text (prices are in cents).
 */
public class ArithUtils {

    /**
     * a / b rounded half-up to scale places: div("1990", "100", 2) gives "19.90".
     */
    public static String div(String a, String b, int scale) {
        return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static double div(double a, double b, int scale) {
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static String sub(String a, String b) {
        return new BigDecimal(a).subtract(new BigDecimal(b)).toPlainString();
    }

    public static String mul(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).toPlainString();
    }

    /**
     * Whole-number product: mul0("12.3456", "1000") gives "12346".
     */
    public static String mul0(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * round(85.6, 0) gives "86".
     */
    public static String round(double v, int scale) {
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * To a whole number, half to even (四舍六入五成双): "85.5" gives "86", "84.5" gives "84".
     */
    public static String save6(String v) {
        return new BigDecimal(v).setScale(0, RoundingMode.HALF_EVEN).toPlainString();
    }
}
