/*
 * Binds each order record of a merchant order list into a recycled row view and connects the row's
 * buttons to order actions. For every row, fillData writes customer, price, discount and product
 * details and hides every optional section. It then uses the adapter-wide status string given at
 * construction to choose which controls appear: accept and cancel, print and reprint, reminder
 * replies, or refund handling. Order actions go to the BaseOrderPresenter, and accept, cancel and
 * refund decisions also remove the row from the adapter at once. Printing goes through
 * ProxyPrinterHelper with the checked printers in Commutil's shared lists, and the Bluetooth path
 * needs Commutil.bluetoothDevice to be set. One Dialog built in the constructor is reused for
 * every free-text reminder reply.
 */
package com.selmedor.flashgordon.view.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.DateUtils;
import com.selmedor.flashgordon.controller.utils.DensityUtils;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.model.json.PrintEntity;
import com.selmedor.flashgordon.model.json.WaitingOrderEntity;
import com.selmedor.flashgordon.mvp.presenter.base.BaseOrderPresenter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.util.Commutil;
import com.selmedor.flashgordon.view.util.print.ProxyPrinterHelper;
import com.selmedor.flashgordon.view.widget.PopupWindowHelper;
import com.selmedor.flashgordon.view.widget.combine.OrderUrgeLinear;
import com.selmedor.flashgordon.view.widget.combine.ProductView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

//待接单
public class BGAWaitingOrderAdapter extends BGAAdapterViewAdapter<WaitingOrderEntity.DataBean> {
    /**
     * Used to build product rows, reminder widgets and dial intents. The reminder chooser casts it
     * to Activity, so it must be an Activity whenever status "3" rows are bound.
     */
    private Context context;

    /**
     * Receives every order and reminder operation sent from the row buttons. Row removal follows
     * the call directly and does not depend on any result from it.
     */
    private BaseOrderPresenter mPresenter;

    BGAViewHolderHelper helper;

    /**
     * Built once with the dialog style and reused by showDialogs, which replaces its content view
     * each time it is shown.
     */
    Dialog mTipDialog;
    /**
     * List-mode code fixed for the life of the adapter. fillData switches on it, not on the
     * order's own status, to decide which buttons each row gets.
     */
    private String status;

    /**
     * mNoBt, mOKBt and replay are looked up again from the dialog window on every showDialogs
     * call, so they only hold the views of the latest dialog.
     */
    private Button mNoBt;
    private Button mOKBt;
    EditText replay;

    /**
     * Passes the row layout to the base adapter so every item is inflated from
     * item_waiting_order_bga. The presenter and status are kept for all later binds.
     */
    public BGAWaitingOrderAdapter(Context context, BaseOrderPresenter mPresenter, String status) {
        super(context, R.layout.item_waiting_order_bga);
        this.context = context;
        this.mPresenter = mPresenter;
        this.status = status;
        mTipDialog = new Dialog(context, R.style.dialog);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
    }

