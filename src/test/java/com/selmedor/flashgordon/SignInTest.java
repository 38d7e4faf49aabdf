/*
 * Runs the sign-in side of the app and the home screen's start-up under Robolectric against a
 * local MerchantServer. It covers typing into the login pages, the forgotten-password code flow,
 * the splash and guide pages, the application pages, the me tab's update check and logout, forced
 * sign-out on a stale token, and Bluetooth printer discovery. Setup only starts the server, so any
 * test that needs a shop token calls Screens.signIn itself. Results are read from started intents,
 * the SMSSDK shadow log, toasts and dialogs, the server's stored state and the shared prefs.
 * Recorder.waitFor runs the main looper between each of these checks.
 */
package com.selmedor.flashgordon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.view.activity.GuideActivity;
import com.selmedor.flashgordon.view.activity.HomeActivity;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.activity.SplashActivity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.fragment.login.EnterProgressFragment;
import com.selmedor.flashgordon.view.fragment.login.FillPhoneFragment;
import com.selmedor.flashgordon.view.fragment.login.PersonalDataFragment;
import com.selmedor.flashgordon.view.fragment.login.QuestionnaireFragment;
import com.selmedor.flashgordon.view.fragment.login.SignInFragment;
import com.selmedor.flashgordon.view.util.Commutil;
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
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private MerchantServer server;

    /**
     * Does not sign in, so tests of the login pages begin without a shop token of their own.
     */
    @Before
    public void startServer() throws Exception {
        server = MerchantServer.start();
    }

    /**
     * Screens are destroyed before the server stops, after the main looper has run what was left
     * pending.
     */
    @After
    public void stopServer() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void signingInOpensHomeWithItsFourTabs() {
        LoginActivity login = Screens.open(LoginActivity.class, null);
        View page = login.findViewById(R.id.login_frame);
        Screens.type(page, R.id.login_edt_phone, Screens.PHONE);
        Screens.type(page, R.id.login_edt_password, Screens.PASSWORD);
        Screens.click(page, R.id.login_btn_login);
        // The login button must start HomeActivity; the test then opens home itself with that same
        // intent.
        Intent home = Screens.started(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        HomeActivity activity = Screens.open(HomeActivity.class, home);
        BottomNavigationBar bar = (BottomNavigationBar) activity.findViewById(R.id.bottom_navigation_bar);
        Class<?>[] tabs = {DisposeFragment.class, OrderManageFragment.class, StoresRunFragment.class, MeSettingFragment.class};
        // Walks the tabs from 3 down to 0, running the looper after each selection, and checks
        // that the fragment in R.id.tb has the class listed at that index.
        for (int i = tabs.length - 1; i >= 0; i--) {
            bar.selectTab(i);
            Recorder.waitFor(() -> true);
            assertEquals(tabs[i], activity.getSupportFragmentManager().findFragmentById(R.id.tb).getClass());
        }
    }

    @Test
    public void forgottenPasswordIsResetWithTheTextedCode() {
        LoginActivity login = Screens.open(LoginActivity.class, null);
        View page = codeRequested(login);
        // The voice-code link asks for confirmation; confirming sends a second code, which appears
        // as SMSSDK log entry 1 marked (voice).
        Screens.click(page, R.id.yuyin_text);
        ShadowDialog.getLatestDialog().findViewById(R.id.id_yes).performClick();
        Recorder.waitFor(() -> ShadowLog.getLogsForTag("SMSSDK").size() > 1);
        String voice = ShadowLog.getLogsForTag("SMSSDK").get(1).msg;
        assertTrue(voice, voice.contains("(voice)"));
        // The code is the four digits at the end of the message, so a message ending in ": 1234"
        // gives 1234.
        Matcher code = Pattern.compile(": (\\d{4})$").matcher(voice);
        assertTrue(code.find());

        Screens.type(page, R.id.login_edt_code, code.group(1));
        Screens.click(page, R.id.login_btn_confirm);
        // The new-password page only replaces the code page once the code is accepted, so the test
        // waits for its field to exist.
        Recorder.waitFor(() -> login.findViewById(R.id.login_edt_pass) != null);
        Screens.type(page, R.id.login_edt_pass, "new654");
        Screens.type(page, R.id.login_edt_pass_confirm, "new654");
        Screens.click(page, R.id.login_btn_confirm);
        assertEquals(HomeActivity.class.getName(), Screens.started(login).getComponent().getClassName());
        // The reset must reach the server, whose stored shop now holds the new password.
        assertEquals("new654", server.shop().get("password").getAsString());
    }

    @Test
    public void aNewCodeAfterAWrongOneDoesNotOpenThePasswordChange() throws Exception {
        LoginActivity login = Screens.open(LoginActivity.class, null);
        View page = codeRequested(login);
        String sent = ShadowLog.getLogsForTag("SMSSDK").get(0).msg;
        // Picks a code that surely differs from the one sent: 2222 if the sent code ends in 1111,
        // otherwise 1111.
        Screens.type(page, R.id.login_edt_code, sent.endsWith("1111") ? "2222" : "1111");
        Screens.click(page, R.id.login_btn_confirm);
        Recorder.waitFor(() -> true);
        Screens.click(page, R.id.login_btn_getcode);
        Recorder.waitFor(() -> ShadowLog.getLogsForTag("SMSSDK").size() > 1);
        // After the second code is logged, 300 ms of real time and a looper run let late answers
        // land; the password page must still be absent.
        Thread.sleep(300);
        Recorder.waitFor(() -> true);
        assertEquals(null, login.findViewById(R.id.login_edt_pass));
    }

    /** The forgotten-password page, once it has asked for a code for the seeded phone. */
    private static View codeRequested(LoginActivity login) {
        // Switches straight to the forgot_password fragment through the activity's presenter and
        // fragment manager instead of clicking there.
        login.mPresenter.cutFragment(login.fm, "forgot_password");
        Recorder.waitFor(() -> true);
        View page = login.findViewById(R.id.login_frame);
        Screens.type(page, R.id.login_edt_phone, Screens.PHONE);
        Screens.click(page, R.id.login_btn_getcode);
        // Returns once the first code request has been logged, so entry 0 is that code.
        Recorder.waitFor(() -> ShadowLog.getLogsForTag("SMSSDK").size() > 0);
        return page;
    }

    @Test
    public void aStaleTokenSendsTheShopBackToSignIn() {
        Screens.signIn();
        String token = GlobalContants.TOKEN;
        // Signs in a second time, then restores the first token, so the app goes on sending the
        // older one.
        Screens.signIn();
        GlobalContants.TOKEN = token;
        HomeActivity home = Screens.open(HomeActivity.class, null);
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        // Opening the store tab makes a request with that token; the answer must show the
        // forced-offline SweetAlertDialog.
        Recorder.waitFor(() -> offlineDialog() != null);
        offlineDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Confirming starts LoginActivity from the application without killing the process, and
        // resets the stored login flag to false.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertFalse(SPUtils.get(BaseApplication.getApplication(), "login", true));
    }

    /** The page SplashActivity opens once its fade has run. */
    private static String afterSplash() {
        SplashActivity splash = Screens.open(SplashActivity.class, null);
        // Advances the main looper's clock by two seconds so the splash's delayed navigation runs,
        // then returns the class it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return Screens.started(splash).getComponent().getClassName();
    }

    @Test
    public void theGuideShowsOnTheFirstStartOnly() {
        assertEquals(GuideActivity.class.getName(), afterSplash());
        GuideActivity guide = Screens.open(GuideActivity.class, null);
        Screens.click(guide.getWindow().getDecorView(), R.id.guide_btn_start);
        assertEquals(LoginActivity.class.getName(), Screens.started(guide).getComponent().getClassName());
        // A second splash run skips the guide, so the first run's visit to the guide is
        // remembered.
        assertEquals(LoginActivity.class.getName(), afterSplash());

        Screens.signIn();
        // With a token and the login flag set, LoginActivity must start HomeActivity by itself.
        SPUtils.put(BaseApplication.getApplication(), "login", true);
        LoginActivity login = Screens.open(LoginActivity.class, null);
        assertEquals(HomeActivity.class.getName(), Screens.started(login).getComponent().getClassName());
    }

    /** The login page's fragment once the given control was clicked. */
    private static Fragment clickOn(LoginActivity login, int id) {
        Screens.click(login.findViewById(R.id.login_frame), id);
        Recorder.waitFor(() -> true);
        // Returns the fragment now in login_frame, after the looper has committed the switch the
        // click caused.
        return login.fm.findFragmentById(R.id.login_frame);
    }

    @Test
    public void theApplicationPagesLeadThroughToTheEnd() {
        LoginActivity login = Screens.open(LoginActivity.class, null);
        clickOn(login, R.id.login_txt_register_way);
        clickOn(login, R.id.login_btn_confirm);
        // The register page's confirm button dials the listed number rather than opening another
        // page.
        assertEquals("tel:0123-4567890", Screens.started(login).getData().toString());

        login = Screens.open(LoginActivity.class, null);
        clickOn(login, R.id.login_txt_enter);
        // Clicks that walk the application pages in order; an id repeats where successive pages
        // share a button, and on the phone page the number is typed before the next click.
        int[] steps = {R.id.apply_btn_enter, R.id.login_btn_next_step, R.id.login_btn_next_step, R.id.login_btn_next, R.id.login_btn_next,
                R.id.login_btn_next, R.id.login_btn_next, R.id.login_btn_next, R.id.login_btn_next_step, R.id.login_btn_next_step,
                R.id.login_btn_confirm, R.id.login_btn_next_step};
        Fragment page = null;
        for (int step : steps) {
            page = clickOn(login, step);
            if (page instanceof FillPhoneFragment) {
                Screens.type(login.findViewById(R.id.login_frame), R.id.login_edt_phone, "13900139001");
            }
        }
        assertEquals(QuestionnaireFragment.class, page.getClass());
        // Confirming the questionnaire returns to the sign-in page.
        assertEquals(SignInFragment.class, clickOn(login, R.id.login_btn_confirm).getClass());

        login = Screens.open(LoginActivity.class, null);
        clickOn(login, R.id.login_txt_enter);
        // From the application page, the progress link opens EnterProgressFragment, and its next
        // step opens PersonalDataFragment.
        assertEquals(EnterProgressFragment.class, clickOn(login, R.id.apply_txt_look).getClass());
        assertEquals(PersonalDataFragment.class, clickOn(login, R.id.login_btn_next_step).getClass());
    }

    /** The me tab of a fresh HomeActivity. */
    private static View meTab(HomeActivity home) {
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        // Runs the looper so the me tab's fragment is in R.id.tb before its view is returned.
        Recorder.waitFor(() -> true);
        return home.getSupportFragmentManager().findFragmentById(R.id.tb).getView();
    }

    @Test
    public void aNewerVersionIsDownloadedFromTheMeTab() throws Exception {
        Screens.signIn();
        View me = meTab(Screens.open(HomeActivity.class, null));
        Screens.click(me, R.id.me_lyt_jcbb);
        // Against the server's usual release the check only shows the up-to-date toast.
        Recorder.waitFor(() -> ShadowToast.showedToast("已经是最新版本"));

        server.release(2);
        Screens.click(me, R.id.me_lyt_jcbb);
        Dialog[] update = new Dialog[1];
        // After server.release(2), the newest shown plain Dialog is taken (not a subclass such as
        // SweetAlertDialog); it is the update prompt.
        Recorder.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                update[0] = dialog.getClass() == Dialog.class && dialog.isShowing() ? dialog : update[0];
            }
            return update[0] != null;
        });
        update[0].findViewById(R.id.id_update).performClick();
        Recorder.waitFor(() -> ShadowToast.showedToast("下载成功"));
        File apk = new File(Environment.getExternalStorageDirectory(), "tmp.apk");
        // The download lands as tmp.apk on external storage, and its first bytes must be PK, the
        // zip signature every APK begins with.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.ISO_8859_1).startsWith("PK"));
    }

    @Test
    public void loggingOutUnbindsThePushAndClearsTheShop() {
        Screens.signIn();
        SPUtils.put(BaseApplication.getApplication(), "login", true);
        LoginActivity login = Screens.open(LoginActivity.class, null);
        // With the login flag set, opening LoginActivity registers one push id on the server
        // before it starts home.
        Recorder.waitFor(() -> server.pushIds().size() == 1);
        HomeActivity home = Screens.open(HomeActivity.class, Screens.started(login));
        // The me tab's logout button must start login, remove the push id, empty the stored shop
        // name and finish home.
        Screens.click(meTab(home), R.id.me_btn_tcdl);
        assertEquals(LoginActivity.class.getName(), Screens.started(home).getComponent().getClassName());
        Recorder.waitFor(() -> server.pushIds().isEmpty());
        assertEquals("", SPUtils.get(BaseApplication.getApplication(), "login_shopName", ""));
        assertTrue(home.isFinishing());
    }

    @Test
    public void aFoundPrinterIsConnectedAtHome() {
        Screens.signIn();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // Bluetooth is on, the scan permissions are granted and the printer is already bonded, so
        // opening home must start discovery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("Gprinter GP-58");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        Screens.open(HomeActivity.class, null);
        assertTrue(adapter.isDiscovering());
        BaseApplication.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        // A found broadcast for the bonded printer, then discovery finished, must make the app
        // connect and keep the device in Commutil.bluetoothDevice.
        BaseApplication.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        Recorder.waitFor(() -> ShadowToast.showedToast("蓝牙已自动连接"));
        assertEquals(printer, Commutil.bluetoothDevice);
    }

    @Test
    public void printersAreLookedForOnceBluetoothIsTurnedOn() {
        Screens.signIn();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(false);
        HomeActivity home = Screens.open(HomeActivity.class, null);
        // With Bluetooth off, home asks the system to enable it; RESULT_OK is returned only after
        // the adapter is on and permissions are granted.
        Intent enable = Screens.started(home);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        shadowOf(adapter).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(home).receiveResult(enable, Activity.RESULT_OK, null);
        assertTrue(adapter.isDiscovering());
    }

    private static SweetAlertDialog offlineDialog() {
        // Returns the showing SweetAlertDialog whose texts contain the forced-offline message, or
        // null while there is none, so waitFor can poll it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SweetAlertDialog && dialog.isShowing()
                    && Screens.texts(dialog.getWindow().getDecorView()).contains("你被迫离线")) {
                return (SweetAlertDialog) dialog;
            }
        }
        return null;
    }
}
