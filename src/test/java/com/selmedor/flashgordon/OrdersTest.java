/*
 * Drives the merchant home screen under Robolectric against a local MerchantServer: it clicks
 * order rows on the dispose tab's pages and the order management tab, then waits for the effect.
 * That effect shows up in the server's stored orders, in the list adapters, or in the receipt
 * files a ReceiptPrinter captures. Each test signs in first, and afterwards every screen it opened
 * is closed and the server is stopped, so no screen outlives its test. Pages are reached through
 * Screens.disposePage and managePage, which wait until the wanted child fragment has a view and
 * shows the expected rows or header. Every wait goes through Recorder.waitFor, which runs the main
 * looper between checks, and static app state a test switches on is put back in a finally block.
 */
package com.selmedor.flashgordon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.JsonObject;
import com.selmedor.flashgordon.controller.pref.DateRequestCodes;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.model.json.WaitingOrderEntity;
import com.selmedor.flashgordon.view.activity.HomeActivity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.fragment.dispose.NewOrdersFragment;
import com.selmedor.flashgordon.view.fragment.dispose.ReminderFragment;
import com.selmedor.flashgordon.view.fragment.dispose.SingleBackFragment;
import com.selmedor.flashgordon.view.fragment.dispose.ToMatchFragment;
import com.selmedor.flashgordon.view.fragment.home.OrderManageFragment;
import com.selmedor.flashgordon.view.fragment.ordermanage.CanceledFragment;
import com.selmedor.flashgordon.view.fragment.ordermanage.CompletedFragment;
import com.selmedor.flashgordon.view.fragment.ordermanage.UnderwayFragment;
import com.selmedor.flashgordon.view.util.Commutil;

import cn.jpush.android.api.JPushInterface;

import merchant.MerchantServer;
import merchant.ReceiptPrinter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.file.Files;

import android.app.AlertDialog;

