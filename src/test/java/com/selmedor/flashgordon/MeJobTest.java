package com.selmedor.flashgordon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.view.activity.SetTitleActivity;
import com.selmedor.flashgordon.view.activity.SplashActivity;
import com.selmedor.flashgordon.view.activity.VesselActivity;
import com.selmedor.flashgordon.view.activity.WIFIActivity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.util.Commutil;

import cn.jpush.android.api.JPushInterface;

import merchant.MerchantServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The me tab: feedback, WIFI printers, and a push that opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobTest {
    private MerchantServer server;

    @Before
    public void signIn() throws Exception {
        server = MerchantServer.start();
        Screens.signIn();
    }

    @After
    public void stopServer() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void feedbackIsSent() {
        VesselActivity feedback = Screens.vessel("FeedbackIdeaFragment");
        View page = feedback.findViewById(R.id.activity_frame);
        Screens.type(page, R.id.fkyj_edt_idea, "希望能按时段统计订单");
        Screens.click(page, R.id.fkyj_btn_complain);
        Recorder.waitFor(() -> server.complaints().size() == 1);
        assertEquals("希望能按时段统计订单", server.complaints().get(0).getAsString());
    }

    @Test
    public void aWifiPrinterIsConfigured() {
        WIFIActivity wifi = Screens.open(WIFIActivity.class, null);
        View first = ((RecyclerView) wifi.findViewById(R.id.recyclelist)).getChildAt(0);
        Screens.type(first, R.id.tv_name, "前台");
        Screens.type(first, R.id.tv_ip, "127.0.0.1");
        Screens.click(wifi.getWindow().getDecorView(), R.id.toolbar_save);
        String saved = SPUtils.get(BaseApplication.getApplication(), "wifilist", "");
        assertTrue(saved, saved.contains("\"name\":\"前台\"") && saved.contains("\"ischeck\":true") && saved.contains("\"ip\":\"127.0.0.1\""));
        assertTrue(wifi.isFinishing());
    }

    @Test
    public void theBluetoothCopiesAreOfferedOnFirstOpen() {
        SetTitleActivity copies = Screens.open(SetTitleActivity.class, null);
        RecyclerView rows = (RecyclerView) copies.findViewById(R.id.recyclelist);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(Screens.texts(rows).replace("||", "|").contains("商家|客户|厨房|"));
    }

    @Test
    public void anOpenedReminderPushOpensTheApp() {
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory("com.selmedor.flashgordon")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"status\":\"3004\"}");
        BaseApplication.getApplication().sendBroadcast(push);
        Recorder.waitFor(() -> shadowOf(BaseApplication.getApplication()).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(BaseApplication.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("3004", Commutil.type);
    }
}
