/*
 * Binds each editable Wi-Fi printer row (name, IP, numbered label, checkbox) and writes every edit
 * back into the shared static Commutil.wifilist. After each edit it saves that whole list as JSON
 * through SPUtils under the key "wifilist". convert first clears the listeners left on a recycled
 * row, then fills the views from the bound PrintEntity, and only then attaches two TextWatchers
 * and a checkbox listener, so filling the views does not trigger a save. Each listener rebuilds an
 * entry from the current field text and replaces the item at the bound position. A row can become
 * checked only while its IP field is non-empty.
 */
package com.selmedor.flashgordon.view.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.model.json.PrintEntity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.util.Commutil;

import java.util.List;

/**
 * Uses the adapter_wifititle row layout and shows one row per PrintEntity in the list given to the
 * constructor.
 */
public class WIFISetAdapter extends BaseQuickAdapter<PrintEntity,BaseViewHolder> {
    /**
     * Holds the same list reference that was passed to the constructor; the listeners in convert
     * write to Commutil.wifilist, not to this field.
     */
    public List<PrintEntity> deviceList;

    public WIFISetAdapter(List<PrintEntity>data) {
        super(R.layout.adapter_wifititle, data);
        deviceList=data;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final PrintEntity bean) {
        // Captured once per bind, and every listener below uses it as the index into
        // Commutil.wifilist, so the shared list must hold an entry at each adapter position.
        final int position=baseViewHolder.getAdapterPosition();
        final EditText text= baseViewHolder.getView(R.id.tv_name);
        final EditText ip= baseViewHolder.getView(R.id.tv_ip);
        Commutil.setEtFilter((Activity) mContext,text);
        // Views are recycled, so the watcher stored in each field's tag by an earlier bind may
        // still be attached. Removing it first stops the setText calls below from saving the
        // previous row's data at that row's index.
        text.removeTextChangedListener((TextWatcher) text.getTag());
        ip.removeTextChangedListener((TextWatcher) ip.getTag());
        ((CheckBox) baseViewHolder.getView(R.id.id_check)).setOnCheckedChangeListener(null);
        // A null or empty name shows as an empty field, so the recycled row's old text does not
        // remain.
        if(bean.getName()!=null&&!bean.getName().equals("")){//名称
            baseViewHolder.setText(R.id.tv_name,bean.getName());
        }else{
            baseViewHolder.setText(R.id.tv_name,"");
        }
        baseViewHolder.setText(R.id.id_text,bean.getNum());

        // The saved state is restored while the checkbox has no listener, so this setChecked does
        // not write to the list.
        if(bean.isIscheck()==false){
                baseViewHolder.setChecked(R.id.id_check,false);
        }else{
            baseViewHolder.setChecked(R.id.id_check,true);
        }
        if(bean.getIp()!=null&&!bean.getIp().equals("")){//IP
            baseViewHolder.setText(R.id.tv_ip,bean.getIp());
        }else{
            baseViewHolder.setText(R.id.tv_ip,"");
        }
        // Fires on every keystroke in the name field; its body matches the IP watcher below, so an
        // edit to either field rewrites the whole entry.
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(bean.getIp()!=ip.getText().toString()||bean.getName()!=text.getText().toString()){
                // A fresh entity is built on each change, taking name and IP from the fields and
                // copying number and port from the bound bean.
                PrintEntity beans=new PrintEntity();
                if(text.getText().toString()!=null&&!text.getText().toString().equals("")){
                    beans.setName(text.getText().toString());
                }else{
                    // An empty name is stored as a fixed placeholder name, while the field itself
                    // stays empty.
                    beans.setName("未命名");
                }

                // The check state follows the IP field: a non-empty IP checks the row, while an
                // empty one unchecks it and shows a toast. Because the checkbox listener is
                // already attached, a state change made by setChecked here also runs that
                // listener, which writes and saves the row a second time.
                if(ip.getText().toString()!=null&&!ip.getText().toString().equals("")){
                    beans.setIscheck(true);
                    baseViewHolder.setChecked(R.id.id_check,true);
                }else{
                    Toast.makeText(mContext,"您未设置ip,不能勾选",Toast.LENGTH_SHORT).show();
                    beans.setIscheck(false);
                    baseViewHolder.setChecked(R.id.id_check,false);
                }
                // Every entry rewritten by this adapter gets iswifi "0", whatever the bound bean
                // held.
                beans.setIswifi("0");
                beans.setNum(bean.getNum());
                beans.setPort(bean.getPort());
                beans.setIp(ip.getText().toString());
                // Replaces the item at the bound position in the shared list, and the bound bean
                // itself is left unchanged.
                Commutil.wifilist.set(position, beans);
                Gson gson=new Gson();
                // The entire list is serialized on each change. If SPUtils.put throws, the error
                // is only printed, so the in-memory list keeps the edit while the stored copy does
                // not.
                String connectList=gson.toJson(Commutil.wifilist);
                try {
                    SPUtils.put(BaseApplication.getApplication(),"wifilist",connectList);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            }
        };
        text.addTextChangedListener(nameWatcher);
        // Stored in the tag so the next bind of this recycled view can find and remove it.
        text.setTag(nameWatcher);
        TextWatcher ipWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(bean.getIp()!=ip.getText().toString()||bean.getName()!=text.getText().toString()){
                    PrintEntity beans=new PrintEntity();
                    if(text.getText().toString()!=null&&!text.getText().toString().equals("")){
                        beans.setName(text.getText().toString());
                    }else{
                        beans.setName("未命名");
                    }

                    if(ip.getText().toString()!=null&&!ip.getText().toString().equals("")){
                        beans.setIscheck(true);
                        baseViewHolder.setChecked(R.id.id_check,true);
                    }else{
                        Toast.makeText(mContext,"您未设置ip,不能勾选",Toast.LENGTH_SHORT).show();
                        beans.setIscheck(false);
                        baseViewHolder.setChecked(R.id.id_check,false);
                    }
                    beans.setIswifi("0");
                    beans.setNum(bean.getNum());
                    beans.setPort(bean.getPort());
                    beans.setIp(ip.getText().toString());
                    Commutil.wifilist.set(position, beans);
                    Gson gson=new Gson();
                    String connectList=gson.toJson(Commutil.wifilist);
                    try {
                        SPUtils.put(BaseApplication.getApplication(),"wifilist",connectList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        ip.addTextChangedListener(ipWatcher);
        ip.setTag(ipWatcher);
       //状态
        final PrintEntity beans=new PrintEntity();
        final CheckBox checkbox= baseViewHolder.getView(R.id.id_check);
        checkbox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                   // Unchecking is always accepted. Checking with an empty IP shows a toast and
                   // calls setChecked(false), which re-enters this listener through the unchecked
                   // branch before the outer call stores and saves the row again.
                   if(!isChecked){
                       if(text.getText().toString()!=null&&!text.getText().toString().equals("")){
                           beans.setName(text.getText().toString());
                       }else{
                           beans.setName("未命名");
                       }
                           // The box is already unchecked here, so CompoundButton does not notify
                           // again and the listener does not recurse.
                           baseViewHolder.setChecked(R.id.id_check,false);
                           beans.setIswifi("0");
                           beans.setIscheck(false);
                       beans.setNum(bean.getNum());
                       beans.setPort(bean.getPort());
                       beans.setIp(ip.getText().toString());
                       Commutil.wifilist.set(position, beans);
                   }else{
                       if(text.getText().toString()!=null&&!text.getText().toString().equals("")){
                           beans.setName(text.getText().toString());
                       }else{
                           beans.setName("未命名");
                       }

                       if(ip.getText().toString()!=null&&!ip.getText().toString().equals("")){
                           beans.setIscheck(true);
                           baseViewHolder.setChecked(R.id.id_check,true);
                       }else{
                           Toast.makeText(mContext,"您未设置ip,不能勾选",Toast.LENGTH_SHORT).show();
                           beans.setIscheck(false);
                           baseViewHolder.setChecked(R.id.id_check,false);
                       }
                       beans.setIswifi("0");
                       beans.setNum(bean.getNum());
                       beans.setPort(bean.getPort());
                       beans.setIp(ip.getText().toString());
                       Commutil.wifilist.set(position, beans);
                   }

                // Both branches fall through to this single save of the whole list.
                Gson gson=new Gson();
                String connectList=gson.toJson(Commutil.wifilist);
                try {
                    SPUtils.put(BaseApplication.getApplication(),"wifilist",connectList);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

}
