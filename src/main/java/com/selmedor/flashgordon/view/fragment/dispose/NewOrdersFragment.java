/*
 * Shows a paged, pull-to-refresh list of orders requested with status ORDER_TYPE. When
 * Commutil.isAutomaticList is set, it also accepts and prints those orders one at a time. Every
 * load goes through GenOrderAll to the presenter, and the answer comes back in onSucceed or
 * onFail. mPageNumber decides whether the answer replaces the list (page 1) or is appended to it.
 * In automatic mode, print() sends a shop operation for the first order of an answer and keeps it
 * in newOrder. onSucceedShopOperation then requests page 1 again and prints that order on the
 * checked Wi-Fi and Bluetooth printers.
 */
package com.selmedor.flashgordon.view.fragment.dispose;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.controller.utils.UiUtils;
import com.selmedor.flashgordon.model.json.PrintEntity;
import com.selmedor.flashgordon.model.json.RequestErrorEntity;
import com.selmedor.flashgordon.model.json.WaitingOrderEntity;
import com.selmedor.flashgordon.mvp.contract.base.BaseOrderContract;
import com.selmedor.flashgordon.mvp.presenter.base.BaseOrderPresenter;
import com.selmedor.flashgordon.view.adapter.BGAWaitingOrderAdapter;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.event.MessageEvent;
import com.selmedor.flashgordon.view.event.ReciviceMessageEvent;
import com.selmedor.flashgordon.view.fragment.home.DisposeFragment;
import com.selmedor.flashgordon.view.util.Commutil;
import com.selmedor.flashgordon.view.util.print.ProxyPrinterHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the refresh delegate so pull-down and load-more gestures drive mPageNumber, and the
 * contract view so the presenter created in onCreatePresenter can call back into this fragment.
 */
public class NewOrdersFragment extends BaseMvpFragment<BaseOrderPresenter> implements BGARefreshLayout.BGARefreshLayoutDelegate, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, BaseOrderContract.View {

    private BGAWaitingOrderAdapter adapter;

    /**
     * Sent as the status argument of every GenOrder request and handed to the adapter, so changing
     * it changes which list this fragment asks for.
     */
    private final String ORDER_TYPE = "1";

    @BindView(R.id.lst_fragment_listview)
    ListView listView;

    @BindView(R.id.rl_listview_refresh)
    BGARefreshLayout mRefreshLayout;

    @BindView(R.id.lyt_state_page)
    FrameLayout lytStatePage;

    /**
     * Static, so it holds the animation of the loading view most recently created by any instance.
     * It stays null until createLoadingView runs, which is why every start and stop checks it
     * first.
     */
    private static AnimationDrawable animationDrawable;
    /**
     * Replaced on each openTimer call and cancelled in onDestroyView.
     */
    private java.util.Timer timer;//自动接单时的轮询

    /**
     * Page asked for by the last request: 1 makes onSucceed replace the list, higher values make
     * it append.
     */
    private int mPageNumber = 1;
    /**
     * Order whose acceptance print() sent last; onSucceedShopOperation prints it and then sets it
     * back to null.
     */
    WaitingOrderEntity.DataBean newOrder;

    public NewOrdersFragment() {

    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static NewOrdersFragment newInstance() {
        Bundle args = new Bundle();
        NewOrdersFragment fragment = new NewOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_listview;
    }

    /**
     * Sets up the refresh header and delegate, registers on EventBus (balanced by unregister in
     * onDestroyView), attaches the adapter and requests page 1. The loading view is added before
     * GenOrderAll so animationDrawable is already set when the request starts its animation.
     */
    @Override
    protected void initParam(Bundle arguments) {
        super.initParam(arguments);
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(BaseApplication.getApplication(), true);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.dirigible_anim);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.dirigible_anim);
        mRefreshLayout.setRefreshViewHolder(meiTuanRefreshViewHolder);
        mRefreshLayout.setDelegate(this);
        EventBus.getDefault().register(this);

