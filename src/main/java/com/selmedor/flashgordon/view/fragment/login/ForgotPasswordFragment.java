/*
 * Runs the password-recovery screen. The user enters a phone number and asks for a code; the
 * presenter looks the user up, and on success an SMS code is requested through SMSSDK while a
 * 60-second countdown locks the get-code button. Confirm submits the entered code to SMSSDK, and a
 * complete result switches the login activity to the "alter_password" fragment. A dialog offers a
 * voice code instead. Each SMSSDK step first unregisters every event handler and then registers
 * its own, so only the latest step's callback reacts; onDestroyView clears them all.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.listener.extendeditview.RegexCorrectListener;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.RegexUtil;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.model.json.LoginEntity;
import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.mvp.contract.login.SignInContract;
import com.selmedor.flashgordon.mvp.presenter.login.SignInPresenter;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.widget.combine.ExtendEditView;

public class ForgotPasswordFragment extends BaseMvpFragment<SignInPresenter> implements SignInContract.View{


    /**
     * isInspect checks the code field only when passed this value. Any other value checks just the
     * phone number; the get-code path passes 0.
     */
    private static final int ISINSPECT_CODE = 901;
    @BindView(R.id.login_edt_phone)
    ExtendEditView edtPhone;
    @BindView(R.id.login_btn_getcode)
    Button btnGetCode;
    @BindView(R.id.login_edt_code)
    ExtendEditView edtCode;
    @BindView(R.id.login_btn_confirm)
    Button loginBtnConfirm;
    private LoginActivity loginActivity;
    /**
     * These hold the latest results from the two fields' regex listeners. Confirm is enabled only
     * while both are true.
     */
    private boolean phoneCorrect = false;
    private boolean codeCorrect = false;
    /**
     * isInspect stores the field text here. The click handlers, the SMS request and the voice
     * dialog read these copies, not the fields.
     */
    private String phoneStr;
    private String codeStr;
    /**
     * Started by onSucceedFindUser, not by the click, so the button locks only after the user
     * lookup succeeds.
     */
    private TimeCount time;
    /**
     * Created in initView. runnableUi is posted through it so focus changes run on the thread that
     * created it.
     */
    private Handler handler = null;

    @BindView(R.id.yuyin_text)
    TextView txtVoiceCode;
    String textSource;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_forgot_password;
    }


    @Override
    public SignInPresenter onCreatePresenter() {
        return new SignInPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        handler = new Handler();
        // Created once here and reused by every showDialogs call.
        mTipDialog = new Dialog(getActivity(), R.style.dialog);

        // The cast assumes the host is LoginActivity and throws ClassCastException otherwise.
        loginActivity = (LoginActivity) mActivity;
        loginActivity.setToolbarTitle("找回密码");
        // 60000 ms in total with a tick every 1000 ms. Each tick shows the whole seconds left.
        time = new TimeCount(60000, 1000);
        // Html.fromHtml turns the two font spans into styled text, so the prompt and the
        // voice-code part get different colours.
        textSource = "<font color='#888888'>收不到验证码？点击</font><font color='#A5DC86'>获取语音验证码</font>";
        txtVoiceCode.setText(Html.fromHtml(textSource));
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Phone validity drives both buttons. Get-code needs only a valid phone; confirm also
        // needs a valid code.
        edtPhone.setRegexCorrectListener(new RegexCorrectListener() {
            @Override
            public void isRegexCorrect(boolean isRegexCorrect) {
                phoneCorrect = isRegexCorrect;
                btnGetCode.setEnabled(phoneCorrect);
                loginBtnConfirm.setEnabled(phoneCorrect && codeCorrect);
            }
        });
        // The code field affects only the confirm button.
        edtCode.setRegexCorrectListener(new RegexCorrectListener() {
            @Override
            public void isRegexCorrect(boolean isRegexCorrect) {
                codeCorrect = isRegexCorrect;
                loginBtnConfirm.setEnabled(phoneCorrect && codeCorrect);
            }
        });
    }

    /**
     * Reads both fields into phoneStr and codeStr, then checks in order: phone not empty, phone
     * passes RegexUtil.isMobileNumber, and, only for ISINSPECT_CODE, code not empty. The first
     * failed check shows a toast and returns false. For example, an empty phone with type 0 shows
     * the phone prompt and never looks at the code.
     */
    private boolean isInspect(int inspect_type) {
        boolean result = false;
        phoneStr = edtPhone.getText();
        codeStr = edtCode.getText();
        if (TextUtils.isEmpty(phoneStr)) {
            T.showShort(mActivity, "请输入手机号");
        } else if (!RegexUtil.isMobileNumber(phoneStr)) {
            T.showShort(mActivity, "请确认手机号有效");
        } else if (inspect_type == ISINSPECT_CODE) {
            if (TextUtils.isEmpty(codeStr)) {
                T.showShort(mActivity, "请输入短信验证码");
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    @OnClick({R.id.login_btn_confirm, R.id.login_btn_getcode, R.id.yuyin_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn_confirm:
                if (isInspect(ISINSPECT_CODE)) {
                    // Stores the number in shared global state for later screens.
                    GlobalContants.phoneNumber = phoneStr;

                    // Drops handlers left by earlier steps, so only the submit callback below
                    // reacts.
                    SMSSDK.unregisterAllEventHandler();
                    SMSSDK.registerEventHandler(new EventHandler() {
                        @Override
                        public void afterEvent(final int event, final int result, Object data) {
                            // The callback changes views, so the work is moved onto the UI thread.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only the submit event is handled. A complete result moves to
                                    // alter_password, any other result for that event shows a
                                    // wrong-code toast, and other events are ignored.
                                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE && result == SMSSDK.RESULT_COMPLETE) {
                                        loginBtnConfirm.setEnabled(true);
                                        loginActivity.mPresenter.cutFragment(loginActivity.fm, "alter_password");
                                    } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                                        T.showShort(mActivity, "验证码错误");
                                    }
                                }
                            });
                        }
                    });

                    // The outcome arrives later, in the handler registered above.
                    SMSSDK.submitVerificationCode("86", phoneStr, codeStr);
                }
                break;
            case R.id.login_btn_getcode:
                if (isInspect(0)) {
                    // Only the lookup starts here. The SMS is requested in onSucceedFindUser once
                    // the presenter reports success.
                    mPresenter.FindUser(phoneStr);
                }
                break;
            case R.id.yuyin_text:
                showDialogs();
                break;
        }
    }


    @Override
    public void onSucceed(LoginEntity loginBean) {

    }

    @Override
    public void onSucceedFindUser(RequestErrorStrEntity entity) {
        // Locks the get-code button at once, before the SMS request is sent.
        time.start();

        // Replaces the first prompt with a second pair of spans and enables the voice-code text.
        textSource = "<font color='#333333'>收不到验证码？点击</font><font color='#74c455'>获取语音验证码</font>";
        txtVoiceCode.setText(Html.fromHtml(textSource));
        txtVoiceCode.setEnabled(true);

        SMSSDK.unregisterAllEventHandler();
        SMSSDK.registerEventHandler(new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // Any complete result moves focus to the code field. runnableUi is posted through
                // handler and runs on the thread that created handler in initView.
                if (result == SMSSDK.RESULT_COMPLETE){
                    new Thread(){
                        @Override
                        public void run() {
                            handler.post(runnableUi);
                        }
                    }.start();

                }
            }
        });

        // Uses the phoneStr captured by the last isInspect call.
        SMSSDK.getVerificationCode("86",phoneStr);
    }

    /**
     * Makes the code field focusable and focuses it, so the user can type the code that was just
     * sent.
     */
    Runnable runnableUi=new Runnable(){
        @Override
        public void run() {
            edtCode.setFocusable(true);
            edtCode.setFocusableInTouchMode(true);
            edtCode.requestFocus();

        }
    };


    /**
     * Drives the get-code button label and clickability. The null checks skip updates when the
     * bound button is not set.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (btnGetCode != null) {
                // After the full 60 s the button becomes clickable again with a retry label.
                btnGetCode.setText("重新验证");
                btnGetCode.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (btnGetCode != null) {
                btnGetCode.setClickable(false);
                // Integer division drops the remainder. For example, 42350 ms left shows 42
                // seconds.
                btnGetCode.setText(millisUntilFinished / 1000 + "秒");
            }
        }

    }

    /**
     * Shows the shared dialog, sets its content, and wires both buttons on every call. Each call
     * replaces the listeners from the previous one.
     */
    protected void showDialogs() {
        mTipDialog.show();
        Window window = mTipDialog.getWindow();
        window.setContentView(R.layout.yuyin_dialog);

        mNoBt = (Button) window.findViewById(R.id.id_no);
        mOKBt = (Button) window.findViewById(R.id.id_yes);


        mOKBt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // phoneStr is the number read by the last isInspect call.
                GlobalContants.phoneNumber = phoneStr;

                SMSSDK.unregisterAllEventHandler();
                // A no-op handler replaces the earlier ones, so callbacks from previous steps stop
                // reacting while the voice code is requested.
                SMSSDK.registerEventHandler(new EventHandler() {
                    @Override
                    public void afterEvent(int event, int result, Object data) {

                    }
                });
                SMSSDK.getVoiceVerifyCode("86", phoneStr);

                mTipDialog.dismiss();
            }
        });


        mNoBt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mTipDialog.dismiss();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every SMSSDK handler so that no callback touches this fragment's views after
        // they are gone.
        SMSSDK.unregisterAllEventHandler();
    }

    /**
     * Reassigned from the dialog window on each showDialogs call.
     */
    private Button mOKBt, mNoBt;
    Dialog mTipDialog;
}
