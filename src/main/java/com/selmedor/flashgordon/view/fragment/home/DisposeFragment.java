/*
 * Hosts the order-handling screen, with four order-list pages in a ViewPager kept in step with a
 * tab strip. It also keeps an auto-accept switch in sync with the shared Commutil.isAutomaticList
 * flag. Whenever the switch is shown or toggled, it tries to bond with a paired Bluetooth device
 * through reflection. initParam registers with EventBus, caches the bonded devices, syncs the
 * switch and builds the pages, in that order. EventBus messages then drive red dots on individual
 * tabs, until onDestroy unregisters.
 */
package com.selmedor.flashgordon.view.fragment.home;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;
import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.mvp.model.TabEntity;
import com.selmedor.flashgordon.view.base.BaseFragment;
import com.selmedor.flashgordon.view.event.MessageEvent;
import com.selmedor.flashgordon.view.fragment.dispose.NewOrdersFragment;
import com.selmedor.flashgordon.view.fragment.dispose.ReminderFragment;
import com.selmedor.flashgordon.view.fragment.dispose.SingleBackFragment;
import com.selmedor.flashgordon.view.fragment.dispose.ToMatchFragment;
import com.selmedor.flashgordon.view.util.Commutil;
import com.selmedor.flashgordon.view.widget.SwitchButton;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DisposeFragment extends BaseFragment {

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.indicator)
    CommonTabLayout indicator;
    @BindView(R.id.swb_tint_color)
    SwitchButton swbAutoAccept;
    // 蓝牙适配器
    private BluetoothAdapter bluetoothAdapter;
    // 已配对的设备
    private Set<BluetoothDevice> devices;

    /**
     * Tab entries are built from the three string and icon arrays at the same index, so tab i
     * always matches page i in mFragments.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Insertion order here fixes pager positions 0 to 3, which must line up with the titles in
     * getContent.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.txt_state)
    TextView txtState;


    /**
     * Tab titles for new orders, awaiting dispatch, reminders and returns, in page order; getIcons
     * and getunIcons must keep the same length and order because the loop in getSelectFragment
     * indexes all three by this array's length.
     */
    public String[] getContent() {
        return new String[]{"新订单", "待发配送", "催单", "退单"};
    }

    /**
     * Icons for the selected state of each tab.
     */
    public int[] getIcons() {
        return new int[]{
                R.drawable.perm_new_order_press,
                R.drawable.perm_to_match_press,
                R.drawable.perm_reminder_press,
                R.drawable.perm_single_back_press};
    }

    /**
     * Icons for the unselected state, in the same order as getIcons.
     */
    public int[] getunIcons() {
        return new int[]{
                R.drawable.perm_new_order,
                R.drawable.perm_to_match,
                R.drawable.perm_reminder,
                R.drawable.perm_single_back
        };
    }

    public static DisposeFragment newInstance() {
        Bundle args = new Bundle();
        DisposeFragment fragment = new DisposeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_home_dispose;
    }

    @Override
    protected void initParam(Bundle arguments) {
        super.initParam(arguments);
        // EventBus throws if the same subscriber registers twice; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 判断手机是否支持蓝牙
        if (bluetoothAdapter != null) {
            // 判断是否有已配对的蓝牙设备
            if (bluetoothAdapter.getBondedDevices() != null && bluetoothAdapter.getBondedDevices().size() > 0) {
                // 获取所有已匹配的蓝牙设备
                devices = bluetoothAdapter.getBondedDevices();
            }
        }
        // Mode 1 only mirrors the current flag onto the switch; it runs after devices is filled so
        // its bonding step can see the paired devices.
        isConnent(1);
        getSelectFragment();
        swbAutoAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 0 flips the shared flag, so each tap toggles auto-accept.
                isConnent(0);
            }
        });
    }

    private void getSelectFragment() {
        // Clearing first keeps a repeated call from appending a second set of pages and tabs.
        if (mFragments.size() > 0) {
            mFragments.clear();
        }
        mFragments.add(new NewOrdersFragment());
        mFragments.add(new ToMatchFragment());
        mFragments.add(new ReminderFragment());
        mFragments.add(new SingleBackFragment());
        if (mTabEntities.size() > 0) {
            mTabEntities.clear();
        }
        for (int i = 0; i < getContent().length; i++) {
            mTabEntities.add(new TabEntity(getContent()[i], getIcons()[i], getunIcons()[i]));

        }
        // ViewPager raises any limit below 1 to 1, so neighbouring pages are still kept alive.
        pager.setOffscreenPageLimit(0);
        // Pages are nested fragments, so they belong to the child fragment manager.
        pager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        indicator.setTabData(mTabEntities);
        // Tab selection drives the pager here, and the page listener below drives the tab back,
        // keeping both on the same index.
        indicator.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                pager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Commutil.type picks the starting page: "3001" gives 0, "3004" gives 2, "3005" gives 3,
        // and any other value gives 0. A null or empty type leaves the pager on page 0.
        if (Commutil.type != null && !Commutil.type.equals("")) {
            switch (Commutil.type) {
                case "3001":
                    pager.setCurrentItem(0);
                    break;
                case "3004":
                    pager.setCurrentItem(2);
                    break;
                case "3005":
                    pager.setCurrentItem(3);
                    break;
                default:
                    pager.setCurrentItem(0);
                    break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show because hidden is not checked, so the switch is re-synced and
        // the bonding attempt or toast repeats each time.
        isConnent(1);
    }

    /**
     * Reads mFragments directly, so getItem hands back the same instances built in
     * getSelectFragment.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getContent()[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    //改变开关的状态
    private void isConnent(int mode) {
        // Mode 0 toggles the flag and updates the switch and label; for example, with the flag
        // false it becomes true, the switch is checked and the label reads "接单开". Mode 1 only
        // displays the flag, and any other mode skips straight to bonding.
        switch (mode) {
            case 0:
                if (!Commutil.isAutomaticList) {
                    Commutil.isAutomaticList = true;
                    swbAutoAccept.setChecked(true);
                    txtState.setText("接单开");
                } else {
                    Commutil.isAutomaticList = false;
                    swbAutoAccept.setChecked(false);
                    txtState.setText("接单关");
                }
                break;
            case 1:
                if (!Commutil.isAutomaticList) {
                    swbAutoAccept.setChecked(false);
                    txtState.setText("接单关");
                } else {
                    swbAutoAccept.setChecked(true);
                    txtState.setText("接单开");
                }
                break;
        }

        // With paired devices present, the previously chosen device is bonded again if set;
        // otherwise one is taken from the set and stored for later calls. createBond is reached by
        // reflection, and any failure is only printed.
        if (devices != null && devices.size() > 0) {
            if (Commutil.bluetoothDevice != null) {
                // 连接
                try {
                    // 通过反射调用createBond方法
                    Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
                    createBondMethod.invoke(Commutil.bluetoothDevice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // 连接第一个已配对的设备
                BluetoothDevice newDevice = devices.iterator().next();
                Commutil.bluetoothDevice = newDevice;

                try {
                    // 通过反射调用createBond方法
                    Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
                    createBondMethod.invoke(newDevice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(getActivity(), "打印订单，请先去连接蓝牙设备", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; for example, 7.5dp at density 2.0
     * gives 15.5, which truncates to 15.
     */
    protected int dp2px(float dp) {
        final float scale = getActivity().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Runs on the main thread because it touches views; messageEvent.type is the tab index and
     * isshow decides whether the dot stays visible. The event is removed from the sticky cache so
     * a later registration does not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        MsgView msgView = indicator.getMsgView(messageEvent.type);
        indicator.showDot(messageEvent.type);
        if (msgView != null) {
            UnreadMsgUtils.setSize(msgView, dp2px(7.5f));
        }
        if (messageEvent.isshow) {
            msgView.setVisibility(View.VISIBLE);
        } else {
            msgView.setVisibility(View.GONE);
        }
        EventBus.getDefault().removeStickyEvent(messageEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than on view destruction matches registering once per fragment
        // in initParam.
        EventBus.getDefault().unregister(this);
    }

}
