/*
 * Shows the shop's profile and settings page. Name, phone, status and icon are re-read from saved
 * preferences on every resume. Most rows open another screen inside VesselActivity by passing a
 * fragment name. Other rows show a contact sheet that can open the dialer, clear the cache and
 * display its new size, or ask the presenter for a version check. The presenter answers through
 * onAppUpdateSucceed, which may show an update dialog, and the logout button stops push, unbinds
 * the device, wipes preferences and returns to login.
 */
package com.selmedor.flashgordon.view.fragment.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.library.flikerprogressbar.FlikerProgressBar;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.AppUtils;
import com.selmedor.flashgordon.controller.utils.BitmapHelper;
import com.selmedor.flashgordon.controller.utils.FileUtils;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.model.json.CheckNewEntity;
import com.selmedor.flashgordon.mvp.contract.home.MeSettingContract;
import com.selmedor.flashgordon.mvp.presenter.home.MeSettingPresenter;
import com.selmedor.flashgordon.view.activity.LoginActivity;
import com.selmedor.flashgordon.view.activity.VesselActivity;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.util.UpdateManager;
import com.selmedor.flashgordon.view.widget.combine.SetItemLinear;

import java.util.ArrayList;
import java.util.List;

public class MeSettingFragment extends BaseMvpFragment<MeSettingPresenter> implements MeSettingContract.View {


    @BindView(R.id.me_lyt_mdxx)
    SetItemLinear meLytMdxx;
    @BindView(R.id.me_lyt_dysz)
    SetItemLinear meLytDysz;
    @BindView(R.id.me_lyt_sysm)
    SetItemLinear meLytSysm;
    @BindView(R.id.me_img_shop_icon)
    ImageView imgIcon;
    @BindView(R.id.me_txt_shop_name)
    TextView txtName;
    @BindView(R.id.me_txt_shop_phone)
    TextView txtPhone;
    @BindView(R.id.me_txt_shop_status)
    TextView txtStatus;
    @BindView(R.id.me_lyt_xxts)
    SetItemLinear meLytXxts;
    @BindView(R.id.me_lyt_fkyj)
    SetItemLinear meLytFkyj;
    @BindView(R.id.me_lyt_lxyw)
    SetItemLinear meLytLxyw;
    @BindView(R.id.me_lyt_qlhc)
    SetItemLinear meLytQlhc;
    @BindView(R.id.me_lyt_jcbb)
    LinearLayout meLytJcbb;

    /**
     * Read once in initView with a default of true; onResume does not refresh it.
     */
    private boolean isVoiceHintOn;
    /**
     * A single dialog instance is created in initView and reused by every showDialogs call.
     */
    Dialog mTipDialog;
    /**
     * Looked up again on each showDialogs call, after the content view is replaced.
     */
    private Button mNoUpdateBt, mOKBt;
    @BindView(R.id.me_btn_tcdl)
    Button meBtnTcdl;
    @BindView(R.id.flikerbar)
    FlikerProgressBar flikerProgressBar;

    public static MeSettingFragment newInstance() {
        Bundle args = new Bundle();
        MeSettingFragment fragment = new MeSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_home_mesetting;
    }

    @Override
    public MeSettingPresenter onCreatePresenter() {
        return new MeSettingPresenter(this);
    }


