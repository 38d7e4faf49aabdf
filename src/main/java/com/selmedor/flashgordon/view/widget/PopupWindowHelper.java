/*
 * Pop-up window that lists printer choices. If the shared Commutil.poplist is empty, construction
 * builds entries from the checked wifi and bluetooth printers plus a trailing "补单" entry, and
 * saves them as JSON under the "poplist" preference. It then reloads Commutil.poplist from that
 * saved JSON and shows it. showPopupWindow places the window just above an anchor view.
 */
package com.selmedor.flashgordon.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.model.json.PrintEntity;
import com.selmedor.flashgordon.view.adapter.PopAdapter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.util.Commutil;

import java.util.ArrayList;
import java.util.List;

public class PopupWindowHelper extends PopupWindow {

    private View contentView;
    private MyListView listView;


    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popupview, null);
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Together with the non-null background drawable set below, this lets a touch outside
        // close the window.
        this.setOutsideTouchable(true);
        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // The poplist view in the layout must be a MyListView, or this cast fails.
        listView = (MyListView) contentView.findViewById(R.id.poplist);

    }

    private void initData(Context context) {
        /***
         * 当前列表没有数据时，将已选中的打印机数据插入列表中
         *
         * */
        if (Commutil.poplist.size() <= 0) {
            // A copy is made for every wifi printer but kept only when checked. Kept copies get
            // iswifi forced to "0" and carry their number, port and ip.
            if (Commutil.wifilist.size() > 0) {
                for (PrintEntity printer : Commutil.wifilist) {
                    PrintEntity copy = new PrintEntity();
                    if (printer.isIscheck()) {
                        copy.setIscheck(printer.isIscheck());
                        copy.setName(printer.getName());
                        copy.setIswifi("0");
                        copy.setNum(printer.getNum());
                        copy.setPort(printer.getPort());
                        copy.setIp(printer.getIp());
                        // Copies go into this instance's poplist field, which already exists
                        // because field initializers run before the constructor body calls
                        // initData.
                        poplist.add(copy);
                    }
                }
            }

            if (Commutil.bluelist.size() > 0) {
                for (PrintEntity printer : Commutil.bluelist) {
                    if (printer.isIscheck()) {
                        PrintEntity copy = new PrintEntity();
                        // Bluetooth copies keep only iswifi, name and checked state.
                        copy.setIswifi(printer.getIswifi());
                        copy.setName(printer.getName());
                        copy.setIscheck(printer.isIscheck());
                        poplist.add(copy);
                    }
                }
            }

            // The "补单" entry with iswifi "2" is added whenever either list has printers, even when
            // none is checked.
            if (Commutil.wifilist.size() > 0 || Commutil.bluelist.size() > 0) {
                PrintEntity reprint = new PrintEntity();
                reprint.setName("补单");
                reprint.setIswifi("2");
                poplist.add(reprint);
            }
            Gson gson = new Gson();
            String jsonStr = gson.toJson(poplist);
            try {
                // A failed save is only printed, so the reload below reads whatever the preference
                // held before.
                SPUtils.put(BaseApplication.getApplication(), "poplist", jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This runs on every construction. A non-empty saved string replaces Commutil.poplist with
        // the parsed list, and an empty string leaves it unchanged.
        String listJson = SPUtils.get(BaseApplication.getApplication(), "poplist", "");
        if (!TextUtils.isEmpty(listJson)) {
            Gson gson = new Gson();
            Commutil.poplist = gson.fromJson(listJson, new TypeToken<List<PrintEntity>>() {
            }.getType());
        }

        PopAdapter adapter = new PopAdapter(context, R.layout.item_pop);
        listView.setAdapter(adapter);
        // The list shown is Commutil.poplist, not the local poplist field.
        adapter.setData(Commutil.poplist);
    }

    public List<PrintEntity> poplist = new ArrayList<PrintEntity>();


    public PopupWindowHelper(Context context) {
        super(context);
        // initView must run first because initData sets the adapter on listView.
        initView(context);
        initData(context);
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Reused between calls to receive the anchor's screen x and y.
     */
    int[] location = new int[2];
    public void showPopupWindow(View v) {
        v.getLocationOnScreen(location);// 控件在屏幕上的坐标
        // Measuring with 0 specs (unspecified mode) gives the content's wrap-content height before
        // the window is shown.
        contentView.measure(0,0);
        // The window's top sits one content height above the anchor's top, moved down 50 px. For
        // example, anchor top 800 and height 300 give y 550, so the window overlaps the anchor by
        // 50 px.
        PopupWindowHelper.this.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] - contentView.getMeasuredHeight()+50);
    }

}