    /**
     * Called for each visible row, possibly on a reused view, so every section whose state differs
     * between orders is set or reset here.
     */
    @Override
    protected void fillData(BGAViewHolderHelper helper, final int position, final WaitingOrderEntity.DataBean model) {
        // Start values for the meal-box totals. FillProduct adds each product's share to them and
        // hands back the sums.
        int mealBoxNumber = 0;//餐盒个数
        float mealBoxPrice = 0f;//餐盒总价

        TextView txtHaveOrder = helper.getView(R.id.order_btn_haveorder);
        TextView txtArrival = helper.getView(R.id.order_btn_arrival);
        TextView txtFetch = helper.getView(R.id.order_btn_fetch);
        TextView txtDelivery = helper.getView(R.id.order_btn_delivery);

        LinearLayout lytCourier = helper.getView(R.id.shandiren_linear);
        // Made visible on every bind because order statuses 5 and 22 hide it further down and the
        // row view may be reused for another order.
        lytCourier.setVisibility(View.VISIBLE);


        // The empty strings only turn the shop order number into text.
        helper.setText(R.id.order_txt_ordinal, "" + model.getOrderShopNum() + "");
            /*期望送达时间*/
        if (model.getAppointmentTime() != null && !model.getAppointmentTime().equals("")) {
            // A '-' at index 5 marks a preformatted time string, which is shown as is. Any other
            // text is parsed as a millisecond timestamp and formatted with DATEHHMM. A string
            // shorter than six characters makes substring throw, and non-numeric text makes
            // Long.valueOf throw.
            if (model.getAppointmentTime().substring(5, 6).equals("-")) {
                String expect = "期望<font color='#FFC125'><big>" + model.getAppointmentTime() + "</big></font>送达";
                helper.setHtml(R.id.order_txt_expect, expect);
            } else {
                String expect = "期望<font color='#FFC125'><big>" + GlobalContants.DATEHHMM.format(Long.valueOf(model.getAppointmentTime())) + "</big></font>送达";
                helper.setHtml(R.id.order_txt_expect, expect);
            }
        }
        helper.setText(R.id.order_txt_name, model.getPayName());
        // The listener reads payPhone from the model captured in this bind, so a reused row dials
        // the customer of the order it now shows.
        helper.getView(R.id.order_txt_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getPayPhone()));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(dialIntent);
            }
        });
        helper.setText(R.id.order_txt_address, model.getPayAddress());
        // getOrderNum is the customer's order count, shown in brackets beside the address.
        helper.setText(R.id.order_txt_history, "(第 " + model.getOrderNum() + " 次下单)");
            /*配送费*/
        helper.setText(R.id.order_txt_delivery_money, DensityUtils.getRounding(Double.parseDouble(model.getShopSendMoney())));

        /*满减金额*/
        /*判断是否有满减活动优惠券id*/
        if (model.getOrderActi().getFullCutId() != null && !model.getOrderActi().getFullCutId().equals("-1") && model.getOrderActi().getFullCutInfo() != null && !model.getOrderActi().getFullCutInfo().equals("")) {
            // Shown only when the full-cut id is set and not "-1" and the info text is non-empty.
            // The amount is the text after the first comma: "30,5" gives "5", which is rounded and
            // shown with the currency sign. With no comma, indexOf returns -1, so the whole text
            // is parsed.
            helper.setVisibility(R.id.id_fulldiscount, View.VISIBLE);
            helper.setText(R.id.fulldiscount_money, "￥" + DensityUtils.getRounding(Double.parseDouble(model.getOrderActi().getFullCutInfo().substring(model.getOrderActi().getFullCutInfo().indexOf(",") + 1, model.getOrderActi().getFullCutInfo().length()))));
        } else {
            helper.setVisibility(R.id.id_fulldiscount, View.GONE);
        }
        /*优惠券*/
        if (model.getOrderActi().getVoucherId() != null && !model.getOrderActi().getVoucherId().equals("-1") && model.getOrderActi().getVoucherInfo() != null && !model.getOrderActi().getVoucherInfo().equals("")) {
            // Uses the same rule as the full-cut block: a valid id, non-empty info, and the amount
            // after the first comma.
            helper.setVisibility(R.id.id_coupon, View.VISIBLE);
            helper.setText(R.id.coupon_money, "￥" + DensityUtils.getRounding(Double.parseDouble(model.getOrderActi().getVoucherInfo().substring(model.getOrderActi().getVoucherInfo().indexOf(",") + 1, model.getOrderActi().getVoucherInfo().length()))));
        } else {
            helper.setVisibility(R.id.id_coupon, View.GONE);
        }
        /*新店优惠*/
        if (model.getOrderActi().getShopCutId() != null && !model.getOrderActi().getShopCutId().equals("-1")) {
            // Unlike the two blocks above, only the id is checked. getShopCut must then hold a
            // number, or parseDouble throws.
            helper.setVisibility(R.id.id_newstoreusers, View.VISIBLE);
            helper.setText(R.id.newstoreusers_money, "￥" + DensityUtils.getRounding(Double.parseDouble(model.getOrderActi().getShopCut())));
        } else {
            helper.setVisibility(R.id.id_newstoreusers, View.GONE);
        }
        /*首单减免*/
        if (model.getOrderActi().getPlatCutId() != null && !model.getOrderActi().getPlatCutId().equals("-1")) {
            // Only the id is checked here as well, and getPlatCut must parse as a double.
            helper.setVisibility(R.id.id_firstsinglereduction, View.VISIBLE);
            helper.setText(R.id.firstsinglereduction_money, "￥" + DensityUtils.getRounding(Double.parseDouble(model.getOrderActi().getPlatCut())));
        } else {
            helper.setVisibility(R.id.id_firstsinglereduction, View.GONE);
        }

        // The paid total is shown exactly as received, with no rounding.
        helper.setText(R.id.order_txt_total_money, model.getPayPrice());
            /*判断是否为空*/
        if (model.getLeaveMessage() != null && !model.getLeaveMessage().equals("-1")) {
            // "-1" is the sentinel for no message. In the else branch the label is not made
            // visible; it only gets placeholder text.
            helper.getView(R.id.order_txt_remark).setVisibility(View.VISIBLE);
            helper.setText(R.id.order_txt_remark, "备注：" + model.getLeaveMessage());
        } else {
            helper.setText(R.id.order_txt_remark, "备注：用户未填写");
        }
        // adtime is parsed as a long and turned into display text by DateUtils.getTimestamp.
        // Non-numeric text throws NumberFormatException.
        helper.setText(R.id.order_txt_time, DateUtils.getTimestamp(Long.parseLong(model.getAdtime())) + " 下单");
        helper.setText(R.id.order_txt_number, "订单编号：" + model.getOrderNo());
        LinearLayout linearLayout = helper.getView(R.id.order_lyt_add_product_list);
        List<WaitingOrderEntity.DataBean.OrderDetailListBean> orderDetailsBeanList = model.getOrderDetailList();
        // Old product rows are cleared only when the new order has products. The unconditional
        // clear further down covers the empty case.
        if (null != orderDetailsBeanList && orderDetailsBeanList.size() > 0) {
            linearLayout.removeAllViews();
        }

        // First pass over the products. Its totals are the ones shown in the meal-box count and
        // price labels.
        FillProduct fillProduct = new FillProduct(mealBoxNumber, mealBoxPrice, linearLayout, orderDetailsBeanList).invoke();
        mealBoxNumber = fillProduct.getMealBoxNumber();
        mealBoxPrice = fillProduct.getMealBoxPrice();

        helper.setText(R.id.order_txt_meal_box_count, mealBoxNumber + "");
        helper.setText(R.id.order_txt_meal_box_money, DensityUtils.getRounding(mealBoxPrice) + "");
        // Because rows are reused, every optional section is hidden here, and the status switch
        // below shows only what the current list mode needs.
        LinearLayout lytUrge = helper.getView(R.id.order_lyt_urge);
        lytUrge.removeAllViews();
        lytUrge.setVisibility(View.GONE);
        helper.getView(R.id.order_lyt_money_back).setVisibility(View.GONE);
        helper.getView(R.id.order_btn_print).setVisibility(View.GONE);
        helper.getView(R.id.order_btn_fillorders).setVisibility(View.GONE);
        helper.getView(R.id.order_lyt_new_order).setVisibility(View.GONE);
        helper.getView(R.id.order_lyt_show_list).setVisibility(View.GONE);
        final Button btnCancel = helper.getView(R.id.order_btn_cancel);
        final Button btnReceiving = helper.getView(R.id.order_btn_receiving);

        // The cases act on the adapter's status, so all rows of one list get the same kind of
        // controls.
        switch (status) {
            case "1"://新单
                // New orders show the accept and cancel pair.
                helper.getView(R.id.order_lyt_new_order).setVisibility(View.VISIBLE);
                btnCancel.setText("取消订单");
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Arguments are token, pay price, pay type, the constant "1", order
                        // number, action code and shop id. Cancel sends action "2" and accept
                        // sends "1".
                        mPresenter.ShopOperation(GlobalContants.TOKEN, model.getPayPrice(), model.getPayType(), "1", model.getOrderNo(), "2", model.getShopId());
                        // The row is removed locally right after sending, using the position
                        // captured when this row was bound.
                        removeItem(position);
                    }
                });
                btnReceiving.setText("接单");
                btnReceiving.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.ShopOperation(GlobalContants.TOKEN, model.getPayPrice(), model.getPayType(), "1", model.getOrderNo(), "1", model.getShopId());
                        removeItem(position);
                    }
                });
                break;
            // Modes 5, 6 and 7 add no controls, so their rows keep the hidden state set by the
            // reset above.
            case "5"://进行中（表头由 BaseOrderFragment 按显示的页设置）
                break;
            case "2"://已接单
                // Accepted orders show a print button for all checked printers and a reprint
                // button that opens a printer chooser.
                helper.getView(R.id.order_btn_print).setVisibility(View.VISIBLE);
                helper.getView(R.id.order_btn_fillorders).setVisibility(View.VISIBLE);
                helper.getView(R.id.order_btn_fillorders).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showWindowAbove(v, model);

                    }
                });
                helper.getView(R.id.order_btn_print).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /*wifi打印机*/
                        List<PrintEntity> wifilists = new ArrayList<>();
                        // Network printing runs only when the stored "wifilist" value is
                        // non-empty. The printers actually used are the checked entries of
                        // Commutil.wifilist.
                        if (SPUtils.get(BaseApplication.getApplication(), "wifilist", wifilists).size() > 0) {
                            List<PrintEntity> wifilist = new ArrayList<>();
                            for (PrintEntity printer : Commutil.wifilist) {
                                if (printer.isIscheck()) {
                                    wifilist.add(printer);
                                }
                            }
                            // Only the checked network printers are passed, so an unchecked entry
                            // is skipped even when it is connected.
                            ProxyPrinterHelper.print(mContext, model, wifilist);
                        }


                        /*蓝牙打印机*/
                        List<PrintEntity> list = new ArrayList<>();
                        // The Bluetooth list is filled with checked entries of Commutil.bluelist
                        // when the stored "bluelist" value is non-empty. printblue runs even if
                        // the list stays empty, so its connection check and toast still apply.
                        if (SPUtils.get(BaseApplication.getApplication(), "bluelist", wifilists).size() > 0) {
                            for (PrintEntity printer : Commutil.bluelist) {
                                if (printer.isIscheck()) {
                                    list.add(printer);
                                }
                            }
                        }
                        printblue(list, model);

                    }
                });
                break;
            case "3"://催单
                // One OrderUrgeLinear is added per reminder. Each gets the total reminder count
                // and its own reminder, and its click opens the reply chooser. getOrderReminder
                // must not be null here, or the loop throws.
                lytUrge.setVisibility(View.VISIBLE);
                for (WaitingOrderEntity.DataBean.OrderReminder orderReminderBean : model.getOrderReminder()) {
                    OrderUrgeLinear orderUrgeLinear = new OrderUrgeLinear(context, model.getOrderReminder().size(), orderReminderBean, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // onItemClick matches the last option by its text, so changing that
                            // string here alone changes which choice opens the free-text dialog.
                            final String[] replyArray = new String[]{"闪递人正在狂奔，请稍等...", "天气恶劣，闪递人正在狂奔；", "商品正在准备中；", "其他，商家可手动填写。"};

                            // The cast needs an Activity context. Index 0 is preselected in the
                            // chooser.
                            DialogUIUtils.showSingleChoose((Activity) context, "催单回复", 0, replyArray, new DialogUIItemListener() {
                                @Override
                                public void onItemClick(CharSequence text, int position) {
                                    // Here position is the chosen reply index, which shadows the
                                    // row position of fillData.
                                    if (replyArray[position].equals("其他，商家可手动填写。")) {
                                        showDialogs(orderReminderBean, model);
                                    } else {
                                        // A preset reply is sent at once with operation "5", the
                                        // order number, the reply text and the reminder id as a
                                        // string.
                                        mPresenter.ShopOperationUrge(GlobalContants.TOKEN, "5", model.getOrderNo(), replyArray[position], orderReminderBean.getId() + "");
                                        mTipDialog.dismiss();
                                    }
                                }
                            }).show();

                        }
                    });
                    lytUrge.addView(orderUrgeLinear);
                }
                break;
            case "4"://退款
                // A refund that is still pending ("1") gets the agree and reject buttons. Any
                // other value shows a read-only reason line. getRefundApply must not be null.
                if (model.getRefundApply().equals("1")) {
                    helper.getView(R.id.order_lyt_money_back).setVisibility(View.GONE);
                    helper.getView(R.id.order_lyt_new_order).setVisibility(View.VISIBLE);
                    btnCancel.setText("拒绝退款");
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reject sends action "4" and agree sends "3", with the same other
                            // arguments as the new-order buttons.
                            mPresenter.ShopOperation(GlobalContants.TOKEN, model.getPayPrice(), model.getPayType(), "1", model.getOrderNo(), "4", model.getShopId());
                            removeItem(position);
                        }
                    });
                    btnReceiving.setText("同意退款");
                    btnReceiving.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.ShopOperation(GlobalContants.TOKEN, model.getPayPrice(), model.getPayType(), "1", model.getOrderNo(), "3", model.getShopId());
                            removeItem(position);
                        }
                    });

                } else {
                    helper.getView(R.id.order_lyt_new_order).setVisibility(View.GONE);
                    helper.getView(R.id.order_lyt_money_back).setVisibility(View.VISIBLE);
                    // Codes 2 to 5 have their own reason text. Every other code, including unknown
                    // ones, falls to the default text. A null reason makes the switch throw.
                    switch (model.getRefundReason()) {
                        case "2":
                            helper.setText(R.id.order_txt_money_back, "退款原因：超时退款");
                            break;
                        case "3":
                            helper.setText(R.id.order_txt_money_back, "退款原因：商家拒单");
                            break;
                        case "4":
                            helper.setText(R.id.order_txt_money_back, "退款原因：商家同意退款");
                            break;
                        case "5":
                            helper.setText(R.id.order_txt_money_back, "退款原因：商家拒绝退款");
                            break;
                        default:
                            helper.setText(R.id.order_txt_money_back, "退款原因：下单超时未确认，系统自动取消");


                            break;
                    }
                }
                break;
            case "6"://已完成（表头由 BaseOrderFragment 按显示的页设置）
                break;
            case "7"://已取消（表头由 BaseOrderFragment 按显示的页设置）
                break;
        }
        // Final copies of the first-pass totals, handed to the second FillProduct.
        final int finalMealBoxNumber = mealBoxNumber;
        final float finalMealBoxPrice = mealBoxPrice;

        // The product rows are cleared and built again. The totals of this second pass are not
        // read, so the labels set above keep the first-pass numbers.
        linearLayout.removeAllViews();
        new FillProduct(finalMealBoxNumber, finalMealBoxPrice, linearLayout, orderDetailsBeanList).invoke();
        // The reset above always hides order_lyt_show_list, so this check always finds it GONE and
        // makes it visible.
        if (helper.getView(R.id.order_lyt_show_list).getVisibility() == View.GONE) {
            helper.getView(R.id.order_lyt_show_list).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.order_lyt_show_list).setVisibility(View.GONE);
        }
        // Colors the four progress labels by order status. Each step from 30 to 33 makes one more
        // label black, and 40 matches 33. Statuses 5 and 22 hide the courier area instead.
        switch (model.getStatus()) {
            case "30":
                txtHaveOrder.setTextColor(mContext.getResources().getColor(R.color.black));
                txtArrival.setTextColor(mContext.getResources().getColor(R.color.gray2));
                txtFetch.setTextColor(mContext.getResources().getColor(R.color.gray2));
                txtDelivery.setTextColor(mContext.getResources().getColor(R.color.gray2));
                break;
            case "31":
                txtHaveOrder.setTextColor(mContext.getResources().getColor(R.color.black));
                txtArrival.setTextColor(mContext.getResources().getColor(R.color.black));
                txtFetch.setTextColor(mContext.getResources().getColor(R.color.gray2));
                txtDelivery.setTextColor(mContext.getResources().getColor(R.color.gray2));
                break;
            case "32":
                txtHaveOrder.setTextColor(mContext.getResources().getColor(R.color.black));
                txtArrival.setTextColor(mContext.getResources().getColor(R.color.black));
                txtFetch.setTextColor(mContext.getResources().getColor(R.color.black));
                txtDelivery.setTextColor(mContext.getResources().getColor(R.color.gray2));
                break;
            case "33":
            case "40":
                txtHaveOrder.setTextColor(mContext.getResources().getColor(R.color.black));
                txtArrival.setTextColor(mContext.getResources().getColor(R.color.black));
                txtFetch.setTextColor(mContext.getResources().getColor(R.color.black));
                txtDelivery.setTextColor(mContext.getResources().getColor(R.color.black));
                break;
            case "5":
            case "22":
                lytCourier.setVisibility(View.GONE);
                break;
            default:
                break;
        }


        // A non-empty guard phone shows the courier name and a dial link. Otherwise a placeholder
        // is shown and the phone label is emptied.
        if (model.getGuardPhone() != null && !model.getGuardPhone().equals("")) {
            helper.setText(R.id.order_txt_peiname, "闪递人 " + model.getGuardName());
            helper.setText(R.id.order_txt_peiphone, "联系配送员");
            helper.getView(R.id.order_txt_peiphone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getGuardPhone()));
                    dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(dialIntent);
                }
            });
        } else {
            helper.setText(R.id.order_txt_peiname, "暂无配送人员");
            helper.setText(R.id.order_txt_peiphone, "");
        }
    }

    /*蓝牙打印机*/
    private void printblue(List<PrintEntity> list, WaitingOrderEntity.DataBean models) {
        // Needs Commutil.bluetoothDevice to be set. Without it, the merchant gets a toast and
        // nothing is sent.
        try {
            if (Commutil.bluetoothDevice != null) {
                ProxyPrinterHelper.blueprint(mContext, models, list);
            } else {
                Toast.makeText(mContext, "请连接蓝牙", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            // A failed Bluetooth write is reported with a toast and does not reach the click
            // handler.
            e.printStackTrace();
            Toast.makeText(mContext, "打印失败", Toast.LENGTH_SHORT).show();
        }
    }

    /*弹窗选择*/
    private void showWindowAbove(View view, final WaitingOrderEntity.DataBean models) {

        // The popup is anchored to the clicked reprint button. Its list positions are read back
        // from Commutil.poplist, so both must stay in the same order.
        final PopupWindowHelper mPopupWindowHelper = new PopupWindowHelper(mContext);
        mPopupWindowHelper.showPopupWindow(view);
        mPopupWindowHelper.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<PrintEntity> list = new ArrayList<>();
                // The entry is fetched by the clicked position. Only a non-null entry leads to
                // printing and to closing the popup.
                if (Commutil.poplist.get(position) != null) {
                    PrintEntity printer = Commutil.poplist.get(position);

                    // Unchecked or unnamed printers are skipped, but the popup is still dismissed
                    // below.
                    if (printer.isIscheck()) {
                        if (printer.getName() != null && !printer.getName().equals("")) {
                            // iswifi "0" routes to ProxyPrinterHelper.print and "1" to printblue.
                            // Only the three names listed in each switch print; any other name or
                            // flag value prints nothing.
                            if (printer.getIswifi().equals("0")) {
                                switch (printer.getName()) {
                                    case "商家":
                                        // The list is cleared and given only this printer, so each
                                        // choice prints to exactly one device.
                                        list.clear();
                                        list.add(printer);
                                        ProxyPrinterHelper.print(mContext, models, list);
                                        break;
                                    case "厨房":
                                        list.clear();
                                        list.add(printer);
                                        ProxyPrinterHelper.print(mContext, models, list);
                                        break;
                                    case "客户":
                                        list.clear();
                                        list.add(printer);
                                        ProxyPrinterHelper.print(mContext, models, list);
                                        break;
                                }

                            } else if (printer.getIswifi().equals("1")) {
                                switch (printer.getName()) {
                                    case "商家":
                                        list.clear();
                                        list.add(printer);
                                        printblue(list, models);
                                        break;
                                    case "厨房":
                                        list.clear();
                                        list.add(printer);
                                        printblue(list, models);
                                        break;
                                    case "客户":
                                          /*蓝牙打印机*/

                                        list.clear();
                                        list.add(printer);
                                        printblue(list, models);
                                        break;
                                }

                            }
                        }
                    }
                    // Closes the popup after any non-null pick, whether or not something was
                    // printed.
                    mPopupWindowHelper.dismiss();

                }


            }
        });
    }

    /**
     * Adds one ProductView per order line to the given layout and adds each line's meal boxes to
     * the starting totals. Call invoke before reading the getters.
     */
    private class FillProduct {
        private int mealBoxNumber;
        private float mealBoxPrice;
        private LinearLayout linearLayout;
        private List<WaitingOrderEntity.DataBean.OrderDetailListBean> orderDetailsBeanList;

        public FillProduct(int mealBoxNumber, float mealBoxPrice, LinearLayout linearLayout, List<WaitingOrderEntity.DataBean.OrderDetailListBean> orderDetailsBeanList) {
            this.mealBoxNumber = mealBoxNumber;
            this.mealBoxPrice = mealBoxPrice;
            this.linearLayout = linearLayout;
            this.orderDetailsBeanList = orderDetailsBeanList;
        }

        public int getMealBoxNumber() {
            return mealBoxNumber;
        }

        public float getMealBoxPrice() {
            return mealBoxPrice;
        }

        /**
         * A null list returns at once, leaving the layout and totals untouched.
         */
        public FillProduct invoke() {
            if (orderDetailsBeanList == null) {
                return this;
            }
            for (WaitingOrderEntity.DataBean.OrderDetailListBean orderDetailsBean : orderDetailsBeanList) {
                // Each product row is a new view added to the layout. Callers clear the layout
                // first, or rows pile up.
                ProductView productView = new ProductView(context, null);
                String specText = "";
                // A spec id of "-1" means no spec text. Otherwise the property name goes in square
                // brackets and the spec name in round brackets, each skipped when empty or "-1":
                // property "Hot" and spec "Large" give "[Hot](Large)".
                if (orderDetailsBean.getProSpecId().equals("-1")) {
                    specText = "";
                } else {
                    if (!TextUtils.isEmpty(orderDetailsBean.getProPropertyName()) && !orderDetailsBean.getProPropertyName().equals("-1"))
                        specText = "[" + orderDetailsBean.getProPropertyName() + "]";
                    if (!TextUtils.isEmpty(orderDetailsBean.getSpecName()) && !orderDetailsBean.getSpecName().equals("-1"))
                        specText += "(" + orderDetailsBean.getSpecName() + ")";
                }
                String activityMark = "";
                // Activity ids 4 to 7 prefix the product name with a one-character tag. Any other
                // id, or none, adds no prefix. A null id makes the switch throw.
                switch (orderDetailsBean.getActivityId()) {
                    case "4":
                        activityMark = "(折)";
                        break;
                    case "5":
                        activityMark = "(任)";
                        break;
                    case "6":
                        activityMark = "(秒)";
                        break;
                    case "7":
                        activityMark = "(半)";
                        break;
                }
                productView.setView(activityMark + orderDetailsBean.getProName(), orderDetailsBean.getProNum(), orderDetailsBean.getGoodsSinglePayPrice(), specText);
                linearLayout.addView(productView);
                // Boxes per item times quantity. Both texts must parse as integers, or
                // Integer.valueOf throws.
                mealBoxNumber += Integer.valueOf(orderDetailsBean.getMealBoxNum()) * Integer.valueOf(orderDetailsBean.getProNum());
                // The double product is narrowed into the float total by +=. Example: box price
                // "0.5", box number "1" and quantity "2" add 2 to the box count and 1.0 to the
                // price.
                mealBoxPrice += Double.valueOf(orderDetailsBean.getMealBoxPrice()) * Integer.valueOf(orderDetailsBean.getMealBoxNum()) * Integer.valueOf(orderDetailsBean.getProNum());
            }
            return this;
        }
    }


    // 催单时内容
    protected void showDialogs(final WaitingOrderEntity.DataBean.OrderReminder orderReminderBean, final WaitingOrderEntity.DataBean model) {

        // The dialog is shown before its window content is set, so the views looked up below
        // belong to the window now on screen.
        mTipDialog.show();
        Window window = mTipDialog.getWindow();

        // The layout is set again on each call, which replaces the previous text field and
        // buttons.
        window.setContentView(R.layout.replay_dialog);
        replay = (EditText) window.findViewById(R.id.replay_context);

        mNoBt = (Button) window.findViewById(R.id.id_no);

        mOKBt = (Button) window.findViewById(R.id.id_yes);

        mOKBt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sends whatever text is in the field, even if it is empty, with the same
                // operation code "5" and reminder id as the preset replies.
                mPresenter.ShopOperationUrge(GlobalContants.TOKEN, "5", model.getOrderNo(), replay.getText().toString(), orderReminderBean.getId() + "");

                mTipDialog.dismiss();

            }
        });
        mNoBt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Cancel only closes the dialog and sends nothing.
                mTipDialog.dismiss();
            }
        });
    }


}
