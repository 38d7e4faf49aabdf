/*
 * Lists time periods, each either a picked "start-end" string or the "-" placeholder, which is
 * shown as a prompt. Tapping a period opens a bottom time-stage picker, and the chosen range
 * replaces the entry at that row's index. After a pick or a delete, the code rebuilds two
 * comma-joined strings, start times and end times, from the leading picked periods, saves them
 * under login_StartTime and login_EndTime with SPUtils, and redraws. A delete is refused when only
 * one period remains.
 */
package com.selmedor.flashgordon.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.view.base.BaseApplication;

import java.util.List;

public class EditPeridoListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * This is the same list handed to the base adapter, kept so the handlers can change it in
     * place.
     */
    List<String> data;

    public EditPeridoListAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.data=data;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        // The index is captured at bind time, and the pick handler uses it to replace this row's
        // entry.
        final int position=helper.getAdapterPosition();
        // The "-" placeholder shows a prompt asking the user to pick a period, not the raw value.
        if(item.equals("-")){
            helper.setText(R.id.txt_two,"点击选择时间段");
        }else{
            helper.setText(R.id.txt_two,item);
        }
        helper.getView(R.id.txt_hint).setVisibility(View.GONE);
        //编辑
        helper.getView(R.id.txt_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker starts one minute after the current time (1*60*1000 ms); the values 3
                // and 0 go to the library unchanged.
                DialogUIUtils.showDatePickStage(mContext, Gravity.BOTTOM, "选择时间段", System.currentTimeMillis()+1*60*1000, 3, 0, new DialogUIDateTimeSaveListener() {
                    @Override
                    public void onSaveSelectedDate(int tag, String selectedDate) {
                        if(selectedDate!=null&&!selectedDate.equals("")){
                            // The result is split on " - " and rejoined with a bare "-", so the
                            // split on "-" further down gets back the two times; for example
                            // "08:00 - 12:00" becomes "08:00-12:00".
                            String[] split = selectedDate.split(" - ");
                            //add selectedDate to  data
                            data.set(position,split[0]+"-"+ split[1]);
                            //sava start time and end time
                            String[] strings=new String[data.size()];
                            String starttimearr="",endtimearr="";
                            // The loop stops at the first unpicked entry, in either placeholder
                            // form, so only the leading run of picked periods is saved. For
                            // example, ["08:00-12:00","13:00-17:00","-"] gives starts
                            // "08:00,13:00," and ends "12:00,17:00,".
                            for(int i=0;i<data.size();i++){
                                // stop at the first period that has not been picked yet
                                if(data.get(i).equals("点击选择时间段")||data.get(i).equals("-")){
                                    break;
                                }
                                strings[i]=data.get(i);
                                String[] time = strings[i].split("-");
                                //store start time
                                starttimearr+=time[0]+",";
                                //store end time
                                endtimearr+=time[1]+",";
                            }
                            //sava start time and end time
                            if(starttimearr!=null&&!starttimearr.equals("")&&starttimearr.length()>1){
                                // The trailing comma is cut off, so the example saves
                                // "08:00,13:00"; when no period was picked, the key is set to an
                                // empty string.
                                SPUtils.put(BaseApplication.getApplication(), "login_StartTime", starttimearr.substring(0,starttimearr.length()-1));
                            }else{
                                SPUtils.put(BaseApplication.getApplication(), "login_StartTime", "");
                            }
                            //sava start time and end time
                            if(endtimearr!=null&&!endtimearr.equals("")&&endtimearr.length()>1){
                                SPUtils.put(BaseApplication.getApplication(), "login_EndTime", endtimearr.substring(0,endtimearr.length()-1));
                            }else{
                                SPUtils.put(BaseApplication.getApplication(), "login_EndTime", "");
                            }
                            //set start time and end time
                            helper.setText(R.id.txt_two,split[0]+"-"+ split[1]);
                            // The row text is set directly, and the list entry is also updated,
                            // before the full redraw.
                            notifyDataSetChanged();
                        }
                    }
                }).show();

            }
        });
        //删除
        helper.getView(R.id.img_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least two periods must exist before one can be removed.
                if(data.size()>1){
                    // remove(item) removes the first entry equal to this string, so with duplicate
                    // periods the removed entry may sit in an earlier row.
                    data.remove(item);
                    //移除掉后，重新计算
                    //sava start time and end time
                    String[] strings=new String[data.size()];
                    String starttimearr="",endtimearr="";
                    // The start and end strings are rebuilt from the shortened list in the same
                    // way as after a pick, so the saved times match the remaining periods.
                    for(int i=0;i<data.size();i++){
                        // stop at the first period that has not been picked yet
                        if(data.get(i).equals("点击选择时间段")||data.get(i).equals("-")){
                            break;
                        }
                        strings[i]=data.get(i);
                        String[] time = strings[i].split("-");
                        //store start time
                        starttimearr+=time[0]+",";
                        //store end time
                        endtimearr+=time[1]+",";
                    }
                    //sava start time and end time
                    if(starttimearr!=null&&!starttimearr.equals("")&&starttimearr.length()>1){
                        SPUtils.put(BaseApplication.getApplication(), "login_StartTime", starttimearr.substring(0,starttimearr.length()-1));
                    }else{
                        SPUtils.put(BaseApplication.getApplication(), "login_StartTime", "");
                    }
                    //sava start time and end time
                    if(endtimearr!=null&&!endtimearr.equals("")&&endtimearr.length()>1){
                        SPUtils.put(BaseApplication.getApplication(), "login_EndTime", endtimearr.substring(0,endtimearr.length()-1));
                    }else{
                        SPUtils.put(BaseApplication.getApplication(), "login_EndTime", "");
                    }
                    notifyDataSetChanged();
                }else{
                    // With a single period left, nothing is removed or saved, and a toast asks the
                    // user to keep at least one period.
                    T.showShort(BaseApplication.getApplication(), "请至少保留一个时间段");
                }
            }
        });
    }

}
