/*
 * Two-decimal rounding of amounts: getRounding formats a double as text (3.456 gives "3.46"), and
 * getRounding2 parses a string rounding half up ("2.345" gives 2.35).
 */
package com.selmedor.flashgordon.controller.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 金额保留两位小数
 */
public class DensityUtils {
    public static String getRounding(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    public static double getRounding2(String value) {
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
