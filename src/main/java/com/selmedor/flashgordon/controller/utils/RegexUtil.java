package com.selmedor.flashgordon.controller.utils;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class RegexUtil {
    //13x 14x 15x 16x 17x 18x 19x 开头的 11 位号码
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    public static boolean isMobileNumber(String mobiles) {
        return isMobileNO(mobiles);
    }
}
