/*
 * Robolectric tests that drive the store screens against a MerchantServer started for each test:
 * full-cut, new-user and discount promotions, business days, hours and open state, daily bills,
 * reviews, the store tab's totals and finance lines. Each test opens screens through Screens, acts
 * on their views and then waits with Recorder.waitFor. The wait is either on the server's recorded
 * shop or promotion data or on what the screen shows. The server field is shared by setup,
 * teardown and any test that swaps the server, so teardown stops whichever server is current.
 */
package com.selmedor.flashgordon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.selmedor.flashgordon.controller.pref.DateRequestCodes;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.model.json.LookShopActivityEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.spgl.CommodityContract;
import com.selmedor.flashgordon.mvp.presenter.storesrun.spgl.CommodityPresenter;
import com.selmedor.flashgordon.view.activity.HomeActivity;
import com.selmedor.flashgordon.view.activity.activityconfiguration.DiscountActivity;

import com.selmedor.flashgordon.view.activity.VesselActivity;
import com.selmedor.flashgordon.view.activity.activityconfiguration.FullSubtractActivity;
import com.selmedor.flashgordon.view.activity.activityconfiguration.NewUserSubActivity;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.view.base.BaseApplication;

import merchant.MerchantServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.greenrobot.eventbus.EventBus;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The store: promotions, business hours and state, bills, finance lines and reviews.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * Set afresh before each test; a test may replace it, and stopServer stops whatever it holds
     * at the end.
     */
    private MerchantServer server;

    @Before
    public void signIn() throws Exception {
        // Started before sign-in, so the sign-in step already has a server to talk to.
        server = MerchantServer.start();
        Screens.signIn();
    }

    @After
    public void stopServer() {
        // Screens are closed before the server stops.
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void theFullCutPromotionIsEditedAndSaved() {
        VesselActivity activities = Screens.vessel("ActivityConfigFragment");
        // The condition is always true, so this wait ends on its first check.
        Recorder.waitFor(() -> true);
        Screens.click(activities.findViewById(R.id.activity_frame), R.id.id_jian);
        FullSubtractActivity fullCut = Screens.open(FullSubtractActivity.class, Screens.started(activities));
        View form = fullCut.getWindow().getDecorView();
        // The expected strings separate the form's texts with |; this checks that the saved rule
        // is loaded into the form before it is edited.
        assertTrue(Screens.texts(form).contains("30|减|5|"));
        Screens.type(form, R.id.hdpz_edt_jian, "8");
        Screens.click(form, R.id.txt_config_save);
        // Done once the server's stored full-cut details carry the new cut of 8.
        Recorder.waitFor(() -> server.activities().get("fullCutDetails").getAsString().contains("\"cut\":\"8\""));
        assertTrue(fullCut.isFinishing());
    }

    @Test
    public void businessDaysAreChosenAndSubmitted() {
        VesselActivity week = Screens.vessel("ChooseWeekFragment");
        RecyclerView days = (RecyclerView) week.findViewById(R.id.chose_recycle);
        // Positions 0 and 2 in the list are checked, and the server is expected to store them as
        // days "1,3".
        days.getChildAt(0).findViewById(R.id.chb_week).performClick();
        days.getChildAt(2).findViewById(R.id.chb_week).performClick();
        Screens.click(week.findViewById(R.id.activity_frame), R.id.id_submit);
        Recorder.waitFor(() -> server.shop().get("week").getAsString().equals("1,3"));
    }

    @Test
    public void aLonePointIsNoAmount() {
        NewUserSubActivity newUser = Screens.open(NewUserSubActivity.class, null);
        View form = newUser.getWindow().getDecorView();
        // A lone decimal point is put in the first field; saving must stop with the amount prompt
        // rather than send it.
        fields(form).get(0).setText(".");
        Screens.click(form, R.id.txt_config_save);
        Recorder.waitFor(() -> true);
        assertEquals("请填写立减金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void businessDayAndTimeEditsAreKept() {
        VesselActivity days = Screens.vessel("EditBusinessDayFragment");
        Screens.click(days.findViewById(R.id.activity_frame), R.id.checkBox1);
        Recorder.waitFor(() -> true);
        Screens.click(days.findViewById(R.id.activity_frame), R.id.mdxx_btn_affirm);
        // Clicking the first day box and confirming leaves "1" in the stored week string.
        assertEquals("1", SPUtils.get(BaseApplication.getApplication(), "weekString", ""));

        VesselActivity time = Screens.vessel("EditBusinessTimeFragment");
        Screens.click(time.findViewById(R.id.activity_frame), R.id.mdxx_btn_affirm_time);
        // The time screen is confirmed without edits, so "21:00" is the end time it stores as it
        // stands.
        assertEquals("21:00", SPUtils.get(BaseApplication.getApplication(), "yysjEndTime", ""));
        assertTrue(time.isFinishing());
    }

    @Test
    public void theShopStopsTakingOrders() {
        VesselActivity state = Screens.vessel("BusinessStateFragment");
        Screens.click(state.findViewById(R.id.activity_frame), R.id.mdxx_btn_stop_business);
        // The server must record status 0 first; only then is the screen checked for its
        // resting-state label.
        Recorder.waitFor(() -> server.shop().get("shopStatus").getAsInt() == 0);
        Recorder.waitFor(() -> Screens.texts(state.findViewById(R.id.activity_frame)).contains("休息中"));
    }

    @Test
    public void dailyBillsAreSummedFromCompletedOrders() {
        VesselActivity bills = Screens.vessel("OperatingDataFragment");
        ListView list = (ListView) bills.findViewById(R.id.lst_fragment_listview);
        // Two rows are expected; row 1 is the earlier day, summing 59.85 over 2 orders.
        Recorder.waitFor(() -> list.getAdapter().getCount() == 2);
        View yesterday = list.getAdapter().getView(1, null, list);
        assertTrue(Screens.texts(yesterday), Screens.texts(yesterday).contains("本日收入：|59.85|订单数：|2|"));
        yesterday.findViewById(R.id.id_detail).performClick();
        // Each click starts a new screen, which is opened from the intent the previous screen
        // started.
        VesselActivity orders = Screens.open(VesselActivity.class, Screens.started(bills));
        ListView lines = (ListView) orders.findViewById(R.id.lst_fragment_listview);
        Recorder.waitFor(() -> lines.getAdapter().getCount() == 2);
        lines.getAdapter().getView(0, null, lines).performClick();
        VesselActivity order = Screens.open(VesselActivity.class, Screens.started(orders));
        String detail = Screens.texts(order.findViewById(R.id.activity_frame));
        assertTrue(detail, detail.contains("+40.00") && detail.contains("刘骑手") && detail.contains("红烧肉盖饭 x1"));
    }

    @Test
    public void reviewsAreSummarised() {
        VesselActivity reviews = Screens.vessel("UserEvaluateFragment");
        // The first tab's count of unreplied reviews (2) must be shown before the pager moves to
        // the statistics page.
        Recorder.waitFor(() -> Screens.texts(reviews.findViewById(R.id.activity_frame)).contains("未回复评价(2)"));
        ((android.support.v4.view.ViewPager) reviews.findViewById(R.id.pager)).setCurrentItem(1);
        Recorder.waitFor(() -> Screens.texts(reviews.findViewById(R.id.activity_frame)).contains("评价数量 3"));
        assertTrue(Screens.texts(reviews.findViewById(R.id.activity_frame)).contains("商家评分：3.7"));
    }

    @Test
    public void theStoreTabSumsTodaysOrders() {
        HomeActivity home = Screens.open(HomeActivity.class, null);
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        // The turnover view is null until the tab's content exists, so the null check guards the
        // cast.
        Recorder.waitFor(() -> home.findViewById(R.id.txt_sale_turnover) != null
                && ((TextView) home.findViewById(R.id.txt_sale_turnover)).getText().toString().equals("186.00"));
        assertEquals("7", ((TextView) home.findViewById(R.id.txt_sale_order_num)).getText().toString());
        assertEquals("176.70", ((TextView) home.findViewById(R.id.txt_sale_income)).getText().toString());
    }

    @Test
    public void reviewStatisticsWithNoReviewsShowNoShares() throws Exception {
        // The default server is stopped and replaced; since the field is reassigned, teardown
        // stops the replacement.
        server.stop();
        server = Screens.serverWithout("reviews");

        VesselActivity reviews = Screens.vessel("UserEvaluateFragment");
        ((ViewPager) reviews.findViewById(R.id.pager)).setCurrentItem(1);
        Recorder.waitFor(() -> Screens.texts(reviews.findViewById(R.id.activity_frame)).contains("评价数量 0"));
        // With no reviews, each of the three rating blocks must still have 5 rows, and they must
        // show a count of 0 and a share of 0%.
        for (int id : new int[]{R.id.lyt_merchant_grade, R.id.lyt_merchant_delivery, R.id.lyt_merchant_pack}) {
            ViewGroup rows = (ViewGroup) reviews.findViewById(id);
            assertEquals(5, rows.getChildCount());
            assertTrue(Screens.texts(rows), Screens.texts(rows).contains("0|0%|"));
        }
        // No toast at all, so the empty statistics raise no error message.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** The EditTexts of a promotion's form, in order. */
    private static List<EditText> fields(View form) {
        // Only direct children of the fields layout and their direct children are searched, so an
        // EditText nested deeper is missed.
        List<EditText> fields = new ArrayList<>();
        ViewGroup group = (ViewGroup) form.findViewById(R.id.lyt_config_fields);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            EditText edit = child instanceof EditText ? (EditText) child : null;
            // The inner loop stops at the first EditText in a child group; a second one in the
            // same group is skipped.
            for (int j = 0; edit == null && child instanceof ViewGroup && j < ((ViewGroup) child).getChildCount(); j++) {
                edit = ((ViewGroup) child).getChildAt(j) instanceof EditText ? (EditText) ((ViewGroup) child).getChildAt(j) : null;
            }
            // Children without an EditText add nothing, so list indices count fields only.
            if (edit != null) {
                fields.add(edit);
            }
        }
        return fields;
    }

    @Test
    public void aDiscountIsSavedAndSavedAgainWithItsGoods() {
        Recorder goods = new Recorder();
        // The goods classes come from the presenter through a Recorder-made view, and are read
        // right after the call without a wait.
        new CommodityPresenter(goods.view(CommodityContract.View.class)).ShoppingMenus(GlobalContants.TOKEN);
        List<CommodityEntity.DataBean> classes = goods.<CommodityEntity>last("onSucceed").getData();
        // Two passes: "8" fills in and saves a new discount; "7.5" reopens that saved discount,
        // checks that its goods come back, and saves it again.
        for (String rate : new String[]{"8", "7.5"}) {
            VesselActivity activities = Screens.vessel("ActivityConfigFragment");
            // The lambda clicks on every check. For "8" it returns at once; for "7.5" it keeps
            // clicking until the sticky discount details from the first save are present.
            Recorder.waitFor(() -> {
                Screens.click(activities.findViewById(R.id.activity_frame), R.id.id_zhe);
                return rate.equals("8") || EventBus.getDefault().getStickyEvent(LookShopActivityEntity.DiscountDetailsBean.class) != null;
            });
            Intent opened = null;
            // Repeated clicks may start several screens; only the last started intent is kept and
            // opened.
            for (Intent next = Screens.started(activities); next != null; next = shadowOf(activities).getNextStartedActivity()) {
                opened = next;
            }
            DiscountActivity discount = Screens.open(DiscountActivity.class, opened);
            View form = discount.getWindow().getDecorView();
            if (rate.equals("8")) {
                fields(form).get(0).setText("周末特惠");
                fields(form).get(1).setText(".");
                Screens.click(form, R.id.txt_config_save);
                Recorder.waitFor(() -> true);
                // A name with a lone point as the rate is refused with the validation toast before
                // anything is sent.
                assertEquals("请填写活动名称和 0 到 10 之间的折扣", ShadowToast.getTextOfLatestToast());
                // Posting the goods classes as a sticky event lets the form take them before the
                // select box is checked.
                EventBus.getDefault().postSticky(classes);
                Recorder.waitFor(() -> true);
                ((CheckBox) form.findViewById(R.id.chb_select)).setChecked(true);
                for (int id : new int[]{R.id.txt_config_start, R.id.txt_config_end}) {
                    Screens.click(form, id);
                    // Each date field gets a date-picker result with the current time, under the
                    // request code the form expects.
                    shadowOf(discount).receiveResult(Screens.started(discount), DateRequestCodes.R_SELECT_DATE, new Intent().putExtra("date", System.currentTimeMillis()));
                }
            } else {
                // On the second pass the goods chosen in the first pass must show as one selected
                // item.
                assertTrue(Screens.texts(form).contains("已选 1 件商品"));
            }
            fields(form).get(1).setText(rate);
            Screens.click(form, R.id.txt_config_save);
            Recorder.waitFor(() -> server.activities().get("discountDetails").getAsString().contains("\"discount\":\"" + rate + "\""));
            // Closed before the next pass, so the next pass opens fresh screens.
            Screens.closeAll();
        }
        String saved = server.activities().get("discountDetails").getAsString();
        // The final save must still carry the goods item chosen in the first pass, with its id,
        // name and original price.
        assertTrue(saved, saved.contains("\"id\":\"101\"") && saved.contains("\"proName\":\"红烧肉盖饭\"") && saved.contains("\"proOriginalPrice\":\"22.0\""));
    }

    @Test
    public void aPullDownLoadsTheCheckedReviewTab() {
        VesselActivity first = Screens.vessel("UserEvaluateFragment");
        // The right tab loads its own list, which holds a single review.
        Screens.click(first.findViewById(R.id.activity_frame), R.id.rdo_right);
        ListView replied = (ListView) first.findViewById(R.id.listView);
        Recorder.waitFor(() -> replied.getAdapter().getCount() == 1);

        VesselActivity again = Screens.vessel("UserEvaluateFragment");
        ListView list = (ListView) again.findViewById(R.id.listView);
        Recorder.waitFor(() -> list.getAdapter().getCount() == 2);
        // A fresh screen starts on the left tab with 2 reviews, whichever tab was last used
        // before.
        assertTrue(((RadioButton) again.findViewById(R.id.rdo_left)).isChecked());
        ((BGARefreshLayout) again.findViewById(R.id.rl_listview_refresh)).beginRefreshing();
        // Refreshing empties the list at once, then reloads the checked left tab's 2 reviews, not
        // the right tab's single one.
        assertEquals(0, list.getAdapter().getCount());
        Recorder.waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void financeLinesRunTheBalanceAndReloadAfterAFailure() throws Exception {
        VesselActivity finance = Screens.vessel("FinanceCheckingFragment");
        ListView list = (ListView) finance.findViewById(R.id.listView);
        Recorder.waitFor(() -> list.getAdapter().getCount() == 3);
        // The first line shows the running balance of 84.55.
        assertTrue(Screens.texts(list.getAdapter().getView(0, null, list)).contains("余额 84.55"));

        // With the server stopped, loading more fails and the state page with its retry button
        // appears.
        server.stop();
        ((BGARefreshLayout) finance.findViewById(R.id.rl_listview_refresh)).beginLoadingMore();
        View state = finance.findViewById(R.id.lyt_state_page);
        Recorder.waitFor(() -> state.isShown() && state.findViewById(R.id.page_bt) != null);
        // The server listens again before retry is pressed, so the reload succeeds and hides the
        // state page.
        server.listen();
        state.findViewById(R.id.page_bt).performClick();
        Recorder.waitFor(() -> !state.isShown());
        // The failed load and the retry leave the 3 lines already shown.
        assertEquals(3, list.getAdapter().getCount());
    }
}
