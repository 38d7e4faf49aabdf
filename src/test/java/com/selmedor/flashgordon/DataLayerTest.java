/*
 * Robolectric tests that drive the sign-in and order presenters, plus an OkGo post, against a
 * local merchant server that is started before each test and stopped after it. A Recorder serves
 * as each presenter's view, and the tests read back which view methods were called and with what.
 * Signing in puts the shop token in the static GlobalContants field and in preferences, and later
 * calls pass that token. The stale-token test expects a token from an earlier sign-in to be
 * refused once a later sign-in has happened.
 */
package com.selmedor.flashgordon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lzy.okgo.OkGo;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.model.json.LoginEntity;
import com.selmedor.flashgordon.model.json.RequestErrorStrEntity;
import com.selmedor.flashgordon.model.json.WaitingOrderEntity;
import com.selmedor.flashgordon.mvp.contract.base.BaseOrderContract;
import com.selmedor.flashgordon.mvp.contract.login.SignInContract;
import com.selmedor.flashgordon.mvp.presenter.base.BaseOrderPresenter;
import com.selmedor.flashgordon.mvp.presenter.login.SignInPresenter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.util.HttpResult;
import com.selmedor.flashgordon.view.util.JsonCallback;

import merchant.MerchantServer;
import okhttp3.Call;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private MerchantServer server;

    @Before
    public void startServer() throws Exception {
        server = MerchantServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Signs in with the account the server knows and copies the returned shop token into
     * GlobalContants.TOKEN, so presenter calls that read it use this session, then returns the
     * token.
     */
    private String signIn() {
        Recorder view = new Recorder();
        new SignInPresenter(view.view(SignInContract.View.class)).ShoppingLogin("13800138000", "123456");
        LoginEntity login = view.last("onSucceed");
        GlobalContants.TOKEN = login.getData().getShopToken();
        return GlobalContants.TOKEN;
    }

    @Test
    public void signInKeepsTheShopAndRefusesAWrongPassword() {
        String token = signIn();
        // The presenter also writes the sign-in result to preferences, and the token and shop
        // status 1 there must match the server's answer.
        assertEquals(token, SPUtils.get(BaseApplication.getApplication(), "login_shopToken", ""));
        assertEquals(1, (int) SPUtils.get(BaseApplication.getApplication(), "login_shopStatus", 0));

        Recorder wrong = new Recorder();
        new SignInPresenter(wrong.view(SignInContract.View.class)).ShoppingLogin("13800138000", "654321");
        // A wrong password must reach onFail with the server's message and never call onSucceed.
        assertEquals("密码错误", wrong.last("onFail"));
        assertFalse(wrong.calls.contains("onSucceed"));
    }

    @Test
    public void forgottenPasswordIsReplacedAndSignsIn() {
        Recorder view = new Recorder();
        SignInPresenter presenter = new SignInPresenter(view.view(SignInContract.View.class));
        // FindUser on an unregistered number fails with the server's message. ForgetPwd then sets
        // the new password and signs in, and the server's stored password shows the change.
        presenter.FindUser("13911112222");
        assertEquals("该手机号未注册", view.last("onFail"));
        presenter.ForgetPwd("13800138000", "abc123");
        LoginEntity login = view.last("onSucceed");
        assertEquals("闪电哥小厨", login.getData().getShopName());
        assertEquals("abc123", server.shop().get("password").getAsString());
    }

    @Test
    public void acceptingANewOrderMovesItToWaitingForDispatch() {
        String token = signIn();
        Recorder view = new Recorder();
        BaseOrderPresenter presenter = new BaseOrderPresenter(view.view(BaseOrderContract.View.class));
        presenter.GenOrder(token, null, null, "1", 1, String.valueOf(System.currentTimeMillis()));
        WaitingOrderEntity newOrders = view.last("onSucceed");
        // The server answers the fetch of new orders with two orders.
        assertEquals(2, newOrders.getData().size());

        WaitingOrderEntity.DataBean order = newOrders.getData().get(0);
        // Accepting the first order moves it to tab "2" on the server, which the test looks up by
        // order number.
        presenter.ShopOperation(token, order.getPayPrice(), order.getPayType(), "1", order.getOrderNo(), "1", order.getShopId());
        view.last("onSucceedShopOperation");
        assertEquals("2", server.findOrder(order.getOrderNo()).get("tab").getAsString());

        // The records are cleared so that the next last("onFail") can only come from the second
        // attempt.
        view.calls.clear();
        view.args.clear();
        // Accepting the same order a second time is refused because it has already been handled.
        presenter.ShopOperation(token, order.getPayPrice(), order.getPayType(), "1", order.getOrderNo(), "1", order.getShopId());
        assertEquals("订单已处理", view.last("onFail"));
    }

    @Test
    public void aStaleTokenForcesTheShopOffline() {
        // The first token goes stale when the second sign-in happens. A fetch with it must lead to
        // isEmptyToken, which waitFor polls for, and never to onSucceed.
        String stale = signIn();
        signIn();
        Recorder view = new Recorder();
        new BaseOrderPresenter(view.view(BaseOrderContract.View.class)).GenOrder(stale, null, null, "1", 1, "0");
        Recorder.waitFor(() -> view.calls.contains("isEmptyToken"));
        assertFalse(view.calls.contains("onSucceed"));
    }

    @Test
    public void okGoPostsAnswerThroughJsonCallback() {
        String token = signIn();
        final List<Object> answers = new ArrayList<>();
        // Both outcomes are added to one list in arrival order, so the list size tells how many
        // answers have come back.
        JsonCallback<HttpResult<RequestErrorStrEntity>> callback = new JsonCallback<HttpResult<RequestErrorStrEntity>>() {
            @Override
            public void onSuccess(HttpResult<RequestErrorStrEntity> result, Call call, Response response) {
                answers.add(result.msg);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                answers.add(e);
            }
        };
        // A non-empty notice is accepted: onSuccess gets the server's message, and the server
        // stores the new description.
        OkGo.post("https://app.service.example:16619/uicp/qa/selInfo/modifBulletin").params("shopToken", token).params("shopDesc", "今日八折").execute(callback);
        Recorder.waitFor(() -> answers.size() == 1);
        assertEquals("公告已修改", answers.get(0));
        assertEquals("今日八折", server.shop().get("shopDesc").getAsString());

        // A blank description is refused, and JsonCallback passes the refusal to onError as an
        // ApiException that carries the server's message.
        OkGo.post("https://app.service.example:16619/uicp/qa/selInfo/modifBulletin").params("shopToken", token).params("shopDesc", " ").execute(callback);
        Recorder.waitFor(() -> answers.size() == 2);
        assertTrue(answers.get(1) instanceof JsonCallback.ApiException);
        assertEquals("内容不能为空", ((JsonCallback.ApiException) answers.get(1)).getMessage());
    }
}
