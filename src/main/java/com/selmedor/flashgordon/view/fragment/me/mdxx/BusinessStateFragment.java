/*
 * Switches the shop between open and resting. initView paints the labels from the stored
 * "login_shopStatus" through updateUi, and the button posts the opposite status with the shop
 * token. Only a response whose code equals BasePresenter.SUCCEED flips the stored value and
 * repaints the texts. Because StoreMessageFragment reads the same preference, that screen changes
 * only after the server accepts.
 */
package com.selmedor.flashgordon.view.fragment.me.mdxx;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.model.json.IsBusinessEntity;
import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseFragment;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.util.HttpResult;
import com.selmedor.flashgordon.view.util.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 营业状态
 */

public class BusinessStateFragment extends BaseFragment {

    @BindView(R.id.yyzt_txt_yyz)
    TextView txtBusiness;
    @BindView(R.id.yyzt_txt_text)
    TextView txtText;
    @BindView(R.id.yyzt_txt_hint)
    TextView txtHint;
    @BindView(R.id.mdxx_btn_stop_business)
    Button btn_stop;
    /**
     * Keeps the message of the last accepted response; nothing else in this class reads it.
     */
    String result;
    private IsBusinessEntity isBusinessEntity;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_me_mdxx_yyzt;
    }

    @Override
    protected void initView() {
        super.initView();
        updateUi();
        btn_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromService();
            }
        });

    }

    private void getDataFromService() {
        // Declared final so the callback can use the status as it was when the request was sent;
        // that old value decides what the screen switches to.
        final int shopStatustype = SPUtils.get(BaseApplication.getApplication(), "login_shopStatus", 0);
        // Sends the opposite of the stored status: 0 sends 1 and 1 sends 0. Any other stored value
        // falls to the default branch, so type stays 0.
        int type = 0;
        switch (shopStatustype){
            case 0:
                type = 1;
                break;
            case 1:
                type = 0;
                break;
            default:
        }

        // Tags the request with this fragment and posts two params: the shop token from
        // GlobalContants.TOKEN and the new status.
        PostRequest postRequest = OkGo.post("https://app.shop.example:16619/uicp/qa/selInfo/modifBusState").tag(this)
                .params("shopToken", GlobalContants.TOKEN)
                .params("shopStatus", type);
        postRequest.execute(new JsonCallback<HttpResult<RequestErrorStrEntity>>() {
            @Override
            public void onSuccess(HttpResult<RequestErrorStrEntity> httpResult, Call call, Response response) {
                // Any other code shows nothing here and leaves the stored status and the labels as
                // they were.
                if (httpResult.code == BasePresenter.SUCCEED) {
                    result = httpResult.msg;
                    T.showShort(getContext(), httpResult.msg);

                    // Branches on the old status captured before the request. An old 0 is stored
                    // as 1 and gets the open texts, with the button offering to stop; an old 1 is
                    // stored as 0 and gets the resting texts. These strings repeat those in
                    // updateUi, so edit both together.
                    switch (shopStatustype) {
                        case 0:
                            SPUtils.put(BaseApplication.getApplication(), "login_shopStatus", 1);
                            btn_stop.setText("停止营业");
                            txtBusiness.setText("营业中");
                            txtText.setText("当前餐厅处于营业中, 正常接收新订单");
                            txtHint.setText("当您希望长时间不再接收新订单,请点击上方停止营业,休息后需手动恢复");
                            break;
                        case 1:
                            SPUtils.put(BaseApplication.getApplication(), "login_shopStatus", 0);
                            btn_stop.setText("开始营业");
                            txtBusiness.setText("休息中");
                            txtText.setText("当前餐厅处于休息中, 无法接收新订单");
                            txtHint.setText("当您希望接收新订单时, 请点击上方开始营业, 开启后需手动关闭");
                            break;
                        default:
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // After the base callback runs, the exception message goes to T.showShort; the
                // stored status is not touched.
                super.onError(call, response, e);
                T.showShort(getContext(), e.getMessage());
            }
        });
    }

    /**
     * Picks the label set from the stored status; a value other than 0 or 1 leaves the layout's
     * own texts in place.
     */
    private void updateUi() {
        int shopStatus = SPUtils.get(BaseApplication.getApplication(), "login_shopStatus", 0);
        switch (shopStatus) {
            case 0:
                btn_stop.setText("开始营业");
                txtBusiness.setText("休息中");
                txtText.setText("当前餐厅处于休息中, 无法接收新订单");
                txtHint.setText("当您希望接收新订单时, 请点击上方开始营业, 开启后需手动关闭");
                break;
            case 1:
                btn_stop.setText("停止营业");
                txtBusiness.setText("营业中");
                txtText.setText("当前餐厅处于营业中, 正常接收新订单");
                txtHint.setText("当您希望长时间不再接收新订单,请点击上方停止营业,休息后需手动恢复");
                break;
            default:
        }
    }
}
