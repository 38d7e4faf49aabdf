/*
 * Builds one receipt from an order, as a byte array of printer command sequences and GBK-encoded
 * text, and sends it to each checked printer. print runs on a new thread and opens a TCP socket
 * for each checked printer that has an IP, logging and skipping any that fail. blueprint runs on
 * the caller's thread and opens an RFCOMM socket to the single device in Commutil.bluetoothDevice
 * once per checked printer; it stops at the first IOException. Both read the shop name from
 * preferences and return without printing when the order is null.
 */
package com.selmedor.flashgordon.view.util.print;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.DateUtils;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.model.json.PrintEntity;
import com.selmedor.flashgordon.model.json.WaitingOrderEntity;
import com.selmedor.flashgordon.view.util.Commutil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.List;
import java.util.UUID;

/**
 * 打印订单小票（ESC/POS）：WIFI 打印机走 TCP，蓝牙打印机走 RFCOMM
 */
public class ProxyPrinterHelper {
    private static final String TAG = "ProxyPrinterHelper";
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * All receipt text is encoded with this charset; characters it cannot map become its
     * replacement bytes.
     */
    private static final Charset GBK = Charset.forName("GBK");
    private static final byte[] INIT = {0x1B, 0x40};
    private static final byte[] CENTER = {0x1B, 0x61, 0x01};
    private static final byte[] LEFT = {0x1B, 0x61, 0x00};
    private static final byte[] BIG = {0x1D, 0x21, 0x11};
    private static final byte[] NORMAL = {0x1D, 0x21, 0x00};
    private static final byte[] CUT = {0x1D, 0x56, 0x42, 0x00};
    /**
     * Separator written three times in each receipt: after the header details, after the item
     * lines and after the totals.
     */
    private static final String LINE = "--------------------------------\n";

