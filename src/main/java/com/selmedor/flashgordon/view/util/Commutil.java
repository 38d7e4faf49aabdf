/*
 * Static helpers plus process-wide state shared between screens: printer lists, a Bluetooth
 * device, submit and switch flags, time strings and an order model. getSystemTime and doublenum
 * format values for display. setEtFilter adds emoji and special-symbol blocking to an EditText.
 */
package com.selmedor.flashgordon.view.util;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.Toast;

import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.model.json.PrintEntity;
import com.selmedor.flashgordon.model.json.WaitingOrderEntity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Commutil {
    public static String type;
    public static boolean isAutomaticList=false;

    public static  BluetoothDevice  bluetoothDevice;
    public  static  boolean  isSubmit=false;
    public  static  String  startTimeString="";
    public  static  String  endTimeString="";
    public  static  String  weekString="";
    /**
     * Starts as an empty DataBean, so code reading it before a screen assigns one gets an object
     * rather than null.
     */
    public  static WaitingOrderEntity.DataBean model = new WaitingOrderEntity.DataBean();//原订单的对象
    public  static  List<String> lists=new ArrayList<>();
    public  static  List<CommodityEntity.DataBean.ProductListBean.ProSpecListBean> prolists=new ArrayList<>();
    public  static List<PrintEntity> poplist=new ArrayList<>();
    public  static List<PrintEntity> wifilist=new ArrayList<>();
    public  static List<PrintEntity> bluelist=new ArrayList<>();
    public  static  boolean  isopenWIFI=false;
    public  static  boolean  isopenBlue=false;

    public static String getSystemTime() {
        // Minute precision, in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String str = sdf.format(new Date());
        return str;
    }
    /**
     * Parses the string, then formats it to exactly two decimals: "3.5" gives "3.50" and "12"
     * gives "12.00". A non-numeric string throws NumberFormatException, and the decimal separator
     * follows the default locale.
     */
    public static  String doublenum(String str){
        Double cny =Double.parseDouble(str);
        DecimalFormat df =new DecimalFormat("0.00");
        String CNY = df.format(cny);
        return  CNY;
    }
    ///过滤表情，特殊符号
public static void setEtFilter(final Activity mActivity, EditText et) {
    // A null EditText is left untouched.
    if (et != null) {
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Matches the surrogate-pair ranges used by emoji plus one range of symbols. A
                // match anywhere in the inserted text rejects all of it, so pasting text that
                // contains one emoji inserts nothing.
                Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                        Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                Matcher emojiMatcher = emoji.matcher(source);
        if (emojiMatcher.find()) {
            Toast.makeText(mActivity, "暂不支持输入表情", Toast.LENGTH_SHORT).show();
            // Returning an empty string drops the inserted text; returning null keeps it
            // unchanged.
            return "";
        }
        return null;
    }
    };
    InputFilter specialCharFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 要过滤的关键字
            String regexStr = "[`~!@#$%^&*()+=|{}\\[\\]<>/~！@#￥%……&*（）+|{}【】]";
            Pattern pattern = Pattern.compile(regexStr);
            Matcher matcher = pattern.matcher(source.toString());
            if (matcher.find()) {
                Toast.makeText(mActivity, "暂不支持输入该符号", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };
    //保留输入框原有的过滤器（如长度限制）
    InputFilter[] filters = Arrays.copyOf(et.getFilters(), et.getFilters().length + 2);
    // The copy is two slots longer, so the new filters run after any existing ones, such as a
    // length limit.
    filters[filters.length - 2] = emojiFilter;
    filters[filters.length - 1] = specialCharFilter;
    et.setFilters(filters);
}
}
}
