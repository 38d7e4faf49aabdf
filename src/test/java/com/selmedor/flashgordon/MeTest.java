/*
 * Robolectric UI tests of the shop's own settings screens, run against a local merchant server.
 * Before each test the static printer lists in Commutil are emptied, the server is started and
 * Screens signs in. Tests act through the Screens helpers and then check what ended up in
 * preferences, on the server, in the static Commutil fields, or in Robolectric's shadows for
 * audio, bluetooth, toasts and dialogs. Printer and copy rows are kept in Commutil.wifilist and
 * bluelist and saved as JSON under preference keys, which the tests read back as strings. The
 * business-hours test resets the Commutil fields it changes in a finally block.
 */
package com.selmedor.flashgordon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.view.activity.BlueToothActivity;
import com.selmedor.flashgordon.view.activity.HomeActivity;
import com.selmedor.flashgordon.view.activity.SetTitleActivity;
import com.selmedor.flashgordon.view.activity.SplashActivity;
import com.selmedor.flashgordon.view.activity.VesselActivity;
import com.selmedor.flashgordon.view.activity.WIFIActivity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.fragment.dispose.NewOrdersFragment;
import com.selmedor.flashgordon.view.fragment.dispose.ToMatchFragment;
import com.selmedor.flashgordon.view.util.Commutil;

import cn.jpush.android.api.JPushInterface;

