/*
 * Lists deleted products and lets the user act on each row. Each row shows the product's image,
 * name, description and rounded original price, and gets two buttons whose labels and actions
 * depend on the adapter's proMenuId and proMenuName. When both are unset, the buttons restore the
 * product for sale or delete it for good. Otherwise they open the edit screen or take the product
 * off sale. Each server action waits for confirmation in an AlertDialog, then calls the shared
 * CommodityPresenter with the global token and the product id, and sends refresh broadcasts.
 */
package com.selmedor.flashgordon.view.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.BitmapHelper;
import com.selmedor.flashgordon.controller.utils.DensityUtils;
import com.selmedor.flashgordon.model.json.HasDeleteEntity;
import com.selmedor.flashgordon.mvp.presenter.storesrun.spgl.CommodityPresenter;
import com.selmedor.flashgordon.view.activity.VesselActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 已删除的商品
 */

public class HasDeleteAdapter extends BGAAdapterViewAdapter<HasDeleteEntity.DataBean> {
    /**
     * Together with proMenuName this picks the button mode. At the default values (0 and null)
     * rows offer restore and permanent delete.
     */
    private int proMenuId;
    private String proMenuName;
    private CommodityPresenter mPresenter;
    private Context context;

    /**
     * The context is used for dialogs, broadcasts and starting activities. The presenter makes the
     * product calls for every row.
     */
    public HasDeleteAdapter(Context context,  CommodityPresenter mPresenter) {
        super(context, R.layout.item_hasdelete);
        this.context = context;
        this.mPresenter = mPresenter;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, final int position, final HasDeleteEntity.DataBean model) {
        String imgUrl = model.getImageUrl();
        // The stored image path is added to a fixed server prefix to form the full image address.
        BitmapHelper.displayImage((ImageView) helper.getView(R.id.spgl_img_icon), "http://app.example:16618/rcs/res/" + imgUrl);
        helper.setText(R.id.spgl_txt_name, model.getProName());
        // A null or empty description sets blank text. Without this, a recycled row would keep the
        // previous item's description.
        if (model.getProDes() != null && !model.getProDes().equals("")) {
            helper.setText(R.id.spgl_txt_ys, model.getProDes());
        } else {
            helper.setText(R.id.spgl_txt_ys, "");
        }
        // The original price is rounded by DensityUtils.getRounding before it is shown.
        helper.setText(R.id.spgl_txt_price, "售　价： " + DensityUtils.getRounding(model.getProOriginalPrice()));
        // Restore and delete mode needs both conditions: id 0 and a null or empty name. If either
        // one is set, the row switches to edit and off-sale mode.
        if (proMenuId == 0 && TextUtils.isEmpty(proMenuName)) {
            helper.setText(R.id.spgl_btn_edit, "上架");
            helper.getView(R.id.spgl_btn_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing happens until "确定" is pressed. The "取消" handler is empty, so
                    // cancelling only closes the dialog.
                    new android.support.v7.app.AlertDialog.Builder(context).setMessage(model.getProName() + " " + "是否确认上架？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A restore sends both refresh broadcasts, the plain one first. A
                            // permanent delete sends only the "H" one.
                            mPresenter.OnProduct(GlobalContants.TOKEN, model.getId());
                            context.sendBroadcast(new Intent("com.selmedor.flashgordon.REFRESHVIEW_RECEIVED_ACTION"));
                            context.sendBroadcast(new Intent("com.selmedor.flashgordon.REFRESHVIEW_H_RECEIVED_ACTION"));

                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create().show();
                }
            });

            // Both button labels and listeners are set on every bind. Rows are recycled, so each
            // one must match the current item and mode.
            helper.setText(R.id.spgl_btn_delete, "彻底删除");
            helper.getView(R.id.spgl_btn_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new android.support.v7.app.AlertDialog.Builder(context).setMessage(model.getProName() + " " + "是否确认彻底删除？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.DelProduct(GlobalContants.TOKEN, model.getId());
                            context.sendBroadcast(new Intent("com.selmedor.flashgordon.REFRESHVIEW_H_RECEIVED_ACTION"));
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create().show();
                }
            });
        } else {
            helper.setText(R.id.spgl_btn_edit, "编辑");
            helper.getView(R.id.spgl_btn_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // VesselActivity receives the name of the fragment to host, plus the menu id
                    // and name as extras.
                    Intent intent = new Intent(context, VesselActivity.class);
                    intent.putExtra("fragment", "AddCommodityFragment");
                    intent.putExtra("proMenuId", proMenuId);
                    intent.putExtra("menuName", proMenuName);
                    // The row's model goes out as a sticky EventBus event before the activity
                    // starts. A subscriber that registers after the post still receives it.
                    EventBus.getDefault().postSticky(model);
                    context.startActivity(intent);
                }
            });
            helper.setText(R.id.spgl_btn_delete, "下架");
            helper.getView(R.id.spgl_btn_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new android.support.v7.app.AlertDialog.Builder(context).setMessage(model.getProName() + " " + "是否确认下架？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Taking a product off sale also sends both broadcasts, but with the
                            // "H" one first.
                            mPresenter.ProProduct(GlobalContants.TOKEN, model.getId());
                            context.sendBroadcast(new Intent("com.selmedor.flashgordon.REFRESHVIEW_H_RECEIVED_ACTION"));
                            context.sendBroadcast(new Intent("com.selmedor.flashgordon.REFRESHVIEW_RECEIVED_ACTION"));
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create().show();
                }
            });
        }
    }
}