        adapter = new BGAWaitingOrderAdapter(mActivity, mPresenter, ORDER_TYPE);
        listView.setAdapter(adapter);
        lytStatePage.removeAllViews();
        lytStatePage.addView(createLoadingView());
        mPageNumber = 1;
        GenOrderAll(ORDER_TYPE, mPageNumber, String.valueOf(System.currentTimeMillis()));
        // The timer's first run has delay 0, so in automatic mode a second request for the current
        // page follows right after the one above.
        if(Commutil.isAutomaticList){
            openTimer();
        }
    }

    /**
     * First reloads the saved Wi-Fi and Bluetooth printer lists into Commutil. On the success
     * code, page 1 replaces the list and a higher page is appended; any other code shows the error
     * view and the server message. Example: after a load-more to page 3, the data is appended and
     * endLoadingMore closes the footer.
     */
    @Override
    public void onSucceed(WaitingOrderEntity entity) {
        // Reading the lists on every answer means onSucceedShopOperation prints to the printer
        // selection saved most recently; each list is a JSON array of PrintEntity.
        String listJson= SPUtils.get(BaseApplication.getApplication(),"wifilist","");
        if(listJson!=""){
            Gson gson = new Gson();
            Commutil.wifilist = gson.fromJson(listJson, new TypeToken<List<PrintEntity>>(){}.getType());
        }
        String listJsons= SPUtils.get(BaseApplication.getApplication(),"bluelist","");
        if(listJsons!=""){
            Gson gson = new Gson();
            Commutil.bluelist = gson.fromJson(listJsons, new TypeToken<List<PrintEntity>>(){}.getType());
        }
        if (entity.getCode() == BasePresenter.SUCCEED) {
            if (mPageNumber > 1) {
                adapter.addMoreData(entity.getData());
                // Only the orders of this answer are offered to print(), which accepts just the
                // first of them.
                if(Commutil.isAutomaticList){
                    print(entity.getData());
                }
                mRefreshLayout.endLoadingMore();
            } else {
                adapter.setData(entity.getData());
                if(Commutil.isAutomaticList){
                    print(entity.getData());
                }
                mRefreshLayout.endRefreshing();
                // Posted only for page 1 answers, carrying index 0 and whether this page holds any
                // orders.
                if (entity.getData().size() > 0){
                    EventBus.getDefault().post(new MessageEvent
                            (new DisposeFragment(), 0,true));
                }else{
                    EventBus.getDefault().post(new MessageEvent
                            (new DisposeFragment(), 0,false));
                }
            }
            //切换状态页
            layoutSetting();
        } else {
            // A non-success code closes both refresh indicators and puts the error view, whose
            // button reloads page 1, on the state page.
            if(animationDrawable!=null){
                animationDrawable.stop();
            }
            if (mRefreshLayout != null) {
                mRefreshLayout.endLoadingMore();
                mRefreshLayout.endRefreshing();
            }
            lytStatePage.removeAllViews();
            lytStatePage.addView(createErrorView());
            lytStatePage.setVisibility(View.VISIBLE);
            T.showShort(BaseApplication.getApplication(), entity.getMsg());
        }
    }

    /**
     * Sends one shop operation for the first order in data, with its price, pay type, order number
     * and shop ID, and stores that order in newOrder. For an empty list nothing is sent and
     * newOrder keeps its value.
     */
    private void print(List<WaitingOrderEntity.DataBean> data){
        for (WaitingOrderEntity.DataBean model : data) {
            mPresenter.ShopOperation(GlobalContants.TOKEN, model.getPayPrice(),
                    model.getPayType(), "1", model.getOrderNo(), "1",model.getShopId());
            this.newOrder = model;
            break;//一次接一单：应答后重新读取，再接下一单，每单只打印一次
        }
    }

    /**
     * Decides on the whole adapter, not on the last page: the empty view shows only when no rows
     * exist at all, otherwise the state page is hidden so the list is visible.
     */
    private void layoutSetting() {
        if(animationDrawable!=null){
            animationDrawable.stop();
        }
        if (adapter.getData().size() == 0) {
            lytStatePage.removeAllViews();
            lytStatePage.addView(createEmptyView());
            lytStatePage.setVisibility(View.VISIBLE);
        } else {
            lytStatePage.removeAllViews();
            lytStatePage.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread for any ReciviceMessageEvent and starts the list again from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciviceMessageEvent(ReciviceMessageEvent event) {
        mPageNumber = 1;
        GenOrderAll(ORDER_TYPE, mPageNumber, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Unregisters from EventBus and stops the polling timer. Without cancel, the Timer thread
     * would keep firing every 30 seconds after the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    @Override
    public BaseOrderPresenter onCreatePresenter() {
        return new BaseOrderPresenter(this);
    }

    /**
     * Inflates a new view from the application context with no parent on each call.
     */
    protected View createEmptyView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_empty, null);
        return view;
    }

    /**
     * Each error view carries its own retry button, which resets to page 1 and requests again.
     */
    protected View createErrorView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_error, null);
        Button page_bt = (Button) view.findViewById(R.id.page_bt);
        page_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageNumber = 1;
                GenOrderAll(ORDER_TYPE, mPageNumber, String.valueOf(System.currentTimeMillis()));
            }
        });
        return view;
    }

    /**
     * Also stores the image's drawable into the shared animationDrawable, which the load and
     * result methods start and stop. The cast requires that image to be an AnimationDrawable.
     */
    protected View createLoadingView() {
        View view = View.inflate(UiUtils.getContext(), R.layout.loadpage_loading, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_loading_car);
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
        return view;

    }

    /**
     * Row clicks are not handled, and the long-click handler below returns false so the event is
     * not consumed.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    /**
     * Called when the request itself fails: after the base handling, stops the animation and both
     * refresh indicators and shows the error view with its retry button.
     */
    @Override
    public void onFail(String err) {
        super.onFail(err);
        if(animationDrawable!=null){
            animationDrawable.stop();
        }
        mRefreshLayout.endLoadingMore();
        mRefreshLayout.endRefreshing();
        lytStatePage.removeAllViews();
        lytStatePage.addView(createErrorView());
        lytStatePage.setVisibility(View.VISIBLE);
    }

    /**
     * Runs after an accept succeeded. It clears the list and requests page 1, which in automatic
     * mode accepts the next order. It then prints newOrder and finally clears newOrder. Example:
     * if wifilist holds three printers and two are checked, ProxyPrinterHelper.print receives a
     * list of those two.
     */
    @Override
    public void onSucceedShopOperation(RequestErrorEntity entity) {
        adapter.clear();
        mPageNumber = 1;
        GenOrderAll(ORDER_TYPE, mPageNumber, String.valueOf(System.currentTimeMillis()));
        T.showShort(mActivity, entity.getMsg());
        if(Commutil.wifilist.size()>0){
            List<PrintEntity>wifilist=new ArrayList<>();
            for (PrintEntity printer:Commutil.wifilist) {
                if(printer.isIscheck()){
                    wifilist.add(printer);
                }
            }
            ProxyPrinterHelper.print(mActivity,newOrder,wifilist);
        }

        // Bluetooth printing needs both a non-empty bluelist and Commutil.bluetoothDevice. An
        // IOException only shows a short toast, and newOrder is still cleared below.
        if(Commutil.bluelist.size()>0){
            List<PrintEntity>bluelist=new ArrayList<>();
            for (PrintEntity printer:Commutil.bluelist) {
                if(printer.isIscheck()){
                    bluelist.add(printer);
                }
            }
            if(Commutil.bluetoothDevice!=null){
                try {
                    ProxyPrinterHelper.blueprint(mActivity,newOrder,bluelist);
                } catch (IOException e) {
                    e.printStackTrace();
                    T.showShort(mActivity, "打印失败");
                }
            }

        }
        newOrder = null;
    }

    /**
     * Starts the loading animation if one exists, then asks the presenter for one page with the
     * global token, order type and person type. Each caller passes the current time in
     * milliseconds as adtime.
     */
    public void GenOrderAll(String status, int num, String adtime) {
        if(animationDrawable!=null){
            animationDrawable.start();
        }
        mPresenter.GenOrder(GlobalContants.TOKEN, GlobalContants.orderType, GlobalContants.personType, status, num, adtime);
    }

    /**
     * On a lazy load, requests page 1 and, in automatic mode, restarts the timer. openTimer
     * cancels a running timer first, so calls from here and from initParam leave a single timer.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        mPageNumber = 1;
        GenOrderAll(ORDER_TYPE, mPageNumber, String.valueOf(System.currentTimeMillis()));
        if(Commutil.isAutomaticList){
            openTimer();
        }
    }
    /**
     * Polls every 30000 ms, starting at once. The TimerTask runs on the Timer's own thread, so it
     * only sends message 1 to a Handler made here. That Handler calls GenOrderAll on the looper
     * thread that created it, using whatever mPageNumber holds at that moment.
     */
    private void openTimer() {
        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 1:
                        GenOrderAll(ORDER_TYPE, mPageNumber, String.valueOf(System.currentTimeMillis()));
                        break;
                }
                super.handleMessage(msg);
            }
        };
        if (timer != null) {
            timer.cancel();
        }
        timer = new java.util.Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        timer.schedule(task,0, 30000);

    }

    /**
     * A pull-down always restarts at page 1, so the answer replaces the list.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        mPageNumber = 1;
        GenOrderAll(ORDER_TYPE, mPageNumber, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Increments the page before requesting so onSucceed appends. Returning true tells the layout
     * that loading has begun and must be closed by endLoadingMore.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        mPageNumber++;
        GenOrderAll(ORDER_TYPE, mPageNumber, String.valueOf(System.currentTimeMillis()));
        return true;
    }
}
