/*
 * Lists Bluetooth devices with their name and address, and marks bonded devices "已配对".
 */
package com.selmedor.flashgordon.view.adapter;

import android.bluetooth.BluetoothDevice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmedor.flashgordon.R;

import java.util.List;

/**
 * BaseQuickAdapter  数据适配器<br>
 */

public class ShowBluetoothAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {
    public List<BluetoothDevice> deviceList;

    public ShowBluetoothAdapter(List<BluetoothDevice> data) {
        super(R.layout.adapter_bt_device, data);
        deviceList = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BluetoothDevice bean) {
        // The adapter position is the index used to read deviceList, the same list given to the
        // base adapter.
        int position = baseViewHolder.getAdapterPosition();
        baseViewHolder.setText(R.id.txt_adapter_bt_name, bean.getName());
        baseViewHolder.setText(R.id.txt_adapter_bt_address, bean.getAddress());
        // Devices that are not bonded get empty status text. A recycled row then does not keep the
        // mark.
        if (deviceList.get(position).getBondState() == BluetoothDevice.BOND_BONDED) {
            baseViewHolder.setText(R.id.tv_status, "已配对");
        } else {
            baseViewHolder.setText(R.id.tv_status, "");
        }
    }
}
