/*
 * Collects free-text feedback of up to 300 characters and posts it, together with the shop token,
 * through OkGo. A text watcher keeps a character counter up to date while the user types. On the
 * submit button, isInspect trims and checks the text and stores it in ideaStr, which the request
 * then sends. A success code dismisses the loading dialog, shows the server message and finishes
 * the host activity; an error dismisses the dialog and toasts the error message.
 */
package com.selmedor.flashgordon.view.fragment.me;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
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
 * 反馈意见的fragment
 */

public class FeedbackIdeaFragment extends BaseFragment {

    @BindView(R.id.fkyj_edt_idea) EditText edtIdea;
    @BindView(R.id.txt_number) TextView txtNumber;
    /**
     * Trimmed feedback text, set by isInspect and read when the request is built; it is only
     * current after isInspect has run.
     */
    private String ideaStr;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_me_fkyj;
    }

    @Override
    protected void initView() {
        super.initView();
        // Caps the input at 300 characters, the same limit the counter displays.
        edtIdea.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        Commutil.setEtFilter(mActivity, edtIdea);
        edtIdea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against the cap, for example "42/300"; the count
                // includes leading and trailing spaces, which are trimmed only on submit.
                txtNumber.setText(s.length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.fkyj_btn_complain)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fkyj_btn_complain:
                // The request is sent only when the trimmed text is non-empty.
                if (isInspect()) {
                    mActivity.showLoadingDialog();
                    // tag(this) files the request under this fragment in OkGo, so it can be looked
                    // up by that tag.
                    OkGo.post("https://api.example:16619/uicp/qa/selInfo/addComplain")
                            .tag(this)
                            .params("shopToken", GlobalContants.TOKEN)
                            .params("talkContent", ideaStr)
                            .execute(new JsonCallback<HttpResult<RequestErrorStrEntity>>() {
                                @Override
                                public void onSuccess(HttpResult<RequestErrorStrEntity> httpResult, Call call, Response response) {
                                    // With a success code the dialog is closed, the server message
                                    // shown and the screen left.
                                    if (httpResult.code == BasePresenter.SUCCEED) {
                                        mActivity.dismissLoadingDialog();
                                        T.showShort(mActivity, httpResult.msg);
                                        mActivity.finish();
                                    }
                                }

                                // An ApiException carries the server's message and code, and its
                                // message is toasted; any other exception has its own message
                                // toasted.
                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    mActivity.dismissLoadingDialog();
                                    if (e instanceof JsonCallback.ApiException) {
                                        JsonCallback.ApiException exception = (JsonCallback.ApiException) e;
                                        String message = exception.getMessage();
                                        int errorCode = exception.getCode();

                                        Toast.makeText(BaseApplication.getApplication(), message, Toast.LENGTH_SHORT).show();

                                    } else {
                                        Toast.makeText(BaseApplication.getApplication(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * Returns false and shows a prompt when the trimmed text is empty; for example "   " trims to
     * "" and fails.
     */
    private boolean isInspect() {
        boolean isSuccess = true;
        ideaStr = edtIdea.getText().toString().trim();
        if (TextUtils.isEmpty(ideaStr)) {
            T.showShort(mActivity, "请输入您的宝贵意见");
            isSuccess = false;
        }
        return isSuccess;
    }
}
