/*
 * Binds each product of a product list into one row of the item_mdyy_spgl_sp layout, showing its
 * image, name, stock, sale state and price, and wires an edit and a take-off-shelf button. Edit
 * opens VesselActivity naming AddCommodityFragment, passes along the menu id and name given to the
 * constructor, and hands over the product as a sticky EventBus event. Take-off-shelf first asks
 * for confirmation, then calls the presenter's ProProduct with the global token and the product id
 * and sends two refresh broadcasts.
 */
package com.selmedor.flashgordon.view.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.BitmapHelper;
import com.selmedor.flashgordon.controller.utils.DensityUtils;
import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.mvp.presenter.storesrun.spgl.CommodityPresenter;
import com.selmedor.flashgordon.view.activity.VesselActivity;

import org.greenrobot.eventbus.EventBus;

public class CommodityManageAdapter extends BGAAdapterViewAdapter<CommodityEntity.DataBean.ProductListBean> {

    /**
     * Supplied by the caller and shared by every row; only the confirm handler of the
     * take-off-shelf dialog uses it.
     */
    private CommodityPresenter mPresenter;
    private Context context;
    private String proMenuName;
    /**
     * Menu id and name are not shown in the row; they are only forwarded unchanged into the edit
     * intent.
     */
    private int proMenuId;

    public CommodityManageAdapter(Context context, int proMenuId, String proMenuName,CommodityPresenter mPresenter) {
        super(context, R.layout.item_mdyy_spgl_sp);
        this.context = context;
        this.proMenuId=proMenuId;
        this.proMenuName=proMenuName;
        this.mPresenter=mPresenter;
    }

    @Override
    protected void fillData(final BGAViewHolderHelper helper, int position, final CommodityEntity.DataBean.ProductListBean model) {
        String imgUrl = model.getImageUrl();
        // The stored image value is treated as a relative path and prefixed with a fixed
        // resource-server base before loading.
        imgUrl = "http://res.example:16618/rcs/res/" + imgUrl;
        BitmapHelper.displayImage((ImageView) helper.getView(R.id.spgl_img_icon), imgUrl);
        helper.setText(R.id.spgl_txt_name, model.getProName());
        String kcStr;
        // An inventory of "-1" is displayed as the unlimited label instead of a number; any other
        // value is shown as it is.
        if (model.getInventory().equals("-1")) {
            kcStr = "无限";
        } else {
         kcStr= model.getInventory()+"";
        }
        helper.setText(R.id.spgl_txt_kc, "库　存： " + kcStr);
        // Only a sale state of "1" shows the on-sale label; every other value shows the paused
        // label.
        helper.setText(R.id.spgl_txt_ys, "状态：" + (model.getSaleState().equals("1") ? "热卖中" : "暂停出售"));
        helper.setText(R.id.spgl_txt_price, "售　价： " + DensityUtils.getRounding(model.getProOriginalPrice()));
        helper.setText(R.id.spgl_btn_edit, "编辑");
        helper.getView(R.id.spgl_btn_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VesselActivity.class);
                intent.putExtra("fragment", "AddCommodityFragment");
                intent.putExtra("proMenuId",proMenuId );
                intent.putExtra("menuName",proMenuName );
                // Posted as sticky before startActivity, so the fragment in the new activity can
                // still receive the product when it subscribes later.
                EventBus.getDefault().postSticky(model);
                context.startActivity(intent);
            }
        });
        helper.setText(R.id.spgl_btn_delete, "下架");
        helper.getView(R.id.spgl_btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(context)
                        .setMessage(model.getProName() + " 是否确认下架？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The two broadcasts are sent right after the request is issued,
                                // without waiting for its result.
                                mPresenter.ProProduct(GlobalContants.TOKEN, (long) model.getId());
                                context.sendBroadcast(new Intent("com.selmedor.flashgordon.REFRESHVIEW_H_RECEIVED_ACTION"));
                                context.sendBroadcast(new Intent("com.selmedor.flashgordon.REFRESHVIEW_RECEIVED_ACTION"));
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .create()
                        .show();
            }
        });
    }

}