    @Override
    protected void initView() {
        super.initView();
        // Created here so showDialogs can use it whenever a version-check result arrives.
        mTipDialog = new Dialog(getActivity(), R.style.dialog);
        isVoiceHintOn = SPUtils.get(BaseApplication.getApplication(), "voice_hint_on_off", true);
        if (isVoiceHintOn) {
            meLytXxts.setHint("已开启");
        } else {
            meLytXxts.setHint("已关闭");
        }
        // If computing the size throws, the row keeps whatever hint it had.
        try {
            meLytQlhc.setHint(FileUtils.getTotalCacheSize(mActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume so edits made on other screens appear when the user returns; the
        // defaults apply when a key is absent.
        txtName.setText(SPUtils.get(mActivity, "login_shopName", "商店名"));
        txtPhone.setText("电话:" + SPUtils.get(mActivity, "login_shopPhone", "电话："));
        int shopStatus = SPUtils.get(BaseApplication.getApplication(), "login_shopStatus", 0);
        String shopStatusstr = "";
        // Status 0 shows paused and 1 shows open; any other value leaves the label empty.
        switch (shopStatus) {
            case 0:
                shopStatusstr = "暂停营业";
                break;
            case 1:
                shopStatusstr = "营业中";
                break;
        }
        txtStatus.setText(shopStatusstr);
        BitmapHelper.displayImageCommonPlaceHolder(imgIcon, String.valueOf(SPUtils.get(mActivity, "login_shopIcon", "")));
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Each row routes through startActivity(String), which names the fragment VesselActivity
        // should host.
        meLytMdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity("StoreMessageFragment");
            }
        });
        meLytXxts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity("MessageHintFragment");
            }
        });
        meLytDysz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity("PrintSettingFragment");
            }
        });
        meLytFkyj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity("FeedbackIdeaFragment");
            }
        });
        meLytLxyw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet lists the manager's name, an explanatory line and the phone number;
                // tapping any item opens the dialer with that number, but only when it is
                // non-empty.
                List<TieBean> items = new ArrayList<>();
                items.add(new TieBean("我的专属业务经理：" + SPUtils.get(mActivity, "login_agentName", "")));
                items.add(new TieBean("联系您的业务经理来咨询、修改、反馈各种信息"));
                String phone = SPUtils.get(mActivity, "login_AgentPhone", "");
                items.add(new TieBean(phone));
                DialogUIUtils.showSheet(mActivity, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        //事件的处理
                        if (!TextUtils.isEmpty(phone)) {
                            // ACTION_DIAL only pre-fills the dialer, so no call permission is
                            // needed; the new-task flag starts it as its own task.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                }).show();

            }
        });

        meLytSysm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity("UseExplainFragment");
            }
        });
        meLytQlhc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first and then re-measuring makes the hint show the size left after
                // cleanup.
                FileUtils.clearAllCache(mActivity);
                try {
                    meLytQlhc.setHint(FileUtils.getTotalCacheSize(mActivity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                T.showShort(BaseApplication.getApplication(), "缓存清理完成");
            }
        });
        meLytJcbb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result comes back asynchronously through onAppUpdateSucceed.
                mPresenter.checkNewVersion();
            }
        });
    }

    /**
     * The string goes in the "fragment" extra and must match a name VesselActivity recognises.
     */
    private void startActivity(String fragmentString) {
        Intent intent = new Intent(mActivity, VesselActivity.class);
        intent.putExtra("fragment", fragmentString);
        mActivity.startActivity(intent);
    }

    @Override
    public void onAppUpdateSucceed(CheckNewEntity checkUpgradeApkEntity) {
        //出现弹框
        if (AppUtils.getVersionCode(getActivity()) < Integer.valueOf(checkUpgradeApkEntity.getData().getVersionMark())) {
            showDialogs(Integer.valueOf(checkUpgradeApkEntity.getData().getUpdateStatus()));
        } else {
            T.showShort(BaseApplication.getApplication(), "已经是最新版本");
        }
    }

    @OnClick({R.id.me_txt_shop_status, R.id.me_btn_tcdl,R.id.me_lyt_sysm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_txt_shop_status:
                startActivity("BusinessStateFragment");
                break;
            // The registration id is unbound with the current token before preferences are
            // cleared, then the tracked activities are closed and the login screen is opened.
            case R.id.me_btn_tcdl:
                //停止推送
                JPushInterface.stopPush(mActivity);
                //解绑RegistrationId
                mPresenter.jpushRegistrationId(JPushInterface.getRegistrationID(BaseApplication.getApplication()), 3, 2, GlobalContants.TOKEN);
                //退出登录相关内容
                SPUtils.put(mActivity, "login", false);
                SPUtils.clear(mActivity);
                BaseApplication.getApplication().closeActivitys();
                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                break;
        }
    }

    /**
     * 显示提示对话框
     */
    private void showDialogs(int updateStatus) {
        // The dialog is shown before its window content is replaced with the custom layout, so the
        // buttons can only be found after setContentView.
        mTipDialog.show();
        Window window = mTipDialog.getWindow();
        // 设置对话框布局
        window.setContentView(R.layout.self_dialog);
        mNoUpdateBt = (Button) window.findViewById(R.id.id_noupdate);
        mOKBt = (Button) window.findViewById(R.id.id_update);
        // Status 0 shows a dismissing "no update" button; 1 hides it so only the update button
        // remains; any other value leaves it as the layout defines.
        switch (updateStatus) {
            case 0:
                //该按钮显示
                mNoUpdateBt.setVisibility(View.VISIBLE);
                mNoUpdateBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mTipDialog.dismiss();
                    }
                });
                break;
            case 1:
                //该按钮不显示
                mNoUpdateBt.setVisibility(View.GONE);
                break;
        }
        // Starts the APK download through UpdateManager and then closes the dialog.
        mOKBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new UpdateManager(getActivity(), "https://downloads.example:16619/uicp/qa/download/seller").downLoadApk();
                mTipDialog.dismiss();
            }
        });


    }
    

}
