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

    private View conentView;
    private MyListView listView;


    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popupview, null);
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        listView = (MyListView) conentView.findViewById(R.id.poplist);

    }

    private void initData(Context context) {
        /***
         * 当前列表没有数据时，将已选中的打印机数据插入列表中
         *
         * */
        if (Commutil.poplist.size() <= 0) {
            if (Commutil.wifilist.size() > 0) {
                for (PrintEntity enty : Commutil.wifilist) {
                    PrintEntity entywifi = new PrintEntity();
                    if (enty.isIscheck()) {
                        entywifi.setIscheck(enty.isIscheck());
                        entywifi.setName(enty.getName());
                        entywifi.setIswifi("0");
                        entywifi.setNum(enty.getNum());
                        entywifi.setPort(enty.getPort());
                        entywifi.setIp(enty.getIp());
                        poplist.add(entywifi);
                    }
                }
            }

            if (Commutil.bluelist.size() > 0) {
                for (PrintEntity entys : Commutil.bluelist) {
                    if (entys.isIscheck()) {
                        PrintEntity enty = new PrintEntity();
                        enty.setIswifi(entys.getIswifi());
                        enty.setName(entys.getName());
                        enty.setIscheck(entys.isIscheck());
                        poplist.add(enty);
                    }
                }
            }

            if (Commutil.wifilist.size() > 0 || Commutil.bluelist.size() > 0) {
                PrintEntity enty = new PrintEntity();
                enty.setName("补单");
                enty.setIswifi("2");
                poplist.add(enty);
            }
            Gson gson = new Gson();
            String jsonStr = gson.toJson(poplist);
            try {
                SPUtils.put(BaseApplication.getApplication(), "poplist", jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String listJson = SPUtils.get(BaseApplication.getApplication(), "poplist", "");
        if (!TextUtils.isEmpty(listJson)) {
            Gson gson = new Gson();
            Commutil.poplist = gson.fromJson(listJson, new TypeToken<List<PrintEntity>>() {
            }.getType());
        }

        PopAdapter adapter = new PopAdapter(context, R.layout.item_pop);
        listView.setAdapter(adapter);
        adapter.setData(Commutil.poplist);
    }

    public List<PrintEntity> poplist = new ArrayList<PrintEntity>();


    public PopupWindowHelper(Context context) {
        super(context);
        initView(context);
        initData(context);
    }

    public ListView getListView() {
        return listView;
    }

    int[] location = new int[2];
    public void showPopupWindow(View v) {
        v.getLocationOnScreen(location);// 控件在屏幕上的坐标
        conentView.measure(0,0);
        PopupWindowHelper.this.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] - conentView.getMeasuredHeight()+50);
    }

}
