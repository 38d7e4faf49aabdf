package com.selmedor.flashgordon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.model.json.HasDeleteEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.spgl.CommodityContract;
import com.selmedor.flashgordon.mvp.presenter.storesrun.spgl.CommodityPresenter;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.view.activity.CommoditySpecificationActivity;
import com.selmedor.flashgordon.view.activity.VesselActivity;
import com.selmedor.flashgordon.view.base.BaseApplication;

import merchant.MerchantServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Goods and their classes: adding a good with its spec, taking one off sale and back, adding and deleting classes.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobTest {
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
        Screens.click(specs.getWindow().getDecorView(), R.id.toolbar_sp);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.type(dialog.getWindow().getDecorView(), R.id.ex_specifications, "小份");
        Screens.type(dialog.getWindow().getDecorView(), R.id.ex_price, "18");
        Screens.click(dialog.getWindow().getDecorView(), R.id.id_yes);
        Screens.click(specs.getWindow().getDecorView(), R.id.toolbar_back);

        VesselActivity edit = Screens.open(VesselActivity.class, new Intent(BaseApplication.getApplication(), VesselActivity.class)
                .putExtra("fragment", "AddCommodityFragment").putExtra("proMenuId", 2).putExtra("menuName", "汤粥"));
        View page = edit.findViewById(R.id.activity_frame);
        assertTrue(Screens.texts(page).contains("小份:18.00"));
        Screens.type(page, R.id.spgl_edt_sp_name, "鸡蛋羹");
        Screens.type(page, R.id.spgl_edt_sp_kc_number, "15");
        Screens.click(page, R.id.spgl_btn_save);
        Recorder.waitFor(() -> server.findGood("鸡蛋羹") != null);
        JsonObject good = server.findGood("鸡蛋羹");
        assertEquals(2, good.get("proMenuId").getAsInt());
        assertEquals(18.0, good.get("proOriginalPrice").getAsDouble(), 0);
        assertEquals("15", good.get("inventory").getAsString());
    }

    @Test
    public void aGoodTakenOffSaleIsListedAsDeletedUntilPutBack() {
        Recorder view = new Recorder();
        CommodityPresenter presenter = new CommodityPresenter(view.view(CommodityContract.View.class));
        presenter.ProProduct(GlobalContants.TOKEN, 101L);
        Recorder.waitFor(() -> view.calls.contains("hideDialog"));
        presenter.DownProduct(GlobalContants.TOKEN);
        HasDeleteEntity down = view.last("onSucceeds");
        assertTrue(names(down).contains("红烧肉盖饭"));

        view.calls.clear();
        view.args.clear();
        presenter.OnProduct(GlobalContants.TOKEN, 101L);
        Recorder.waitFor(() -> view.calls.contains("hideDialog"));
        presenter.DownProduct(GlobalContants.TOKEN);
        assertFalse(names(view.<HasDeleteEntity>last("onSucceeds")).contains("红烧肉盖饭"));
    }

    private static String names(HasDeleteEntity entity) {
        StringBuilder names = new StringBuilder();
        for (HasDeleteEntity.DataBean good : entity.getData()) {
            names.append(good.getProName()).append(',');
        }
        return names.toString();
    }

    @Test
    public void aClassIsAddedAndOneWithGoodsIsNotDeleted() {
        VesselActivity add = Screens.open(VesselActivity.class, new Intent(BaseApplication.getApplication(), VesselActivity.class)
                .putExtra("fragment", "AddCommodityClassifyFragment").putExtra("classId", "0"));
        Screens.type(add.findViewById(R.id.activity_frame), R.id.spgl_edt_add_class, "小吃");
        Screens.click(add.findViewById(R.id.activity_frame), R.id.spgl_btn_save);

        Recorder view = new Recorder();
        CommodityPresenter presenter = new CommodityPresenter(view.view(CommodityContract.View.class));
        Recorder.waitFor(() -> {
            presenter.ShoppingMenus(GlobalContants.TOKEN);
            return view.<CommodityEntity>last("onSucceed").getData().size() == 4;
        });
        presenter.DelMenu(GlobalContants.TOKEN, "1");
        assertEquals("该分类下还有商品，无法删除", view.last("onFail"));
    }
}
