/*
 * Shows one section of the agreement text, chosen by the "number" argument, and sets the matching
 * toolbar title. initParam reads the number from the arguments Bundle, and initView uses it to
 * pick both the string resource and the heading.
 */
package com.selmedor.flashgordon.view.fragment.login;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.UiUtils;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.base.BaseFragment;

public class ProtocolStringFragment extends BaseFragment{


    @BindView(R.id.login_txt_protocol)
    TextView txtProtocol;
    private LoginActivity loginActivity;
    /**
     * Section index, expected to be 1 to 8. Any other value matches no case in initView.
     */
    private int number;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_protocol_string;
    }

    @Override
    protected void initParam(Bundle arguments) {
        super.initParam(arguments);
        // arguments must not be null. Bundle.getInt returns 0 when the key is absent, and 0 leaves
        // the text and title unchanged.
        number = arguments.getInt("number");
    }

    @Override
    protected void initView() {
        super.initView();
        loginActivity = (LoginActivity) mActivity;

        // Each case pairs string resource login_agreement_signingN with its heading. For example,
        // number 3 shows login_agreement_signing3 under the intellectual-property title, and
        // number 8 shows the supplementary-provisions section. Values outside 1 to 8 fall through
        // without changing anything.
        switch (number) {
            case 1:
                txtProtocol.setText(UiUtils.getResource().getString(R.string.login_agreement_signing1));
                loginActivity.setToolbarTitle("甲方的权利与义务");
                break;
            case 2:
                txtProtocol.setText(UiUtils.getResource().getString(R.string.login_agreement_signing2));
                loginActivity.setToolbarTitle("已方的权利与义务");
                break;
            case 3:
                txtProtocol.setText(UiUtils.getResource().getString(R.string.login_agreement_signing3));
                loginActivity.setToolbarTitle("知识产权");
                break;
            case 4:
                txtProtocol.setText(UiUtils.getResource().getString(R.string.login_agreement_signing4));
                loginActivity.setToolbarTitle("违约责任");
                break;
            case 5:
                txtProtocol.setText(UiUtils.getResource().getString(R.string.login_agreement_signing5));
                loginActivity.setToolbarTitle("合同终止");
                break;
            case 6:
                txtProtocol.setText(UiUtils.getResource().getString(R.string.login_agreement_signing6));
                loginActivity.setToolbarTitle("免责条款");
                break;
            case 7:
                txtProtocol.setText(UiUtils.getResource().getString(R.string.login_agreement_signing7));
                loginActivity.setToolbarTitle("争议解决");
                break;
            case 8:
                txtProtocol.setText(UiUtils.getResource().getString(R.string.login_agreement_signing8));
                loginActivity.setToolbarTitle("附则");
                break;
        }
    }
}
