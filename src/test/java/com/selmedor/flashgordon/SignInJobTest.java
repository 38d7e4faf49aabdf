package com.selmedor.flashgordon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.view.activity.HomeActivity;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.fragment.home.DisposeFragment;
import com.selmedor.flashgordon.view.fragment.home.MeSettingFragment;
import com.selmedor.flashgordon.view.fragment.home.OrderManageFragment;
import com.selmedor.flashgordon.view.fragment.home.StoresRunFragment;

import merchant.MerchantServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {
    private MerchantServer server;

    @Before
    public void startServer() throws Exception {
        server = MerchantServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signingInOpensHomeWithItsFourTabs() {
        LoginActivity login = Screens.open(LoginActivity.class, null);
        View page = login.findViewById(R.id.login_frame);
        Screens.type(page, R.id.login_edt_phone, Screens.PHONE);
        Screens.type(page, R.id.login_edt_password, Screens.PASSWORD);
        Screens.click(page, R.id.login_btn_login);
        Intent home = Screens.started(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        HomeActivity activity = Screens.open(HomeActivity.class, home);
        BottomNavigationBar bar = (BottomNavigationBar) activity.findViewById(R.id.bottom_navigation_bar);
        Class<?>[] tabs = {DisposeFragment.class, OrderManageFragment.class, StoresRunFragment.class, MeSettingFragment.class};
        for (int i = tabs.length - 1; i >= 0; i--) {
            bar.selectTab(i);
            Recorder.waitFor(() -> true);
            assertEquals(tabs[i], activity.getSupportFragmentManager().findFragmentById(R.id.tb).getClass());
        }
    }

    @Test
    public void forgottenPasswordIsResetWithTheTextedCode() {
        LoginActivity login = Screens.open(LoginActivity.class, null);
        login.mPresenter.cutFragment(login.fm, "forgot_password");
        Recorder.waitFor(() -> true);
        View page = login.findViewById(R.id.login_frame);
        Screens.type(page, R.id.login_edt_phone, Screens.PHONE);
        Screens.click(page, R.id.login_btn_getcode);
        Recorder.waitFor(() -> ShadowLog.getLogsForTag("SMSSDK").size() > 0);
        Matcher code = Pattern.compile(": (\\d{4})$").matcher(ShadowLog.getLogsForTag("SMSSDK").get(0).msg);
        assertTrue(code.find());

        Screens.type(page, R.id.login_edt_code, code.group(1));
        Screens.click(page, R.id.login_btn_confirm);
        Recorder.waitFor(() -> login.findViewById(R.id.login_edt_pass) != null);
        Screens.type(page, R.id.login_edt_pass, "new654");
        Screens.type(page, R.id.login_edt_pass_confirm, "new654");
        Screens.click(page, R.id.login_btn_confirm);
        assertEquals(HomeActivity.class.getName(), Screens.started(login).getComponent().getClassName());
        assertEquals("new654", server.shop().get("password").getAsString());
    }

    @Test
    public void aStaleTokenSendsTheShopBackToSignIn() {
        Screens.signIn();
        String token = GlobalContants.TOKEN;
        Screens.signIn();
        GlobalContants.TOKEN = token;
        HomeActivity home = Screens.open(HomeActivity.class, null);
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        Recorder.waitFor(() -> offlineDialog() != null);
        offlineDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    private static SweetAlertDialog offlineDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SweetAlertDialog && dialog.isShowing()
                    && Screens.texts(dialog.getWindow().getDecorView()).contains("你被迫离线")) {
                return (SweetAlertDialog) dialog;
            }
        }
        return null;
    }
}
