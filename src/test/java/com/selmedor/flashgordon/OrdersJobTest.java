package com.selmedor.flashgordon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.JsonObject;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.view.activity.HomeActivity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.fragment.dispose.NewOrdersFragment;
import com.selmedor.flashgordon.view.fragment.dispose.ReminderFragment;
import com.selmedor.flashgordon.view.fragment.dispose.SingleBackFragment;
import com.selmedor.flashgordon.view.fragment.dispose.ToMatchFragment;
import com.selmedor.flashgordon.view.fragment.home.OrderManageFragment;

import merchant.MerchantServer;
import merchant.ReceiptPrinter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import android.app.AlertDialog;

/**
 * The dispose tab's new orders, reminders and refunds, the order management tab, and printing a receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {
    private MerchantServer server;
    private HomeActivity home;

    @Before
    public void signIn() throws Exception {
        server = MerchantServer.start();
        Screens.signIn();
    }

    private void openHome() {
        home = Screens.open(HomeActivity.class, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The order list of the dispose tab's page, once it shows the given number of orders. */
    private ListView disposePage(int page, Class<? extends Fragment> type, int count) {
        Fragment dispose = home.getSupportFragmentManager().findFragmentById(R.id.tb);
        ((ViewPager) dispose.getView().findViewById(R.id.pager)).setCurrentItem(page);
        Fragment[] found = new Fragment[1];
        Recorder.waitFor(() -> {
            for (Fragment child : dispose.getChildFragmentManager().getFragments()) {
                found[0] = type.isInstance(child) && child.getView() != null ? child : found[0];
            }
            return found[0] != null;
        });
        ListView list = (ListView) found[0].getView().findViewById(R.id.lst_fragment_listview);
        Recorder.waitFor(() -> list.getAdapter().getCount() == count);
        return list;
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void aNewOrderIsAccepted() {
        openHome();
        ListView list = disposePage(0, NewOrdersFragment.class, 2);
        row(list, 0).findViewById(R.id.order_btn_receiving).performClick();
        Recorder.waitFor(() -> "2".equals(server.findOrder("FG202612100001").get("tab").getAsString()));
        Recorder.waitFor(() -> list.getAdapter().getCount() == 1);
    }

    @Test
    public void aReminderIsAnswered() {
        openHome();
        ListView list = disposePage(2, ReminderFragment.class, 1);
        LinearLayout urges = (LinearLayout) row(list, 0).findViewById(R.id.order_lyt_urge);
        urges.getChildAt(0).findViewById(R.id.order_btn_reply).performClick();
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        ListView replies = choose.getListView();
        replies.performItemClick(replies.getAdapter().getView(0, null, replies), 0, 0);
        Recorder.waitFor(() -> "2".equals(server.findOrder("FG202612100004").get("tab").getAsString()));
        JsonObject reminder = server.findOrder("FG202612100004").getAsJsonArray("orderReminder").get(0).getAsJsonObject();
        assertEquals("闪递人正在狂奔，请稍等...", reminder.get("replayMessage").getAsString());
    }

    @Test
    public void aRefundIsAgreed() {
        openHome();
        ListView list = disposePage(3, SingleBackFragment.class, 2);
        row(list, 0).findViewById(R.id.order_btn_receiving).performClick();
        Recorder.waitFor(() -> "7".equals(server.findOrder("FG202612100005").get("tab").getAsString()));
        assertEquals("4", server.findOrder("FG202612100005").get("refundReason").getAsString());
    }

    @Test
    public void orderManagementCountsTheDaysUnderwayOrders() {
        openHome();
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(1);
        Recorder.waitFor(() -> Screens.texts(home.findViewById(R.id.tb)).contains("进行中 1 单，总额 29.00 元"));
        assertTrue(Screens.texts(home.findViewById(R.id.tb)).contains("郑先生"));
        assertTrue(OrderManageFragment.getmDate() > 0);
    }

    @Test
    public void anAcceptedOrderIsPrintedOnTheCheckedWifiPrinter() throws Exception {
        ReceiptPrinter printer = new ReceiptPrinter(new File("target/receipts"));
        try {
            SPUtils.put(BaseApplication.getApplication(), "wifilist", "[{\"name\":\"前台\",\"iswifi\":\"0\",\"ischeck\":true,\"num\":\"1\","
                    + "\"ip\":\"127.0.0.1\",\"port\":\"" + printer.getPort() + "\"}]");
            openHome();
            ListView list = disposePage(1, ToMatchFragment.class, 1);
            row(list, 0).findViewById(R.id.order_btn_print).performClick();
            Recorder.waitFor(() -> printer.getReceipts().size() == 1);
            String receipt = new String(Files.readAllBytes(printer.getReceipts().get(0).toPath()), Charset.forName("GBK"));
            assertTrue(receipt, receipt.contains("订单编号：FG202612100003"));
            assertTrue(receipt, receipt.contains("宫保鸡丁盖饭[微辣]  x1  20.00"));
            assertTrue(receipt, receipt.contains("合计：24.00"));
        } finally {
            printer.stop();
        }
    }
}
