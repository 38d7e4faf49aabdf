/*
 * Stand-in for a WIFI receipt printer (a device): listens on a TCP port of this machine (9100, the port the WIFI
 * printers page gives a printer, unless told another), takes each connection's
 * bytes as one ESC/POS receipt and writes it to a file in its folder (receipt-1.bin, receipt-2.bin, ...).
 */
package merchant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class ReceiptPrinter implements Runnable {
    private final ServerSocket server;
    private final File folder;
    private final List<File> receipts = new ArrayList<>();

    public static final int PORT = 9100;

    public ReceiptPrinter(File folder) throws IOException {
        this(folder, PORT);
    }

    public ReceiptPrinter(File folder, int port) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        server = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this, "receipt-printer");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** The receipt files written so far. */
    public synchronized List<File> getReceipts() {
        return new ArrayList<>(receipts);
    }

    @Override
    public void run() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept(); InputStream in = socket.getInputStream()) {
                ByteArrayOutputStream receipt = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    receipt.write(buffer, 0, len);
                }
                synchronized (this) {
                    File file = new File(folder, "receipt-" + (receipts.size() + 1) + ".bin");
                    Files.write(file.toPath(), receipt.toByteArray());
                    receipts.add(file);
                }
            } catch (IOException e) {
                // closed
            }
        }
    }

    public void stop() throws IOException {
        server.close();
    }
}
