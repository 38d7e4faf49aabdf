package com.selmedor.flashgordon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.selmedor.flashgordon.view.activity.VesselActivity;
import com.selmedor.flashgordon.view.activity.activityconfiguration.FullSubtractActivity;

import merchant.MerchantServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The store: promotions, business hours and state, bills, finance lines and reviews.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobTest {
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
    public void theFullCutPromotionIsEditedAndSaved() {
        VesselActivity activities = Screens.vessel("ActivityConfigFragment");
        Recorder.waitFor(() -> true);
        Screens.click(activities.findViewById(R.id.activity_frame), R.id.id_jian);
        FullSubtractActivity fullCut = Screens.open(FullSubtractActivity.class, Screens.started(activities));
        View form = fullCut.getWindow().getDecorView();
        assertTrue(Screens.texts(form).contains("30|减|5|"));
        Screens.type(form, R.id.hdpz_edt_jian, "8");
        Screens.click(form, R.id.txt_config_save);
        Recorder.waitFor(() -> server.activities().get("fullCutDetails").getAsString().contains("\"cut\":\"8\""));
        assertTrue(fullCut.isFinishing());
    }

    @Test
    public void businessDaysAreChosenAndSubmitted() {
        VesselActivity week = Screens.vessel("ChooseWeekFragment");
        RecyclerView days = (RecyclerView) week.findViewById(R.id.chose_recycle);
        days.getChildAt(0).findViewById(R.id.chb_week).performClick();
        days.getChildAt(2).findViewById(R.id.chb_week).performClick();
        Screens.click(week.findViewById(R.id.activity_frame), R.id.id_submit);
        Recorder.waitFor(() -> server.shop().get("week").getAsString().equals("1,3"));
    }

    @Test
    public void theShopStopsTakingOrders() {
        VesselActivity state = Screens.vessel("BusinessStateFragment");
        Screens.click(state.findViewById(R.id.activity_frame), R.id.mdxx_btn_stop_business);
        Recorder.waitFor(() -> server.shop().get("shopStatus").getAsInt() == 0);
        Recorder.waitFor(() -> Screens.texts(state.findViewById(R.id.activity_frame)).contains("休息中"));
    }

    @Test
    public void dailyBillsAreSummedFromCompletedOrders() {
        VesselActivity bills = Screens.vessel("OperatingDataFragment");
        ListView list = (ListView) bills.findViewById(R.id.lst_fragment_listview);
        Recorder.waitFor(() -> list.getAdapter().getCount() == 2);
        String yesterday = Screens.texts(list.getAdapter().getView(1, null, list));
        assertTrue(yesterday, yesterday.contains("本日收入：|59.85|订单数：|2|"));
    }

    @Test
    public void reviewsAreSummarised() {
        VesselActivity reviews = Screens.vessel("UserEvaluateFragment");
        Recorder.waitFor(() -> Screens.texts(reviews.findViewById(R.id.activity_frame)).contains("未回复评价(2)"));
        ((android.support.v4.view.ViewPager) reviews.findViewById(R.id.pager)).setCurrentItem(1);
        Recorder.waitFor(() -> Screens.texts(reviews.findViewById(R.id.activity_frame)).contains("评价数量 3"));
        assertTrue(Screens.texts(reviews.findViewById(R.id.activity_frame)).contains("商家评分：3.7"));
    }

    @Test
    public void financeLinesRunTheBalance() {
        VesselActivity finance = Screens.vessel("FinanceCheckingFragment");
        ListView list = (ListView) finance.findViewById(R.id.listView);
        Recorder.waitFor(() -> list.getAdapter().getCount() == 3);
        assertTrue(Screens.texts(list.getAdapter().getView(0, null, list)).contains("余额 84.55"));
    }
}
