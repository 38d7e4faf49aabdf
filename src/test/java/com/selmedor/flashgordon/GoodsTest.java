/*
 * Robolectric UI tests of goods and goods classes, run against a local merchant server. Before
 * each test the server is started and Screens signs in; after each test all screens are closed and
 * the server is stopped. Most tests act as a user through the Screens helpers (open, type, click,
 * returnTo) and then check both what the screens show and what the server stored, using
 * Recorder.waitFor wherever a result arrives later. The spec screen works from the static
 * Commutil.prolists list, so tests that depend on its contents clear it first. One test calls the
 * goods presenter directly, with a recording view.
 */
package com.selmedor.flashgordon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.model.json.HasDeleteEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.spgl.CommodityContract;
import com.selmedor.flashgordon.mvp.presenter.storesrun.spgl.CommodityPresenter;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.view.activity.CommodityPropertysActivity;
import com.selmedor.flashgordon.view.activity.CommoditySpecificationActivity;
import com.selmedor.flashgordon.view.activity.VesselActivity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.util.Commutil;

import merchant.MerchantServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Goods and their classes: adding and editing a good, taking one off sale and back, adding, renaming and deleting classes.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    /**
     * This field is reassigned in aShopWithNoClassesShowsNoGoods, so stopServer stops whichever
     * server is running at the end.
     */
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
    public void aGoodIsAddedWithItsSpec() {
        CommoditySpecificationActivity specs = Screens.open(CommoditySpecificationActivity.class, null);
        // The toolbar button opens the add-spec dialog. The dialog's fields are reached through
        // the dialog's own decor view, not the activity's.
        Screens.click(specs.getWindow().getDecorView(), R.id.toolbar_sp);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.type(dialog.getWindow().getDecorView(), R.id.ex_specifications, "小份");
        Screens.type(dialog.getWindow().getDecorView(), R.id.ex_price, "18");
        Screens.click(dialog.getWindow().getDecorView(), R.id.id_yes);
        RecyclerView rows = (RecyclerView) specs.findViewById(R.id.recyclelist);
        // The new row can appear after the dialog closes, so the test waits for its name to show
        // among the row texts.
        Recorder.waitFor(() -> Screens.texts(rows).contains("小份"));
        // The spec screen is left before the edit page opens. The edit page then lists the spec as
        // name:price with two decimals, so 18 is shown as 18.00.
        specs.onBackPressed();

        // The edit page opens for class 2, with the class name passed as extras, and the saved
        // good must carry proMenuId 2.
        VesselActivity edit = Screens.open(VesselActivity.class, new Intent(BaseApplication.getApplication(), VesselActivity.class)
                .putExtra("fragment", "AddCommodityFragment").putExtra("proMenuId", 2).putExtra("menuName", "汤粥"));
        View page = edit.findViewById(R.id.activity_frame);
        assertTrue(Screens.texts(page).contains("小份:18.00"));
        Screens.type(page, R.id.spgl_edt_sp_name, "鸡蛋羹");
        Screens.type(page, R.id.spgl_edt_sp_kc_number, "15");
        Screens.click(page, R.id.spgl_btn_save);
        // Saving completes later, so the test waits until the server holds the new good. It then
        // checks the class, the price taken from the spec, and the stock.
        Recorder.waitFor(() -> server.findGood("鸡蛋羹") != null);
        JsonObject good = server.findGood("鸡蛋羹");
        assertEquals(2, good.get("proMenuId").getAsInt());
        assertEquals(18.0, good.get("proOriginalPrice").getAsDouble(), 0);
        assertEquals("15", good.get("inventory").getAsString());
    }

    @Test
    public void reusedSpecRowsKeepTheirOwnSpecs() {
        // Three specs are placed in the static list before the screen opens, so the screen shows
        // three rows built from them.
        Commutil.prolists.clear();
        for (String[] spec : new String[][]{{"大份", "22"}, {"小份", "16"}, {"中份", "19"}}) {
            CommodityEntity.DataBean.ProductListBean.ProSpecListBean bean = new CommodityEntity.DataBean.ProductListBean.ProSpecListBean();
            bean.setName(spec[0]);
            bean.setPrice(spec[1]);
            Commutil.prolists.add(bean);
        }
        CommoditySpecificationActivity specs = Screens.open(CommoditySpecificationActivity.class, null);
        RecyclerView rows = (RecyclerView) specs.findViewById(R.id.recyclelist);
        // The third row's holder and then the first row's holder are both bound to position 1,
        // reusing holders across positions. The check mark must then show, and list entries 0 and
        // 2 must keep their own names.
        RecyclerView.ViewHolder first = rows.getChildViewHolder(rows.getChildAt(0));
        rows.getAdapter().bindViewHolder(rows.getChildViewHolder(rows.getChildAt(2)), 1);
        rows.getAdapter().bindViewHolder(first, 1);
        assertEquals(View.VISIBLE, first.itemView.findViewById(R.id.id_ischeck).getVisibility());
        assertEquals("大份", Commutil.prolists.get(0).getName());
        assertEquals("中份", Commutil.prolists.get(2).getName());
    }

    @Test
    public void classesOfferARetryWhenTheyCannotBeLoaded() throws Exception {
        // With the server stopped, the class page shows its state page with a retry button. Once
        // the listener is restarted and retry is pressed, three classes must load and the state
        // page must hide.
        server.stop();
        VesselActivity manage = Screens.vessel("ManageDataFragment");
        View classes = goodsTab(manage, 2);
        View state = classes.findViewById(R.id.lyt_state_page);
        Recorder.waitFor(() -> state.isShown() && state.findViewById(R.id.page_bt) != null);
        server.listen();
        state.findViewById(R.id.page_bt).performClick();
        ListView list = (ListView) classes.findViewById(R.id.spgl_lst_left);
        Recorder.waitFor(() -> list.getAdapter().getCount() == 3 && !state.isShown());
    }

    @Test
    public void aShopWithNoClassesShowsNoGoods() throws Exception {
        server.stop();
        // The server is replaced by one started without menus, and the goods tab must then show
        // the no-goods text in its state page.
        server = Screens.serverWithout("menus");
        VesselActivity manage = Screens.vessel("ManageDataFragment");
        View goods = goodsTab(manage, 0);
        Recorder.waitFor(() -> Screens.texts(goods.findViewById(R.id.lyt_state_page)).contains("暂无商品"));
    }

    /** The goods pages (商品, 已删除, 分类) with the given one shown. */
    private static View goodsTab(VesselActivity manage, int tab) {
        ((TabHost) manage.findViewById(android.R.id.tabhost)).setCurrentTab(tab);
        // The condition is true at once; the call is the step between switching the tab and
        // reading its content.
        Recorder.waitFor(() -> true);
        return manage.findViewById(R.id.homeTabContent);
    }

    @Test
    public void aGoodIsEditedAsTyped() {
        // The static Commutil lists are cleared so that nothing left over from another test shows
        // up on the edit page.
        Commutil.lists.clear();
        Commutil.prolists.clear();
        VesselActivity manage = Screens.vessel("ManageDataFragment");
        ListView goods = (ListView) goodsTab(manage, 0).findViewById(R.id.spgl_lst_details);
        Recorder.waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 2);
        // Pressing edit on the first good starts the edit page. Screens.started supplies the
        // intent that the manage screen started, so that page can be opened.
        goods.getAdapter().getView(0, null, goods).findViewById(R.id.spgl_btn_edit).performClick();
        VesselActivity edit = Screens.open(VesselActivity.class, Screens.started(manage));
        View page = edit.findViewById(R.id.activity_frame);
        Screens.type(page, R.id.spgl_edt_sp_name, "红烧肉饭");
        Screens.type(page, R.id.spgl_edt_sp_kc_number, "20");

        // The attribute screen is visited twice: the first pass adds one attribute through its
        // dialog, and the null pass only opens and leaves. The saved feature then lists the good's
        // two existing attributes followed by the added one.
        for (String property : new String[]{"特辣", null}) {
            Screens.click(page, R.id.spgl_lyt_attribute);
            CommodityPropertysActivity properties = Screens.open(CommodityPropertysActivity.class, Screens.started(edit));
            if (property != null) {
                Screens.click(properties.getWindow().getDecorView(), R.id.toolbar_sp);
                Dialog dialog = ShadowDialog.getLatestDialog();
                ((EditText) dialog.findViewById(R.id.ex_sx)).setText(property);
                dialog.findViewById(R.id.id_yes).performClick();
            }
            Screens.click(properties.getWindow().getDecorView(), R.id.toolbar_back);
            Screens.returnTo(edit);
        }
        Screens.click(page, R.id.spgl_lyt_standard);
        CommoditySpecificationActivity specs = Screens.open(CommoditySpecificationActivity.class, Screens.started(edit));
        RecyclerView rows = (RecyclerView) specs.findViewById(R.id.recyclelist);
        ((EditText) rows.getChildAt(0).findViewById(R.id.ex_price)).setText("16");
        Screens.click(specs.getWindow().getDecorView(), R.id.toolbar_back);
        Screens.returnTo(edit);

        assertTrue(Screens.texts(page), Screens.texts(page).contains("大份:16.00,小份:22.00"));
        Screens.click(page, R.id.spgl_btn_save);
        // The wait also requires the edit page to be finishing, so the save has been answered
        // before the stored fields are checked. The server keeps each spec price as a string with
        // two decimals.
        Recorder.waitFor(() -> server.findGood("红烧肉饭") != null && edit.isFinishing());
        JsonObject good = server.findGood("红烧肉饭");
        assertEquals("20", good.get("inventory").getAsString());
        assertEquals("微辣,不辣,特辣", good.get("feature").getAsString());
        assertEquals("[{\"name\":\"大份\",\"price\":\"16.00\"},{\"name\":\"小份\",\"price\":\"22.00\"}]", good.get("proSpecList").toString());
    }

    @Test
    public void classesFollowTheBackEndsAnswers() {
        VesselActivity add = Screens.open(VesselActivity.class, new Intent(BaseApplication.getApplication(), VesselActivity.class)
                .putExtra("fragment", "AddCommodityClassifyFragment").putExtra("classId", "0"));
        Screens.type(add.findViewById(R.id.activity_frame), R.id.spgl_edt_add_class, "小吃");
        Screens.click(add.findViewById(R.id.activity_frame), R.id.spgl_btn_save);
        // Saving a new class must finish the page. The goods tab then lists four classes: the
        // three the server starts with plus the new one.
        Recorder.waitFor(() -> add.isFinishing());

        VesselActivity manage = Screens.vessel("ManageDataFragment");
        ListView left = (ListView) goodsTab(manage, 0).findViewById(R.id.spgl_lst_left);
        Recorder.waitFor(() -> left.getAdapter() != null && left.getAdapter().getCount() == 4);
        left.performItemClick(left.getAdapter().getView(3, null, left), 3, 3);

        ListView classes = (ListView) goodsTab(manage, 2).findViewById(R.id.spgl_lst_left);
        Recorder.waitFor(() -> classes.getAdapter().getCount() == 4);
        // The first class is renamed through its swipe update button, which starts the same class
        // page. After returning, the class list must show the new name.
        classes.getAdapter().getView(0, null, classes).findViewById(R.id.tv_item_swipe_update).performClick();
        VesselActivity rename = Screens.open(VesselActivity.class, Screens.started(manage));
        Screens.type(rename.findViewById(R.id.activity_frame), R.id.spgl_edt_add_class, "招牌饭");
        Screens.click(rename.findViewById(R.id.activity_frame), R.id.spgl_btn_save);
        Recorder.waitFor(() -> rename.isFinishing());
        Screens.returnTo(manage);
        Recorder.waitFor(() -> Screens.texts(classes).contains("招牌饭"));

        // Deleting the first class is refused with a toast because it still holds goods, and the
        // list keeps four entries. Deleting the new class at index 3 succeeds, and the count drops
        // to three.
        classes.getAdapter().getView(0, null, classes).findViewById(R.id.tv_item_swipe_delete).performClick();
        Recorder.waitFor(() -> ShadowToast.showedToast("该分类下还有商品，无法删除"));
        assertEquals(4, classes.getAdapter().getCount());
        classes.getAdapter().getView(3, null, classes).findViewById(R.id.tv_item_swipe_delete).performClick();
        Recorder.waitFor(() -> classes.getAdapter().getCount() == 3);

        ListView goods = (ListView) goodsTab(manage, 0).findViewById(R.id.spgl_lst_details);
        Recorder.waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 2);
        // Back on the goods tab, the list still holds two goods, with the named good first.
        assertTrue(Screens.texts(goods.getAdapter().getView(0, null, goods)).contains("红烧肉盖饭"));
    }

    @Test
    public void aDeletedGoodIsPutBackOnSale() {
        VesselActivity manage = Screens.vessel("ManageDataFragment");
        ListView goods = (ListView) goodsTab(manage, 0).findViewById(R.id.spgl_lst_details);
        Recorder.waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 2);
        // The goods tab is read first and then the deleted tab, and the deleted tab must load two
        // goods.
        ListView deleted = (ListView) goodsTab(manage, 1).findViewById(R.id.spgl_lst_details);
        Recorder.waitFor(() -> deleted.getAdapter() != null && deleted.getAdapter().getCount() == 2);
        deleted.getAdapter().getView(0, null, deleted).findViewById(R.id.spgl_btn_edit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Recorder.waitFor(() -> deleted.getAdapter().getCount() == 1);
        assertEquals("1", server.findGood("皮蛋瘦肉粥").get("saleState").getAsString());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGoodTakenOffSaleIsListedAsDeletedUntilPutBack() {
        Recorder view = new Recorder();
        CommodityPresenter presenter = new CommodityPresenter(view.view(CommodityContract.View.class));
        // After ProProduct on id 101, the good must appear in the list that DownProduct returns.
        // hideDialog is awaited as the sign that the first request has finished before the list is
        // fetched.
        presenter.ProProduct(GlobalContants.TOKEN, 101L);
        Recorder.waitFor(() -> view.calls.contains("hideDialog"));
        presenter.DownProduct(GlobalContants.TOKEN);
        HasDeleteEntity down = view.last("onSucceeds");
        assertTrue(names(down).contains("红烧肉盖饭"));

        // The records are cleared so last("onSucceeds") reads only the second list, and after
        // OnProduct the good must be gone from it.
        view.calls.clear();
        view.args.clear();
        presenter.OnProduct(GlobalContants.TOKEN, 101L);
        Recorder.waitFor(() -> view.calls.contains("hideDialog"));
        presenter.DownProduct(GlobalContants.TOKEN);
        assertFalse(names(view.<HasDeleteEntity>last("onSucceeds")).contains("红烧肉盖饭"));
    }

    /**
     * Joins the good names, each followed by a comma, so a contains check can search the whole
     * list at once. An empty list gives an empty string.
     */
    private static String names(HasDeleteEntity entity) {
        StringBuilder names = new StringBuilder();
        for (HasDeleteEntity.DataBean good : entity.getData()) {
            names.append(good.getProName()).append(',');
        }
        return names.toString();
    }
}