/**
 * The dispose tab's new orders, reminders and refunds, the order management tab, and printing a receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * A fresh server per test; tests look up its stored orders by order number to check what the
     * app sent, reading fields such as tab and refundReason.
     */
    private MerchantServer server;
    /**
     * Set only by openHome, so any test that uses disposePage or home must call openHome first.
     */
    private HomeActivity home;

    /**
     * The server is started before signing in because Screens.signIn runs the real sign-in
     * presenter against it and keeps the returned shop token in GlobalContants.TOKEN for the app's
     * later requests.
     */
    @Before
    public void signIn() throws Exception {
        server = MerchantServer.start();
        Screens.signIn();
    }

    /**
     * Screens.open also records the activity for closeAll and runs the main looper once before
     * returning it.
     */
    private void openHome() {
        home = Screens.open(HomeActivity.class, null);
    }

    /**
     * closeAll first runs what the last clicks left on the main looper and destroys screens newest
     * first; only then is the server stopped.
     */
    @After
    public void stopServer() {
        Screens.closeAll();
        server.stop();
    }

    /**
     * Shows the dispose tab's page at that ViewPager index and waits until its list holds exactly
     * count rows; any other count fails through waitFor's ten-second limit.
     */
    private ListView disposePage(int page, Class<? extends Fragment> type, int count) {
        return Screens.disposePage(home, page, type, count);
    }

    /** One WIFI printer, checked, at the receipt printer stand-in on this machine, as the WIFI printers page saves it. */
    private static void checkedWifiPrinter(String name) {
        SPUtils.put(BaseApplication.getApplication(), "wifilist", "[{\"name\":\"" + name + "\",\"iswifi\":\"0\",\"ischeck\":true,\"num\":\"1\","
                + "\"ip\":\"127.0.0.1\",\"port\":\"" + ReceiptPrinter.PORT + "\"}]");
    }

    /**
     * Asks the adapter for a new row view for the position instead of using a shown child, so
     * clicks reach the handlers getView binds for that position's order.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void aNewOrderIsAccepted() {
        openHome();
        ListView list = disposePage(0, NewOrdersFragment.class, 2);
        // Accepting the first of the two new orders must set its server tab to "2" and drop the
        // list from 2 rows to 1.
        row(list, 0).findViewById(R.id.order_btn_receiving).performClick();
        Recorder.waitFor(() -> "2".equals(server.findOrder("FG202612100001").get("tab").getAsString()));
        Recorder.waitFor(() -> list.getAdapter().getCount() == 1);
    }

    @Test
    public void newOrdersAreCancelledUntilThePageIsEmpty() {
        openHome();
        ListView list = disposePage(0, NewOrdersFragment.class, 2);
        // The seeded order has no courier yet, and its row shows that text before it is cancelled.
        assertTrue(Screens.texts(row(list, 0)).contains("暂无配送人员"));
        row(list, 0).findViewById(R.id.order_btn_cancel).performClick();
        Recorder.waitFor(() -> "7".equals(server.findOrder("FG202612100001").get("tab").getAsString()));
        Recorder.waitFor(() -> list.getAdapter().getCount() == 1);
        // After the first cancel the other order has moved to position 0, so the same position
        // cancels it.
        row(list, 0).findViewById(R.id.order_btn_cancel).performClick();
        // The empty-state layout lives two parents above the list in the page's own view; it is
        // looked up before the list empties.
        View state = ((View) list.getParent().getParent()).findViewById(R.id.lyt_state_page);
        // Waits for the second order's tab and the empty state together, and reads the state's
        // text only after that.
        Recorder.waitFor(() -> "7".equals(server.findOrder("FG202612100002").get("tab").getAsString()) && state.getVisibility() == View.VISIBLE);
        Recorder.waitFor(() -> Screens.texts(state).contains("暂无数据"));
    }

    /** A new-order push, as the push service delivers it; the phone plays its voice. */
    private static void push(String status) {
        // Every media source gets a 1000 ms duration so the voice played for the push can finish
        // under ShadowMediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The broadcast carries the app's package as its category and the status inside a JSON
        // extra, in the shape the push SDK's notification intent has.
        BaseApplication.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .addCategory("com.selmedor.flashgordon").putExtra(JPushInterface.EXTRA_EXTRA, "{\"status\":\"" + status + "\"}"));
    }

    @Test
    public void aNewOrderPushBringsTheOrderIntoTheList() {
        openHome();
        ListView list = disposePage(0, NewOrdersFragment.class, 2);
        // Copies the second seeded order under a new number, without its detail list and with
        // status "22", so the next reload returns three orders.
        JsonObject order = server.findOrder("FG202612100002");
        order.addProperty("orderNo", "FG202612100099");
        order.remove("orderDetailList");
        order.addProperty("status", "22");
        server.addOrder(order);
        push("3001");
        Recorder.waitFor(() -> list.getAdapter().getCount() == 3);
        int added = 0;
        // Searches for the added order, since its position depends on the order in which the
        // server returns the list.
        while (!"FG202612100099".equals(((WaitingOrderEntity.DataBean) list.getAdapter().getItem(added)).getOrderNo())) {
            added++;
        }
        // Passes the added order's row as the convertView for another position, for example added
        // 2 gives position 0, so the adapter reuses it; the reused row must show that position's
        // no-courier text.
        View reused = list.getAdapter().getView((added + 1) % 3, row(list, added), list);
        assertTrue(Screens.texts(reused).contains("暂无配送人员"));
        // the voice plays once and its thread ends
        long end = System.currentTimeMillis() + 15000;
        // Polls for up to 15 seconds, running the main looper each round, until no thread is
        // inside the playback class.
        while (voicePlaying() && System.currentTimeMillis() < end) {
            Recorder.waitFor(() -> true);
        }
        assertFalse(voicePlaying());
    }

    /**
     * Scans the stack of every live thread and reports true while any frame belongs to a class
     * whose name ends with JPushReceiver$VoicePlayback.
     */
    private static boolean voicePlaying() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().endsWith("JPushReceiver$VoicePlayback")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void autoAcceptPrintsEachNewOrderOnce() throws Exception {
        // Writes each receipt it receives to a file in this directory, and is stopped in finally
        // whatever the test's outcome.
        ReceiptPrinter printer = new ReceiptPrinter(new File("target/receipts-auto"));
        try {
            checkedWifiPrinter("前台");
            openHome();
            disposePage(0, NewOrdersFragment.class, 2);
            // The toolbar switch turns on automatic accepting; Commutil.isAutomaticList is static,
            // so finally turns it off again for later tests.
            Screens.click(home.findViewById(R.id.tb), R.id.swb_tint_color);
            push("3001");
            // One push must accept and print both new orders, so exactly two receipts are
            // expected.
            Recorder.waitFor(() -> printer.getReceipts().size() == 2);
            String receipts = "";
            for (File receipt : printer.getReceipts()) {
                // Each receipt file is decoded as GBK before the order numbers are searched for.
                receipts += new String(Files.readAllBytes(receipt.toPath()), Charset.forName("GBK"));
            }
            assertTrue(receipts, receipts.contains("FG202612100001") && receipts.contains("FG202612100002"));
            // The auto-accepted order ends with the same tab value, "2", that a manual accept
            // gives.
            assertEquals("2", server.findOrder("FG202612100002").get("tab").getAsString());
        } finally {
            Commutil.isAutomaticList = false;
            printer.stop();
        }
    }

    @Test
    public void aWaitingOrderIsPrintedAgainOnTheChosenCopy() throws Exception {
        ReceiptPrinter printer = new ReceiptPrinter(new File("target/receipts-again"));
        try {
            checkedWifiPrinter("商家");
            openHome();
            disposePage(0, NewOrdersFragment.class, 2);
            ListView list = disposePage(1, ToMatchFragment.class, 1);
            // The fill-orders button opens a popup whose list shows the checked printer's name as
            // the copy to print on.
            list.getChildAt(0).findViewById(R.id.order_btn_fillorders).performClick();
            // The popup is the application's latest one; Commutil.poplist is static and is cleared
            // in finally.
            ListView copies = (ListView) shadowOf(BaseApplication.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.poplist);
            assertTrue(Screens.texts(copies.getAdapter().getView(0, null, copies)).contains("商家"));
            // Choosing the first copy must print the waiting order once, giving a single receipt
            // with its number.
            copies.performItemClick(copies.getAdapter().getView(0, null, copies), 0, 0);
            Recorder.waitFor(() -> printer.getReceipts().size() == 1);
            String receipt = new String(Files.readAllBytes(printer.getReceipts().get(0).toPath()), Charset.forName("GBK"));
            assertTrue(receipt, receipt.contains("订单编号：FG202612100003"));
        } finally {
            Commutil.poplist.clear();
            printer.stop();
        }
    }

    @Test
    public void aReminderIsAnswered() {
        openHome();
        ListView list = disposePage(2, ReminderFragment.class, 1);
        // Each reminder of the order is a child of this layout; the first one's reply button opens
        // a dialog listing the replies.
        LinearLayout urges = (LinearLayout) row(list, 0).findViewById(R.id.order_lyt_urge);
        urges.getChildAt(0).findViewById(R.id.order_btn_reply).performClick();
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        ListView replies = choose.getListView();
        // Picking the first reply must change the order's tab to "2" and store that reply text as
        // the first reminder's replayMessage.
        replies.performItemClick(replies.getAdapter().getView(0, null, replies), 0, 0);
        Recorder.waitFor(() -> "2".equals(server.findOrder("FG202612100004").get("tab").getAsString()));
        JsonObject reminder = server.findOrder("FG202612100004").getAsJsonArray("orderReminder").get(0).getAsJsonObject();
        assertEquals("闪递人正在狂奔，请稍等...", reminder.get("replayMessage").getAsString());
    }

    @Test
    public void aRefundIsAgreed() {
        openHome();
        ListView list = disposePage(3, SingleBackFragment.class, 2);
        // On the refund page the receiving button agrees to the refund: the server's tab becomes
        // "7" and refundReason becomes "4".
        row(list, 0).findViewById(R.id.order_btn_receiving).performClick();
        Recorder.waitFor(() -> "7".equals(server.findOrder("FG202612100005").get("tab").getAsString()));
        assertEquals("4", server.findOrder("FG202612100005").get("refundReason").getAsString());
    }

    @Test
    public void aRefundIsRefused() {
        openHome();
        ListView list = disposePage(3, SingleBackFragment.class, 2);
        // The cancel button refuses the refund: tab and refundReason both become "5", and the row
        // leaves the list.
        row(list, 0).findViewById(R.id.order_btn_cancel).performClick();
        Recorder.waitFor(() -> "5".equals(server.findOrder("FG202612100005").get("tab").getAsString()));
        assertEquals("5", server.findOrder("FG202612100005").get("refundReason").getAsString());
        Recorder.waitFor(() -> list.getAdapter().getCount() == 1);
    }

    /** Order management's page once it is shown, with its header. */
    private Fragment managePage(Fragment manage, int page, Class<? extends Fragment> type, String header) {
        ((ViewPager) manage.getView().findViewById(R.id.pager)).setCurrentItem(page, false);
        // The page is shown without smooth scrolling, and the wait on the statistics header proves
        // the page's data for the current date has arrived before the child is looked up.
        Recorder.waitFor(() -> Screens.texts(manage.getView().findViewById(R.id.lyt_order_statistics)).contains(header));
        // Children without a view are skipped, so a page the ViewPager has torn down is never
        // returned.
        for (Fragment child : manage.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child) && child.getView() != null) {
                return child;
            }
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void orderManagementShowsTheShownPageOfTheChosenDay() throws Exception {
        // The fragment keeps its date statically, so the value is saved before any screen opens
        // and restored in finally.
        long today = OrderManageFragment.getmDate();
        openHome();
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(1);
        // Runs the main looper so the tab switch has committed its fragment before R.id.tb is
        // looked up.
        Recorder.waitFor(() -> true);
        Fragment manage = home.getSupportFragmentManager().findFragmentById(R.id.tb);
        try {
            View underway = managePage(manage, 0, UnderwayFragment.class, "进行中 1 单，总额 29.00 元").getView();
            managePage(manage, 2, CanceledFragment.class, "已取消 1 单，总额 9.00 元");
            // Visiting page 2 makes the ViewPager drop page 0, so coming back builds a new view;
            // assertNotSame proves the rebuilt page is the one being read.
            View rebuilt = managePage(manage, 0, UnderwayFragment.class, "进行中 1 单").getView();
            assertNotSame(underway, rebuilt);
            ListView rows = (ListView) rebuilt.findViewById(R.id.lst_fragment_listview);
            Recorder.waitFor(() -> rows.getAdapter().getCount() == 1);
            View row = rows.getAdapter().getView(0, null, rows);
            // The single underway row must show the seeded customer, the courier and the 26.00
            // amount.
            assertTrue(Screens.texts(row), Screens.texts(row).contains("郑先生") && Screens.texts(row).contains("闪递人 陈骑手")
                    && Screens.texts(row).contains("26.00"));
            // Clicking the courier's phone starts a dial intent with a tel: URI.
            row.findViewById(R.id.order_txt_peiphone).performClick();
            assertEquals("tel:13600136001", Screens.started(home).getData().toString());

            // The date label starts the calendar screen; its result is handed back by hand with
            // the same request code and a date one day (86400000 ms) earlier.
            Screens.click(manage.getView(), R.id.txt_order_date);
            Intent calendar = Screens.started(home);
            shadowOf(home).receiveResult(calendar, DateRequestCodes.R_SELECT_DATE, new Intent().putExtra("date", today - 86400000L));
            // The underway count dropping to 0 shows that the header now reflects the earlier day.
            Recorder.waitFor(() -> Screens.texts(manage.getView().findViewById(R.id.lyt_order_statistics)).contains("进行中 0 单"));
            managePage(manage, 1, CompletedFragment.class, "已完成 2 单，总额 63.00 元");
            Fragment canceled = managePage(manage, 2, CanceledFragment.class, "已取消 0 单");
            Recorder.waitFor(() -> Screens.texts(canceled.getView()).contains("暂无数据"));
        } finally {
            // mDate is static, so reflection with a null target puts today back even when an
            // assertion failed.
            Field date = OrderManageFragment.class.getDeclaredField("mDate");
            date.setAccessible(true);
            date.setLong(null, today);
        }
    }

    @Test
    public void anAcceptedOrderIsPrintedOnTheCheckedWifiPrinter() throws Exception {
        ReceiptPrinter printer = new ReceiptPrinter(new File("target/receipts"));
        try {
            checkedWifiPrinter("前台");
            openHome();
            ListView list = disposePage(1, ToMatchFragment.class, 1);
            // The print button on the one waiting order sends it to the checked WIFI printer.
            row(list, 0).findViewById(R.id.order_btn_print).performClick();
            Recorder.waitFor(() -> printer.getReceipts().size() == 1);
            String receipt = new String(Files.readAllBytes(printer.getReceipts().get(0).toPath()), Charset.forName("GBK"));
            assertTrue(receipt, receipt.contains("订单编号：FG202612100003"));
            // The receipt must contain the dish line with its option, quantity and price, and the
            // total, as the app formats them.
            assertTrue(receipt, receipt.contains("宫保鸡丁盖饭[微辣]  x1  20.00"));
            assertTrue(receipt, receipt.contains("合计：24.00"));
        } finally {
            printer.stop();
        }
    }
}