    /**
     * 发送给每台勾选的 WIFI 打印机（后台线程）；没有订单时不打印
     */
    public static void print(Context context, final WaitingOrderEntity.DataBean order, final List<PrintEntity> printers) {
        if (order == null) {
            return;
        }
        // Read on the caller's thread before the worker starts, so the background thread never
        // touches the context.
        final String shopName = SPUtils.get(context, "login_shopName", "");
        // A new thread per call; the caller gets no result, and failures reach only the log.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (PrintEntity printer : printers) {
                    // Unchecked printers and printers with an empty IP are skipped without any
                    // connection attempt.
                    if (!printer.isIscheck() || TextUtils.isEmpty(printer.getIp())) {
                        continue;
                    }
                    try {
                        Socket socket = new Socket();
                        try {
                            // The port is parsed from a string, and a bad value throws
                            // NumberFormatException, which is caught below so the loop moves on to
                            // the next printer; connect waits at most 5000 ms.
                            socket.connect(new InetSocketAddress(printer.getIp(), Integer.parseInt(printer.getPort())), 5000);
                            socket.getOutputStream().write(receipt(shopName, printer.getName(), order));
                            socket.getOutputStream().flush();
                        } finally {
                            // Closing in finally releases the socket even when the write fails,
                            // before the outer catch logs.
                            socket.close();
                        }
                    } catch (IOException | NumberFormatException e) {
                        // Catching NumberFormatException also covers parse failures inside
                        // receipt, such as a non-numeric adtime, so a bad order field is logged
                        // once per printer instead of ending the thread.
                        Log.e(TAG, "print to " + printer.getIp() + ":" + printer.getPort(), e);
                    }
                }
            }
        }).start();
    }

    /**
     * 每个勾选的蓝牙联各打印一张
     */
    public static void blueprint(Context context, WaitingOrderEntity.DataBean order, List<PrintEntity> printers) throws IOException {
        if (order == null) {
            return;
        }
        // Unlike print, this reads preferences and connects on the calling thread.
        String shopName = SPUtils.get(context, "login_shopName", "");
        for (PrintEntity printer : printers) {
            // Unlike print, there is no IP check: each checked entry makes a separate copy on the
            // same Bluetooth device, labelled with that entry's name.
            if (!printer.isIscheck()) {
                continue;
            }
            // A new socket per copy; if Commutil.bluetoothDevice is null, this line throws
            // NullPointerException.
            BluetoothSocket socket = Commutil.bluetoothDevice.createRfcommSocketToServiceRecord(SPP_UUID);
            try {
                // connect blocks until it succeeds or fails; an IOException here or in write ends
                // the whole loop after finally closes this socket.
                socket.connect();
                OutputStream out = socket.getOutputStream();
                out.write(receipt(shopName, printer.getName(), order));
                out.flush();
            } finally {
                socket.close();
            }
        }
    }

    /**
     * 一张小票：店名、联、订单号、时间、顾客、商品、餐盒、配送费、优惠、合计、备注
     */
    static byte[] receipt(String shopName, String copy, WaitingOrderEntity.DataBean order) throws IOException {
        // Commands and text go into one buffer so each printer receives the whole receipt in a
        // single write.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(INIT);
        out.write(CENTER);
        // CENTER and BIG are written before the header line and NORMAL right after it, so of the
        // receipt text only that line follows BIG; LEFT is written before the order details.
        out.write(BIG);
        // For shop number 12 and shop name A, the header reads "#12 A".
        out.write(("#" + order.getOrderShopNum() + " " + shopName + "\n").getBytes(GBK));
        out.write(NORMAL);
        // A printer named Kitchen gives the line "Kitchen联"; an empty name leaves a blank line.
        out.write(((TextUtils.isEmpty(copy) ? "" : copy + "联") + "\n").getBytes(GBK));
        out.write(LEFT);
        StringBuilder text = new StringBuilder();
        text.append("订单编号：").append(order.getOrderNo()).append('\n');
        // adtime must be a numeric string, or Long.parseLong throws NumberFormatException out of
        // receipt.
        text.append("下单时间：").append(DateUtils.getTimestamp(Long.parseLong(order.getAdtime()))).append('\n');
        if (!TextUtils.isEmpty(order.getAppointmentTime())) {
            String expect = order.getAppointmentTime();
            // An appointment time containing '-' is printed as given; otherwise it is parsed as a
            // Long and formatted by GlobalContants.DATEHHMM, which throws on non-numeric text.
            text.append("期望送达：").append(expect.contains("-") ? expect : GlobalContants.DATEHHMM.format(Long.valueOf(expect))).append('\n');
        }
        text.append(LINE);
        for (WaitingOrderEntity.DataBean.OrderDetailListBean product : order.getOrderDetailList()) {
            String name = product.getProName();
            // Property and spec names are added only when they are non-empty and not "-1"; for
            // example, Tea with property Iced and spec Large prints as "Tea[Iced](Large)".
            if (!TextUtils.isEmpty(product.getProPropertyName()) && !product.getProPropertyName().equals("-1")) {
                name += "[" + product.getProPropertyName() + "]";
            }
            if (!TextUtils.isEmpty(product.getSpecName()) && !product.getSpecName().equals("-1")) {
                name += "(" + product.getSpecName() + ")";
            }
            // An item line is the name, the quantity after x, and the item's total price, for
            // example "Tea[Iced](Large)  x2  18".
            text.append(name).append("  x").append(product.getProNum()).append("  ").append(product.getGoodAllPrice()).append('\n');
        }
        text.append(LINE);
        text.append("餐盒费：").append(order.getTotBoxPrice()).append('\n');
        text.append("配送费：").append(order.getShopSendMoney()).append('\n');
        // The discount line appears only when activityPrice parses to more than zero; a value of 0
        // or empty is left off, and non-numeric text throws NumberFormatException.
        if (!TextUtils.isEmpty(order.getActivityPrice()) && Double.parseDouble(order.getActivityPrice()) > 0) {
            text.append("优惠：-").append(order.getActivityPrice()).append('\n');
        }
        // The total is printed as the order reports it; it is not computed from the lines above.
        text.append("合计：").append(order.getPayPrice()).append('\n');
        if (!TextUtils.isEmpty(order.getLeaveMessage())) {
            text.append("备注：").append(order.getLeaveMessage()).append('\n');
        }
        text.append(LINE);
        text.append(order.getPayName()).append("  ").append(order.getPayPhone()).append('\n');
        // The trailing blank lines leave space between the address and the CUT sequence written
        // next.
        text.append(order.getPayAddress()).append("\n\n\n");
        out.write(text.toString().getBytes(GBK));
        out.write(CUT);
        return out.toByteArray();
    }
}
