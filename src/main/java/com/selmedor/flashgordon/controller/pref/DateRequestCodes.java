/*
 * Fixed int codes for date-selection requests; all four differ, so callers can tell them apart.
 */
package com.selmedor.flashgordon.controller.pref;

/**
 * 日期选择设置RequestCodes
 */
public class DateRequestCodes {
    public static final int SELECT_DATE=1000;
    public static final int START_DATE=1001;
    public static final int END_DATE=1002;
    public static final int R_SELECT_DATE=2000;
}