import merchant.MerchantServer;
import merchant.ReceiptPrinter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * The me tab: feedback, WIFI printers, and a push that opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    private MerchantServer server;

    @Before
    public void signIn() throws Exception {
        // a fresh phone: the app holds no printers yet
        Commutil.wifilist = new ArrayList<>();
        Commutil.bluelist = new ArrayList<>();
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
        EditText idea = (EditText) page.findViewById(R.id.fkyj_edt_idea);
        // 350 characters are set but the field holds only 300, so its input is capped at 300.
        idea.setText(new String(new char[350]).replace('\0', '好'));
        assertEquals(300, idea.getText().length());
        // Typing replaces the text, and sending must leave exactly one complaint with that text on
        // the server.
        Screens.type(page, R.id.fkyj_edt_idea, "希望能按时段统计订单");
        Screens.click(page, R.id.fkyj_btn_complain);
        Recorder.waitFor(() -> server.complaints().size() == 1);
        assertEquals("希望能按时段统计订单", server.complaints().get(0).getAsString());

        // With the server down, sending again shows a loading dialog, which must close once the
        // request fails.
        server.stop();
        Screens.click(page, R.id.fkyj_btn_complain);
        Dialog loading = ShadowDialog.getLatestDialog();
        Recorder.waitFor(() -> !loading.isShowing());
    }

    @Test
    public void wifiPrintersAreSavedAsCheckedAndPrint() throws Exception {
        WIFIActivity wifi = Screens.open(WIFIActivity.class, null);
        RecyclerView rows = (RecyclerView) wifi.findViewById(R.id.recyclelist);
        // Two rows get a name and the local address. The second row's check box starts checked,
        // since one click leaves it unchecked.
        Screens.type(rows.getChildAt(0), R.id.tv_name, "前台");
        Screens.type(rows.getChildAt(0), R.id.tv_ip, "127.0.0.1");
        Screens.type(rows.getChildAt(1), R.id.tv_name, "后厨");
        Screens.type(rows.getChildAt(1), R.id.tv_ip, "127.0.0.1");
        CheckBox kitchen = (CheckBox) rows.getChildAt(1).findViewById(R.id.id_check);
        kitchen.performClick();
        assertFalse(kitchen.isChecked());
        // Saving writes wifilist as JSON, with each entry's name, iswifi "0" and check state, and
        // finishes the screen.
        Screens.click(wifi.getWindow().getDecorView(), R.id.toolbar_save);
        String saved = SPUtils.get(BaseApplication.getApplication(), "wifilist", "");
        assertTrue(saved, saved.contains("\"name\":\"前台\",\"iswifi\":\"0\",\"ischeck\":true") && saved.contains("\"name\":\"后厨\",\"iswifi\":\"0\",\"ischeck\":false"));
        assertTrue(wifi.isFinishing());

        // The ReceiptPrinter keeps its receipts under this folder. It is stopped in finally so
        // that a failed check does not leave it running.
        ReceiptPrinter printer = new ReceiptPrinter(new File("target/receipts-wifi"));
        try {
            HomeActivity home = Screens.open(HomeActivity.class, null);
            // The new-orders page is loaded with its two orders before the waiting page, which
            // lists one order. Printing that order must give one receipt, decoded as GBK, that
            // names the checked printer row and shows the order number.
            Screens.disposePage(home, 0, NewOrdersFragment.class, 2);
            ListView waiting = Screens.disposePage(home, 1, ToMatchFragment.class, 1);
            waiting.getAdapter().getView(0, null, waiting).findViewById(R.id.order_btn_print).performClick();
            Recorder.waitFor(() -> printer.getReceipts().size() == 1);
            String receipt = new String(Files.readAllBytes(printer.getReceipts().get(0).toPath()), Charset.forName("GBK"));
            assertTrue(receipt, receipt.contains("前台") && receipt.contains("订单编号：FG202612100003"));
        } finally {
            printer.stop();
        }
    }

    @Test
    public void theCopiesAreSavedAsChecked() {
        SetTitleActivity copies = Screens.open(SetTitleActivity.class, null);
        View merchant = ((RecyclerView) copies.findViewById(R.id.recyclelist)).getChildAt(0);
        CheckBox box = (CheckBox) merchant.findViewById(R.id.id_check);
        // The copies screen saves each change at once, with no save button: the check box state
        // and the typed name appear in bluelist with iswifi "1".
        box.performClick();
        Screens.type(merchant, R.id.tv_name, "商家联");
        String saved = SPUtils.get(BaseApplication.getApplication(), "bluelist", "");
        assertTrue(saved, saved.contains("\"name\":\"商家联\",\"iswifi\":\"1\",\"ischeck\":true"));
        box.performClick();
        assertFalse(box.isChecked());
        saved = SPUtils.get(BaseApplication.getApplication(), "bluelist", "");
        assertTrue(saved, saved.contains("\"name\":\"商家联\",\"iswifi\":\"1\",\"ischeck\":false"));
    }

    @Test
    public void theBluetoothPrinterStaysReachableWithWifiPrintingOff() {
        // WIFI printing starts switched on, and the bluetooth row shows as not opened. Switching
        // WIFI off stores false and hides the WIFI row, and the bluetooth row must still start the
        // bluetooth screen.
        SPUtils.put(BaseApplication.getApplication(), "isopenwifi", true);
        VesselActivity print = Screens.vessel("PrintSettingFragment");
        View page = print.findViewById(R.id.activity_frame);
        assertTrue(Screens.texts(page).contains("蓝牙打印|未开启|"));
        Screens.click(page, R.id.swb_tint_color);
        assertFalse(SPUtils.get(BaseApplication.getApplication(), "isopenwifi", true));
        assertFalse(page.findViewById(R.id.tv_wifi).isShown());
        Screens.click(page, R.id.tv_blueopen);
        assertEquals(BlueToothActivity.class.getName(), Screens.started(print).getComponent().getClassName());
    }

    @Test
    public void theHeaderShowsTheShopAndItsPicture() {
        HomeActivity home = Screens.open(HomeActivity.class, null);
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        Recorder.waitFor(() -> home.findViewById(R.id.me_img_shop_icon) != null);
        ImageView icon = (ImageView) home.findViewById(R.id.me_img_shop_icon);
        // the launcher placeholder is 48 x 48, the shop's picture on the back end 96 x 96
        Recorder.waitFor(() -> ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == 96);
        assertTrue(Screens.texts(home.findViewById(R.id.tb)).contains("闪电哥小厨"));
    }

    @Test
    public void theNoticeIsChanged() {
        VesselActivity notice = Screens.vessel("RestaurantNoticeFragment");
        View page = notice.findViewById(R.id.activity_frame);
        // The new notice must be stored on the server and also copied into the login_shopDesc
        // preference by the time the page finishes.
        Screens.type(page, R.id.me_edt_notice, "今日全场八折");
        Screens.click(page, R.id.me_btn_notice);
        Recorder.waitFor(() -> notice.isFinishing());
        assertEquals("今日全场八折", server.shop().get("shopDesc").getAsString());
        assertEquals("今日全场八折", SPUtils.get(BaseApplication.getApplication(), "login_shopDesc", ""));
    }

    /** Picks a period on the row of the periods page, as its time pickers do. */
    private static void pickPeriod(RecyclerView rows, int row, int startHour, int startMinute, int endHour, int endMinute) {
        rows.getChildAt(row).findViewById(R.id.txt_two).performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The two time pickers are reached as children of the found picker's parent: index 0 is
        // the start time and index 1 the end time.
        ViewGroup pickers = (ViewGroup) findPicker(dialog.getWindow().getDecorView()).getParent();
        ((TimePicker) pickers.getChildAt(0)).setHour(startHour);
        ((TimePicker) pickers.getChildAt(0)).setMinute(startMinute);
        ((TimePicker) pickers.getChildAt(1)).setHour(endHour);
        ((TimePicker) pickers.getChildAt(1)).setMinute(endMinute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Recorder.waitFor(() -> true);
    }

    /**
     * Depth-first search of the view tree that returns the first TimePicker it meets, or null if
     * there is none. A view that is not a group ends the loop at once.
     */
    private static TimePicker findPicker(View view) {
        if (view instanceof TimePicker) {
            return (TimePicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TimePicker found = findPicker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void businessHoursAreSubmittedAndShownAgain() {
        // The try covers the whole test, so the Commutil fields it changes are reset even when a
        // check fails.
        try {
            VesselActivity time = Screens.vessel("BusinessTimeFragment");
            View page = time.findViewById(R.id.activity_frame);
            // Before any change, the page shows all seven days and the one period the server
            // holds.
            assertTrue(Screens.texts(page), Screens.texts(page).contains("周 一、周 二、周 三、周 四、周 五、周 六、周 日|") && Screens.texts(page).contains("09:30-21:30|"));

            Screens.click(page, R.id.lyt_time_bucket);
            VesselActivity periods = Screens.open(VesselActivity.class, Screens.started(time));
            RecyclerView rows = (RecyclerView) periods.findViewById(R.id.editperiod_recycle);
            // Two periods are set, the second on a row added by the add button. The server stores
            // starts and ends as comma-separated lists in row order, giving 09:30,17:00 and
            // 14:00,21:30.
            pickPeriod(rows, 0, 9, 30, 14, 0);
            Screens.click(periods.findViewById(R.id.activity_frame), R.id.addtime);
            Recorder.waitFor(() -> rows.getChildCount() == 2);
            pickPeriod(rows, 1, 17, 0, 21, 30);
            Screens.click(periods.findViewById(R.id.activity_frame), R.id.id_submit);
            Recorder.waitFor(() -> server.shop().get("startTime").getAsString().equals("09:30,17:00"));
            assertEquals("14:00,21:30", server.shop().get("endTime").getAsString());

            Screens.returnTo(time);
            Screens.click(page, R.id.yysj_lyt_yyr_day);
            VesselActivity week = Screens.open(VesselActivity.class, Screens.started(time));
            RecyclerView days = (RecyclerView) week.findViewById(R.id.chose_recycle);
            // Clicking the first two days unchecks them, so the server's week field becomes 3 to
            // 7, and the periods saved earlier must stay as they were.
            days.getChildAt(0).findViewById(R.id.chb_week).performClick();
            days.getChildAt(1).findViewById(R.id.chb_week).performClick();
            Screens.click(week.findViewById(R.id.activity_frame), R.id.id_submit);
            Recorder.waitFor(() -> server.shop().get("week").getAsString().equals("3,4,5,6,7"));
            assertEquals("09:30,17:00", server.shop().get("startTime").getAsString());

            // A freshly opened page must show the saved days and join the periods with the list
            // separator.
            String shown = Screens.texts(Screens.vessel("BusinessTimeFragment").findViewById(R.id.activity_frame));
            assertTrue(shown, shown.contains("周 三、周 四、周 五、周 六、周 日|") && shown.contains("09:30-14:00、17:00-21:30|"));
        } finally {
            Commutil.isSubmit = false;
            Commutil.weekString = "";
            Commutil.startTimeString = "";
            Commutil.endTimeString = "";
        }
    }

    @Test
    public void theMessageHintSetsPushVoiceAndVolume() {
        VesselActivity hint = Screens.vessel("MessageHintFragment");
        View page = hint.findViewById(R.id.activity_frame);
        SharedPreferences push = BaseApplication.getApplication().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        Switch on = (Switch) page.findViewById(R.id.switch0);
        // The switch stops and resumes push, and the test reads the stopped flag from the push
        // preferences file.
        on.setChecked(false);
        assertTrue(push.getBoolean("stopped", false));
        on.setChecked(true);
        assertFalse(push.getBoolean("stopped", true));
        // Choosing this voice option stores voice_hint as false.
        Screens.click(page, R.id.me_rbn_boy);
        assertFalse(SPUtils.get(BaseApplication.getApplication(), "voice_hint", true));

        AudioManager audio = (AudioManager) BaseApplication.getApplication().getSystemService(Context.AUDIO_SERVICE);
        int ring = audio.getStreamVolume(AudioManager.STREAM_RING);
        SeekBar volume = (SeekBar) page.findViewById(R.id.seekBar);
        volume.setProgress(40);
        // The listener is called by hand because setProgress alone never ends a touch.
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        // Progress 40 sets the music stream to 40 percent of its maximum using integer division,
        // so a maximum of 15 gives 6. The ring stream must stay unchanged, and 40 is saved as
        // voice_hint_volume.
        assertEquals(40 * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(ring, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(40, (int) SPUtils.get(BaseApplication.getApplication(), "voice_hint_volume", 100));
    }

    @Test
    public void theUsageNotesAreShown() throws Exception {
        VesselActivity notes = Screens.vessel("UseExplainFragment");
        WebView page = (WebView) notes.findViewById(R.id.me_web_instructions);
        // The notes page loads a bundled asset, and the test also checks that the asset exists and
        // is not empty.
        assertEquals("file:///android_asset/web/flashgordon_instructions.htm", shadowOf(page).getLastLoadedUrl());
        try (InputStream in = BaseApplication.getApplication().getAssets().open("web/flashgordon_instructions.htm")) {
            assertTrue(in.read() != -1);
        }
    }

    @Test
    public void theCacheIsCleared() throws Exception {
        // A 4096-byte file is placed under the cache folder. Clearing the cache from the me page
        // must delete it and show the completion toast.
        File cached = new File(BaseApplication.getApplication().getCacheDir(), "pictures/shop_icon.png");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[4096]);
        HomeActivity home = Screens.open(HomeActivity.class, null);
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        Recorder.waitFor(() -> home.findViewById(R.id.me_lyt_qlhc) != null);
        Screens.click(home.findViewById(R.id.tb), R.id.me_lyt_qlhc);
        assertFalse(cached.exists());
        assertTrue(ShadowToast.showedToast("缓存清理完成"));
    }

    @Test
    public void recycledPrinterRowsKeepTheirOwnEntries() {
        WIFIActivity wifi = Screens.open(WIFIActivity.class, null);
        RecyclerView rows = (RecyclerView) wifi.findViewById(R.id.recyclelist);
        Screens.type(rows.getChildAt(0), R.id.tv_name, "前台");
        Screens.type(rows.getChildAt(0), R.id.tv_ip, "127.0.0.1");
        // Rebinding the first holder to position 1 shows that row's empty name. Typing there must
        // change entry 1 only and leave entry 0's name and check state as they were.
        RecyclerView.ViewHolder first = rows.getChildViewHolder(rows.getChildAt(0));
        rows.getAdapter().bindViewHolder(first, 1);
        assertEquals("", ((EditText) first.itemView.findViewById(R.id.tv_name)).getText().toString());
        Screens.type(first.itemView, R.id.tv_name, "后厨");
        assertEquals("前台", Commutil.wifilist.get(0).getName());
        assertTrue(Commutil.wifilist.get(0).isIscheck());
        assertEquals("后厨", Commutil.wifilist.get(1).getName());

        SetTitleActivity copies = Screens.open(SetTitleActivity.class, null);
        RecyclerView copyRows = (RecyclerView) copies.findViewById(R.id.recyclelist);
        // The copies screen is checked the same way: rebinding its first holder to position 1 must
        // leave entry 0's name unchanged.
        copyRows.getAdapter().bindViewHolder(copyRows.getChildViewHolder(copyRows.getChildAt(0)), 1);
        assertEquals("商家", Commutil.bluelist.get(0).getName());
    }

    @Test
    public void aRescanClearsTheFoundPrinters() {
        // No printer is remembered, and the adapter is enabled before the screen opens.
        Commutil.bluetoothDevice = null;
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BlueToothActivity blue = Screens.open(BlueToothActivity.class, null);
        BluetoothDevice paired = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(paired).setName("Gprinter GP-58");
        shadowOf(paired).setBondState(BluetoothDevice.BOND_BONDED);
        BluetoothDevice other = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        shadowOf(other).setName("Gprinter GP-80");
        // Both devices are announced with found broadcasts, one of them bonded, and both must
        // appear as rows.
        for (BluetoothDevice device : new BluetoothDevice[]{paired, other}) {
            BaseApplication.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        }
        RecyclerView rows = (RecyclerView) blue.findViewById(R.id.listView);
        Recorder.waitFor(() -> rows.getChildCount() == 2);
        RecyclerView.ViewHolder first = rows.getChildViewHolder(rows.getChildAt(0));
        // Rebinding the first holder to the second device, which is not bonded, must show an empty
        // status.
        rows.getAdapter().bindViewHolder(first, 1);
        assertEquals("", ((TextView) first.itemView.findViewById(R.id.tv_status)).getText().toString());
        // Tapping the bluetooth printer row rescans, which must empty the list of found devices.
        Screens.click(blue.getWindow().getDecorView(), R.id.me_lyt_bluetooth_dyj);
        Recorder.waitFor(() -> rows.getChildCount() == 0);
    }

    @Test
    public void theBluetoothCopiesAreOfferedOnFirstOpen() {
        SetTitleActivity copies = Screens.open(SetTitleActivity.class, null);
        RecyclerView rows = (RecyclerView) copies.findViewById(R.id.recyclelist);
        // Opened with an empty bluelist, the copies screen offers three copies. Doubled separators
        // from empty texts are collapsed before matching.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(Screens.texts(rows).replace("||", "|").contains("商家|客户|厨房|"));
    }

    @Test
    public void anOpenedReminderPushOpensTheApp() {
        // A notification-opened broadcast carrying a status of 3004 must start the splash screen
        // and store that status in Commutil.type.
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory("com.selmedor.flashgordon")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"status\":\"3004\"}");
        BaseApplication.getApplication().sendBroadcast(push);
        Recorder.waitFor(() -> shadowOf(BaseApplication.getApplication()).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(BaseApplication.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("3004", Commutil.type);
    }
}
