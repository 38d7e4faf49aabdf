/*
 * Maps each page key of the login screen to a newly built fragment. LoginPresenter calls
 * createFragment and places the result in the login frame. Every call returns a fresh instance,
 * with no caching, so leaving and returning to a page rebuilds it and its state. Adding a page
 * means adding a case here with a key that callers pass to cutFragment.
 */
package com.selmedor.flashgordon.mvp.model.activity;

import android.support.v4.app.Fragment;

import com.selmedor.flashgordon.mvp.contract.activity.LoginContract;
import com.selmedor.flashgordon.view.fragment.login.AgreementSigningFragment;
import com.selmedor.flashgordon.view.fragment.login.AlterPasswordFragment;
import com.selmedor.flashgordon.view.fragment.login.ApplyEnterFragment;
import com.selmedor.flashgordon.view.fragment.login.BindingBankFragment;
import com.selmedor.flashgordon.view.fragment.login.CommissionServerFragment;
import com.selmedor.flashgordon.view.fragment.login.DataAuthenticationFragment;
import com.selmedor.flashgordon.view.fragment.login.EnterProgressFragment;
import com.selmedor.flashgordon.view.fragment.login.ExampleIdentityFragment;
import com.selmedor.flashgordon.view.fragment.login.FillPhoneFragment;
import com.selmedor.flashgordon.view.fragment.login.ForgotPasswordFragment;
import com.selmedor.flashgordon.view.fragment.login.FurtherInformationFragment;
import com.selmedor.flashgordon.view.fragment.login.HowRegisterWayFragment;
import com.selmedor.flashgordon.view.fragment.login.PersonalDataFragment;
import com.selmedor.flashgordon.view.fragment.login.ProofreadIdentityFragment;
import com.selmedor.flashgordon.view.fragment.login.QuestionnaireFragment;
import com.selmedor.flashgordon.view.fragment.login.SelectBankFragment;
import com.selmedor.flashgordon.view.fragment.login.SetDealPasswordFragment;
import com.selmedor.flashgordon.view.fragment.login.SetLoginPasswordFragment;
import com.selmedor.flashgordon.view.fragment.login.SignInFragment;
import com.selmedor.flashgordon.view.fragment.login.UploadFoodLicenseFragment;
import com.selmedor.flashgordon.view.fragment.login.UploadIdentityFragment;
import com.selmedor.flashgordon.view.fragment.login.UploadLicenseFragment;

/**
 * 登录页各 key 对应的页面
 */
public class LoginModel implements LoginContract.Model {
    @Override
    public Fragment createFragment(String key) {
        // Switching on a String calls key.hashCode(), so a null key throws NullPointerException
        // before any case is tested.
        switch (key) {
            // LoginPresenter.cutFragment handles this key itself by popping the back stack. So
            // this case runs only when createFragment is called directly with "sign_in".
            case "sign_in":
                return new SignInFragment();
            case "forgot_password":
                return new ForgotPasswordFragment();
            case "alter_password":
                return new AlterPasswordFragment();
            case "register_way":
                return new HowRegisterWayFragment();
            case "apply_enter":
                return new ApplyEnterFragment();
            case "fill_phone":
                return new FillPhoneFragment();
            case "enter_progress":
                return new EnterProgressFragment();
            case "personal_data":
                return new PersonalDataFragment();
            case "set_login_password":
                return new SetLoginPasswordFragment();
            case "commission":
                return new CommissionServerFragment();
            case "upload_identity":
                return new UploadIdentityFragment();
            case "example_identity":
                return new ExampleIdentityFragment();
            case "proofread_identity":
                return new ProofreadIdentityFragment();
            case "further_information":
                return new FurtherInformationFragment();
            case "upload_license":
                return new UploadLicenseFragment();
            case "upload_food_license":
                return new UploadFoodLicenseFragment();
            case "binding_bank":
                return new BindingBankFragment();
            case "select_bank":
                return new SelectBankFragment();
            case "data_authentication":
                return new DataAuthenticationFragment();
            case "set_deal_password":
                return new SetDealPasswordFragment();
            case "agreement_signing":
                return new AgreementSigningFragment();
            case "questionnaire":
                return new QuestionnaireFragment();
            // An unknown key fails loudly instead of returning null, so a typo in a caller's key
            // shows up at once.
            default:
                throw new IllegalArgumentException("no login page for " + key);
        }
    }
}
