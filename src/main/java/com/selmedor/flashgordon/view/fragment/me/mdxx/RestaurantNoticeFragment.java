/*
 * Edits the restaurant notice text. initView shows the saved notice from "login_shopDesc" as the
 * field's hint and applies Commutil's input filter. Confirm checks that the trimmed text is not
 * empty, then posts it with the shop token through OkGo. On a success code it stores the text,
 * shows the server message and closes the activity. Errors that arrive as
 * JsonCallback.ApiException are shown as a toast. isInspect sets noticeStr and the request and
 * callback read it, so validation must run first.
 */
package com.selmedor.flashgordon.view.fragment.me.mdxx;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseFragment;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.util.Commutil;
import com.selmedor.flashgordon.view.util.HttpResult;
import com.selmedor.flashgordon.view.util.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @Description RestaurantNoticeFragment
 */

public class RestaurantNoticeFragment extends BaseFragment {
    @BindView(R.id.me_edt_notice)EditText edtNotice;

    /**
     * Set by isInspect; the request parameters and the success callback both read it.
     */
    private String noticeStr;
    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_me_mdxx_ctgg;
    }

    @Override
    protected void initView() {
        super.initView();
        //设置Hint
        String edtNoticeString = SPUtils.get(mActivity, "login_shopDesc"
                , "        一周年店庆啦店庆");
        // The saved notice is set as a hint, not as text, so the field starts empty and the user
        // types the full new notice. The leading newline and spaces only affect layout.
        edtNotice.setHint("\n        "+edtNoticeString);
        Commutil.setEtFilter(mActivity, edtNotice);
    }

    @OnClick(R.id.me_btn_notice)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.me_btn_notice: //确认按钮
                // The request is sent only when isInspect passes. The request is tagged with this
                // fragment, so it can be cancelled by that tag.
                if(isInspect()) {
                    //发送请求
                    OkGo.post("https://app.service.example:16619/uicp/qa/selInfo/modifBulletin")
                            .tag(this)
                            .params("shopToken", GlobalContants.TOKEN)
                            .params("shopDesc", noticeStr)
                            .execute(new JsonCallback<HttpResult<RequestErrorStrEntity>>() {
                                @Override
                                public void onSuccess(HttpResult<RequestErrorStrEntity> httpResult, Call call, Response response) {
                                    // Only the success code updates preferences and closes the
                                    // screen. Any other code leaves both as they are.
                                    if(httpResult.code == BasePresenter.SUCCEED){
                                        // The text is stored locally only after the server accepts
                                        // it, so the next initView shows the accepted notice as
                                        // its hint.
                                        SPUtils.put(BaseApplication.getApplication(),
                                                "login_shopDesc", noticeStr);
                                        T.showShort(mActivity, httpResult.msg);
                                        mActivity.finish();
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    // Calls the JsonCallback base first so its own error handling
                                    // runs before the toast.
                                    super.onError(call, response, e);
                                    // Only errors wrapped as ApiException produce a toast here,
                                    // using their message.
                                    if (e instanceof JsonCallback.ApiException) {
                                        JsonCallback.ApiException apiException = (JsonCallback.ApiException) e;
                                        String message = apiException.getMessage();//获取全局的error
                                        int code = apiException.getCode();
                                        Toast.makeText(BaseApplication.getApplication(),message,Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检查输入框数据是否符合要求
     */
    private boolean isInspect() {
        // Returns false and shows "please enter a notice" when the input is empty. It always
        // updates noticeStr as a side effect.
        boolean isSucess = true;
        // Trimming makes input of only spaces count as empty.
        noticeStr = edtNotice.getText().toString().trim();
        if(TextUtils.isEmpty(noticeStr)) {
            T.showShort(mActivity, "请输入公告");
            isSucess = false;
        } else {
            return isSucess;
        }

        return isSucess;
    }
}
