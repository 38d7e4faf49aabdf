/*
 * Stand-in for the FlashGordon merchant back end, which can't be had here. A small HTTP server (JDK HttpServer +
 * Gson) on 127.0.0.1: the API over HTTPS on port 16619 under /uicp/qa/ (key target/tls/server.p12, made by
 * scripts/test-tls.sh) and the pictures on port 16618 under /rcs/res/.
 * It keeps a store in memory, seeded from stubs/server/seed.json, and does the work for real: checks passwords and
 * the shop token (a stale token answers 3003), filters and pages orders, changes their state, stores goods,
 * classes, uploads, activities, business state and time, and computes bills, finance lines and summaries.
 * The app reaches it by its host names through stubs/hosts (-Djdk.net.hosts.file).
 */
package merchant;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves a shop's merchant API and its pictures from one in-memory store built from a JSON seed.
 * handleApi reads each request's query, form or multipart fields with params. Under the server's
 * lock, answer then sends the call name to a handler, which reads and changes the shared JSON
 * arrays and objects and wraps its reply with result as code, msg and optional data. Apart from
 * four account calls, every call must carry the token of the latest login. handlePicture serves
 * bytes from the pictures map, which the seed and uploads fill. Construct, call listen before any
 * request, and call stop to free both ports.
 */
public class MerchantServer {
    public static final int API_PORT = 16619;
    /**
     * Besides binding the picture server, this port is written into the shop icon URL that login
     * returns.
     */
    public static final int RES_PORT = 16618;
    public static final File SEED = new File("stubs/server/seed.json");

    /**
     * Every API path must start with this prefix, and the rest of the path is the call name:
     * /uicp/qa/selOrder/orderList gives selOrder/orderList.
     */
    private static final String API = "/uicp/qa/";
    private static final String RES = "/rcs/res/";
    /**
     * Codes put in each JSON answer's code field; the HTTP status stays 200 whatever the code, and
     * answer also uses 404 for an unknown call.
     */
    private static final int SUCCEED = 3000;
    private static final int FAILED = 3001;
    private static final int TOKEN_INVALID = 3003;
    /**
     * Items per page in page(): page n covers items (n-1)*10 to n*10-1, so page 2 of 23 items
     * holds items 10 to 19.
     */
    private static final int PAGE_SIZE = 10;
    /** Made once: every seeded picture serves these same bytes, which nothing writes to. */
    private static final byte[] PLACEHOLDER_PICTURE = placeholderPicture();
    /**
     * The only activity keys operateActivity accepts; each is stored in activities as the raw JSON
     * text sent.
     */
    private static final String[] ACTIVITY_TYPES = {"fullCutDetails", "newUserDetails", "getTicketDetails", "fullVoucherDetails", "discountDetails"};

    private final Gson gson = new Gson();
    /**
     * These seed sections are kept by reference and changed in place by the handlers, so each
     * answer sees every earlier change; the file is not read again.
     */
    private final JsonObject release;
    private final JsonObject shop;
    private final JsonArray menus;
    private final JsonArray goods;
    private final JsonArray orders;
    private final JsonArray reviews;
    private final JsonObject activities;
    /**
     * Texts sent to complain, in arrival order, read back through complaints().
     */
    private final JsonArray complaints = new JsonArray();
    /**
     * Registration ids keyed by the shop token in force when registerPush ran; a later login
     * leaves older entries in place.
     */
    private final Map<String, String> pushIds = new ConcurrentHashMap<>();
    /**
     * Maps a picture name, the path after /rcs/res/, to its bytes. It is a concurrent map because
     * handlePicture reads it, and uploads are stored, without the server's lock.
     */
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    /**
     * Local midnight at construction. Seeded times are placed around it, and shopSale counts only
     * orders from this day, even while the server runs on a later day.
     */
    private final long today = startOfDay(System.currentTimeMillis());
    /**
     * Only one token is live at a time: each login replaces it and forgetPwd clears it, after
     * which every other token gets TOKEN_INVALID.
     */
    private String token;
    /**
     * One counter serves new class ids, good ids and upload names, so the ids, from 1000 up, are
     * unique across all three.
     */
    private int nextId = 1000;
    /**
     * Set by listen; while they are still null, stop skips them.
     */
    private HttpServer api;
    private HttpServer res;

    /**
     * Reads the seed's release, shop, menus, goods, orders, reviews and activities. Each order
     * needs day, minute and an orderReminder array, and each review needs a day, or the loops
     * below fail.
     */
    public MerchantServer(File seed) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(seed.toPath(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        release = data.getAsJsonObject("release");
        shop = data.getAsJsonObject("shop");
        menus = data.getAsJsonArray("menus");
        goods = data.getAsJsonArray("goods");
        orders = data.getAsJsonArray("orders");
        reviews = data.getAsJsonArray("reviews");
        activities = data.getAsJsonObject("activities");
        // seeded days and minutes become times around today
        for (JsonElement element : orders) {
            JsonObject order = element.getAsJsonObject();
            // day counts days from today and minute counts minutes past that midnight, so day -1
            // with minute 630 gives yesterday at 10:30.
            long day = today + order.get("day").getAsInt() * 86400000L;
            // adtime and finishTime are stored as text of epoch milliseconds, which the order,
            // bill and sales code parse back with Long.parseLong.
            order.addProperty("adtime", String.valueOf(day + order.get("minute").getAsInt() * 60000L));
            if (order.has("finishMinute")) {
                order.addProperty("finishTime", String.valueOf(day + order.get("finishMinute").getAsInt() * 60000L));
            }
            for (JsonElement reminder : order.getAsJsonArray("orderReminder")) {
                // Each reminder's minute counts from its order's day; reminderTime is stored as a
                // number, not as text.
                reminder.getAsJsonObject().addProperty("reminderTime", day + reminder.getAsJsonObject().get("minute").getAsInt() * 60000L);
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (JsonElement element : reviews) {
            JsonObject review = element.getAsJsonObject();
            long day = today + review.get("day").getAsInt() * 86400000L;
            // Reviews get formatted dates instead: talkedDate at noon and sendTime at 11:00 of
            // their day.
            review.addProperty("talkedDate", format.format(new Date(day + 12 * 3600000L)));
            review.addProperty("sendTime", format.format(new Date(day + 11 * 3600000L)));
        }
        for (JsonElement element : goods) {
            String image = element.getAsJsonObject().get("imageUrl").getAsString();
            // A good with an empty imageUrl registers no picture.
            if (!image.isEmpty()) {
                pictures.put(image, PLACEHOLDER_PICTURE);
            }
        }
        // The shop icon is registered too; login turns its name into a full URL on the picture
        // port.
        pictures.put(shop.get("shopIcon").getAsString(), PLACEHOLDER_PICTURE);
    }

    /** Starts the server with the seed beside it, on this machine's loopback address. */
    public static MerchantServer start() throws IOException {
        MerchantServer server = new MerchantServer(SEED);
        // listen binds both fixed ports, so starting a second server while the first still runs
        // fails here.
        server.listen();
        return server;
    }

    /**
     * Binds both servers to the loopback address only: the API over HTTPS with the key from tls(),
     * pictures over plain HTTP. Neither sets an executor, so each handles its requests one at a
     * time on the thread that start() creates. Call this once, since a second call fails to bind
     * the ports.
     */
    public void listen() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, API_PORT), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        api = https;
        // Context / takes every path, and handleApi itself rejects paths outside the API prefix
        // with 404.
        api.createContext("/", this::handleApi);
        api.start();
        res = HttpServer.create(new InetSocketAddress(loopback, RES_PORT), 0);
        res.createContext("/", this::handlePicture);
        res.start();
    }

    /** The server's key, from the store that scripts/test-tls.sh makes (the tests' JVM trusts its certificate). */
    private static SSLContext tls() throws IOException {
        // The store and its key share one password, which must match the one the store was made
        // with or load fails.
        char[] password = "changeit".toCharArray();
        try (InputStream in = Files.newInputStream(new File("target/tls/server.p12").toPath())) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, password);
            SSLContext context = SSLContext.getInstance("TLS");
            // No trust managers or random source are given, so the platform defaults apply; the
            // server only presents its own certificate.
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            // Key store and algorithm errors are rethrown as IOException, so listen has one
            // checked exception to declare.
            throw new IOException(e);
        }
    }

    public void stop() {
        if (api != null) {
            // A delay of 0 stops the server without waiting for exchanges still in progress.
            api.stop(0);
        }
        if (res != null) {
            res.stop(0);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handlePicture(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // The picture name is the path after /rcs/res/, so /rcs/res/upload_1003_a.png looks up
        // upload_1003_a.png; other paths and unknown names get 404.
        byte[] picture = path.startsWith(RES) ? pictures.get(path.substring(RES.length())) : null;
        if (picture == null) {
            send(exchange, 404, "text/plain", "no such picture".getBytes(StandardCharsets.UTF_8));
        } else {
            // Every stored picture is sent as image/png, uploads included, whatever their real
            // format.
            send(exchange, 200, "image/png", picture);
        }
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!path.startsWith(API)) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String call = path.substring(API.length());
            // The release download is answered before params and the token check, so it needs no
            // login and its request body is never read.
            if (call.equals("download/seller")) {
                send(exchange, 200, "application/vnd.android.package-archive", releasePackage());
                return;
            }
            // The body is parsed, and any upload stored, before the lock is taken; only answer
            // runs under it.
            Map<String, String> params = params(exchange);
            JsonObject answer;
            // The lock on this server also guards the synchronized read-back methods, so those
            // never see a handler half done.
            synchronized (this) {
                answer = answer(call, params);
            }
            // A handled call always gets HTTP 200; success or failure is in the answer's code.
            send(exchange, 200, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            // A RuntimeException from any handler, such as a missing seed field or a number that
            // does not parse, becomes a 500 with the exception's text; an IOException passes on to
            // the HTTP server.
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String call, Map<String, String> p) {
        // The four account calls below need no token; every other name falls through to the token
        // check.
        switch (call) {
            case "selInfo/checkNew":
                return checkNew();
            case "selInfo/login":
                return login(p.get("username"), p.get("password"));
            case "selInfo/findUser":
                return isShopPhone(p.get("shopPhone")) ? result(SUCCEED, "验证码已发送") : result(FAILED, "该手机号未注册");
            case "selInfo/forgetPwd":
                return forgetPwd(p.get("shopPhone"), p.get("passWord"));
            default:
                break;
        }
        // No login yet, a login replaced by a newer one, and a password reset all end here with
        // 3003.
        if (token == null || !token.equals(p.get("shopToken"))) {
            return result(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        switch (call) {
            case "selInfo/jpushRegistrationId":
                return registerPush(p);
            case "selOrder/orderList":
                // A missing or non-numeric page number falls back to 1 through intOf.
                return orderList(p.get("status"), intOf(p.get("page"), 1), p.get("adtime"));
            case "selOrder/shopOperation":
                return shopOperation(p.get("orderNo"), p.get("orderAtionType"));
            case "selOrder/shopOperationUrge":
                return replyReminder(p.get("orderNo"), p.get("id"), p.get("replayMessage"));
            case "selBill/billList":
                return billList(intOf(p.get("page"), 1));
            case "selBill/billOrderList":
                return billOrderList(p.get("shopDateBillId"), intOf(p.get("page"), 1));
            case "selInfo/shopSale":
                return shopSale();
            case "selGoods/menus":
                return menusWithGoods();
            case "selGoods/delMenu":
                // A missing menuId becomes -1, which matches no class, so the call fails.
                return deleteMenu(intOf(p.get("menuId"), -1));
            case "selGoods/downProducts":
                return downProducts();
            case "selGoods/proProduct":
                // saleState 2 takes a good off sale and 1 puts it on sale; both also clear its
                // deleted flag.
                return setSaleState(p.get("proId"), "2");
            case "selGoods/onProduct":
                return setSaleState(p.get("proId"), "1");
            case "selGoods/delProduct":
                return deleteProduct(p.get("proId"));
            case "selGoods/addMenu":
                return saveMenu(null, p.get("menuName"));
            case "selGoods/updateMenu":
                return saveMenu(p.get("id"), p.get("menuName"));
            // Two call names each add or edit a good; a null id tells saveProduct to add.
            case "selGoods/addProduct":
            case "selGoods/goodsAdd":
                return saveProduct(null, p);
            case "selGoods/updateProduct":
            case "selGoods/goodsModefy":
                return saveProduct(p.get("id"), p);
            case "selGoods/addProperty":
                // Only checks that a property name was sent; nothing is stored.
                return isBlank(p.get("proName")) ? result(FAILED, "属性不能为空") : result(SUCCEED, "添加成功");
            case "selActivity/look":
                return lookActivities();
            case "selActivity/operate":
                return operateActivity(p.get("type"), p.get("details"));
            case "selInfo/detailsShop":
                return financeLines(intOf(p.get("page"), 1));
            case "selTalk/findTalk":
                return findTalk(intOf(p.get("type"), 1), intOf(p.get("page"), 1));
            case "selTalk/summary":
                return talkSummary();
            case "selInfo/businessTime":
                return businessTime(p.get("week"), p.get("startTime"), p.get("endTime"));
            case "selInfo/modifBusState":
                return businessState(p.get("shopStatus"));
            case "selInfo/modifBulletin":
                return setShopField("shopDesc", p.get("shopDesc"), "公告已修改");
            case "selInfo/addComplain":
                return complain(p.get("talkContent"));
            default:
                // Reached only with a valid token, so an unknown call with a stale token gets
                // 3003, not 404.
                return result(404, "没有这个接口：" + call);
        }
    }

    // ---------------------------------------------------------------- account

    private JsonObject checkNew() {
        JsonObject data = new JsonObject();
        // versionMark follows the current versionCode, which release() can raise while the server
        // runs.
        data.addProperty("versionMark", release.get("versionCode").getAsString());
        data.addProperty("updateStatus", release.get("updateStatus").getAsString());
        return result(SUCCEED, "成功", data);
    }

    private JsonObject login(String phone, String password) {
        if (!isShopPhone(phone)) {
            return result(FAILED, "该手机号未注册");
        }
        if (!shop.get("password").getAsString().equals(password)) {
            return result(FAILED, "密码错误");
        }
        // Each login makes a fresh 32-character hex token, and the previous token stops working at
        // once.
        token = UUID.randomUUID().toString().replace("-", "");
        // The reply is a copy without the password. The stored shop keeps the bare icon name,
        // while the reply carries the full picture URL.
        JsonObject data = shop.deepCopy();
        data.remove("password");
        data.addProperty("shopToken", token);
        data.addProperty("shopIcon", "http://res.example:" + RES_PORT + RES + shop.get("shopIcon").getAsString());
        return result(SUCCEED, "登录成功", data);
    }

    private boolean isShopPhone(String phone) {
        // Compares with the stored phone, so a null or missing phone never matches.
        return shop.get("shopPhone").getAsString().equals(phone);
    }

    private JsonObject forgetPwd(String phone, String password) {
        if (!isShopPhone(phone)) {
            return result(FAILED, "该手机号未注册");
        }
        if (isBlank(password)) {
            return result(FAILED, "密码不能为空");
        }
        // No verification code is checked: a known phone and a non-blank password are enough.
        shop.addProperty("password", password);
        // Clearing the token makes every token call answer 3003 until the next login.
        token = null;
        return result(SUCCEED, "密码已修改");
    }

    private JsonObject registerPush(Map<String, String> p) {
        // status 2 removes the current token's registration. Any other value stores
        // registrationId, which becomes the text null when it is missing.
        if ("2".equals(p.get("status"))) {
            pushIds.remove(token);
        } else {
            pushIds.put(token, String.valueOf(p.get("registrationId")));
        }
        return result(SUCCEED, "成功");
    }

    // ---------------------------------------------------------------- orders

    /** Tabs: 1 new, 2 waiting for dispatch, 3 reminders, 4 refunds, 5 underway, 6 completed, 7 cancelled. */
    private JsonObject orderList(String tab, int page, String adtime) {
        // Tabs 5 to 7 are also limited to the calendar day of adtime. It must be epoch
        // milliseconds as text, or parsing throws and the call answers 500.
        final boolean byDay = "5".equals(tab) || "6".equals(tab) || "7".equals(tab);
        final long day = byDay ? startOfDay(Long.parseLong(adtime)) : 0;
        // Matches keep store order, so paging stays stable while the store is unchanged.
        List<JsonObject> list = select(orders, o -> o.get("tab").getAsString().equals(tab)
                && (!byDay || startOfDay(Long.parseLong(o.get("adtime").getAsString())) == day));
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject order : list) {
            // The count and sum cover every matching order, not just the page: with 12 matches,
            // page 2 holds 2 orders, each still reporting countNum 12 and the sum of all 12.
            sum = sum.add(money(order, "payPrice"));
        }
        JsonArray data = new JsonArray();
        for (JsonObject order : page(list, page)) {
            // Each order is copied so the added fields never enter the store.
            JsonObject copy = order.deepCopy();
            copy.addProperty("countNum", String.valueOf(list.size()));
            copy.addProperty("sumPrice", sum.toPlainString());
            copy.addProperty("shopId", shop.get("id").getAsString());
            for (JsonElement line : copy.has("orderDetailList") ? copy.getAsJsonArray("orderDetailList") : new JsonArray()) {
                // Each detail line's goodsSinglePayPrice repeats its proPrice; an order without
                // orderDetailList gets none.
                line.getAsJsonObject().add("goodsSinglePayPrice", line.getAsJsonObject().get("proPrice"));
            }
            data.add(copy);
        }
        return result(SUCCEED, "成功", data);
    }

    private JsonObject shopOperation(String orderNo, String action) {
        JsonObject order = order(orderNo);
        if (order == null) {
            return result(FAILED, "订单不存在");
        }
        String tab = order.get("tab").getAsString();
        // String.valueOf makes a missing action the text null, which falls to the default failure.
        switch (String.valueOf(action)) {
            case "1":
                if (!tab.equals("1")) {
                    return result(FAILED, "订单已处理");
                }
                // Accepting moves a new order to tab 2 with status 30.
                order.addProperty("tab", "2");
                order.addProperty("status", "30");
                return result(SUCCEED, "接单成功");
            case "2":
                if (!tab.equals("1") && !tab.equals("2")) {
                    return result(FAILED, "订单无法取消");
                }
                // Cancelling is allowed from tab 1 or 2 and moves the order to tab 7 with
                // refundReason 3.
                order.addProperty("tab", "7");
                order.addProperty("refundReason", "3");
                return result(SUCCEED, "订单已取消");
            case "3":
            case "4":
                // Action 3 agrees to a refund and 4 refuses it; both need an order in tab 4 whose
                // refundApply is 1.
                if (!tab.equals("4") || !"1".equals(order.get("refundApply").getAsString())) {
                    return result(FAILED, "没有待处理的退款");
                }
                boolean agree = action.equals("3");
                // Either way refundApply becomes 2. Agreeing sets refundReason 4 and tab 7, while
                // refusing sets refundReason 5 and sends the order back to tab 5.
                order.addProperty("refundApply", "2");
                order.addProperty("refundReason", agree ? "4" : "5");
                order.addProperty("tab", agree ? "7" : "5");
                return result(SUCCEED, agree ? "已同意退款" : "已拒绝退款");
            default:
                return result(FAILED, "未知操作");
        }
    }

    private JsonObject replyReminder(String orderNo, String reminderId, String message) {
        JsonObject order = order(orderNo);
        if (order == null || isBlank(message)) {
            return result(FAILED, order == null ? "订单不存在" : "回复不能为空");
        }
        boolean found = false;
        boolean allReplied = true;
        // The loop stores the matching reminder's reply before testing it, so answering the last
        // unanswered reminder makes allReplied true. Each reminder needs a replayMessage field,
        // blank while unanswered.
        for (JsonElement element : order.getAsJsonArray("orderReminder")) {
            JsonObject reminder = element.getAsJsonObject();
            if (reminder.get("id").getAsString().equals(reminderId)) {
                reminder.addProperty("replayMessage", message);
                found = true;
            }
            allReplied &= !isBlank(reminder.get("replayMessage").getAsString());
        }
        // An unknown reminder id changes nothing.
        if (!found) {
            return result(FAILED, "催单不存在");
        }
        // Once every reminder has a reply, as when the second of two is answered after the first
        // was, the order moves from the reminders tab to tab 2.
        if (allReplied) {
            order.addProperty("isreminder", "0");
            order.addProperty("tab", "2");
        }
        return result(SUCCEED, "已回复");
    }

    private JsonObject order(String orderNo) {
        // Takes the first order with that number; a null orderNo matches none.
        List<JsonObject> found = select(orders, o -> o.get("orderNo").getAsString().equals(orderNo));
        return found.isEmpty() ? null : found.get(0);
    }

    // ---------------------------------------------------------------- bills, finance, sales

    /** One bill a day, summed from that day's completed orders, newest day first. */
    private JsonObject billList(int page) {
        // Completed days come in ascending order, so inserting each bill at index 0 below yields
        // newest first.
        Map<Long, List<JsonObject>> days = completedByDay();
        List<JsonObject> bills = new ArrayList<>();
        for (Map.Entry<Long, List<JsonObject>> day : days.entrySet()) {
            BigDecimal pay = BigDecimal.ZERO, activity = BigDecimal.ZERO, give = BigDecimal.ZERO, service = BigDecimal.ZERO, box = BigDecimal.ZERO;
            for (JsonObject order : day.getValue()) {
                pay = pay.add(money(order, "payPrice"));
                activity = activity.add(money(order, "activityPrice"));
                give = give.add(money(order, "shopSendMoney"));
                service = service.add(money(order, "servicePrice"));
                box = box.add(money(order, "totBoxPrice"));
            }
            JsonObject bill = new JsonObject();
            // The bill id is the day as yyyyMMdd, the same text billOrderList matches against.
            bill.addProperty("shopDateBillId", new SimpleDateFormat("yyyyMMdd").format(new Date(day.getKey())));
            bill.addProperty("orderNum", String.valueOf(day.getValue().size()));
            // billMoney is pay minus service only: orders paying 30.00 and 25.50 with service 3.00
            // and 2.55 give 55.50 - 5.55 = 49.95. Activity, give and box amounts are reported but
            // not subtracted.
            bill.addProperty("billMoney", pay.subtract(service).toPlainString());
            bill.addProperty("activityFee", activity.toPlainString());
            bill.addProperty("giveFee", give.toPlainString());
            bill.addProperty("serviceFee", service.toPlainString());
            bill.addProperty("lunchBoxFee", box.toPlainString());
            bills.add(0, bill);
        }
        return result(SUCCEED, "成功", toArray(page(bills, page)));
    }

    private JsonObject billOrderList(String billId, int page) {
        List<JsonObject> lines = new ArrayList<>();
        // Regroups the completed orders and keeps only the day whose yyyyMMdd text equals billId.
        for (Map.Entry<Long, List<JsonObject>> day : completedByDay().entrySet()) {
            if (!new SimpleDateFormat("yyyyMMdd").format(new Date(day.getKey())).equals(billId)) {
                continue;
            }
            for (JsonObject order : day.getValue()) {
                JsonObject line = new JsonObject();
                for (String key : new String[]{"payPrice", "activityPrice", "shopSendMoney", "servicePrice", "totBoxPrice", "payName",
                        "payPhone", "payAddress", "guardName", "guardPhone", "orderNo"}) {
                    // Keys are copied as they are, and one missing from the order is added as JSON
                    // null.
                    line.add(key, order.get(key));
                }
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                line.addProperty("adtime", format.format(new Date(Long.parseLong(order.get("adtime").getAsString()))));
                // Every completed order must carry finishTime, which the seed gives through
                // finishMinute, or the parse throws.
                line.addProperty("finishTime", format.format(new Date(Long.parseLong(order.get("finishTime").getAsString()))));
                line.addProperty("goodDetails", goodDetails(order));
                lines.add(line);
            }
        }
        // Only page 1 of an unknown or empty bill fails; a later page past the end succeeds with
        // an empty list.
        if (lines.isEmpty() && page == 1) {
            return result(FAILED, "账单不存在");
        }
        return result(SUCCEED, "成功", toArray(page(lines, page)));
    }

    /** Each completed order is an income line, oldest first, with the running balance; newest first in the answer. */
    private JsonObject financeLines(int page) {
        List<JsonObject> lines = new ArrayList<>();
        BigDecimal balance = BigDecimal.ZERO;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (List<JsonObject> day : completedByDay().values()) {
            for (JsonObject order : day) {
                // income is payPrice minus servicePrice. Incomes of 27.00 then 22.95 give balances
                // of 27.00 and 49.95, and the answer lists the 22.95 line first; within a day,
                // lines follow store order.
                BigDecimal income = money(order, "payPrice").subtract(money(order, "servicePrice"));
                balance = balance.add(income);
                JsonObject line = new JsonObject();
                line.addProperty("adtime", format.format(new Date(Long.parseLong(order.get("adtime").getAsString()))));
                line.addProperty("type", "订单收入");
                line.addProperty("money", income.toPlainString());
                line.addProperty("balance", balance.toPlainString());
                line.addProperty("orderNo", order.get("orderNo").getAsString());
                lines.add(0, line);
            }
        }
        return result(SUCCEED, "成功", toArray(page(lines, page)));
    }

    /** Today's orders that were not cancelled. */
    private JsonObject shopSale() {
        int count = 0;
        BigDecimal turnover = BigDecimal.ZERO, service = BigDecimal.ZERO;
        // Cancelled orders (tab 7) are skipped first; the rest count only if they were placed on
        // the construction day.
        for (JsonObject order : select(orders, o -> !o.get("tab").getAsString().equals("7"))) {
            if (startOfDay(Long.parseLong(order.get("adtime").getAsString())) == today) {
                count++;
                turnover = turnover.add(money(order, "payPrice"));
                service = service.add(money(order, "servicePrice"));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderNum", count);
        data.addProperty("turnover", turnover.toPlainString());
        // income is turnover minus service, as billMoney is for a bill.
        data.addProperty("income", turnover.subtract(service).toPlainString());
        return result(SUCCEED, "成功", data);
    }

    private Map<Long, List<JsonObject>> completedByDay() {
        // A TreeMap keyed by local midnight, so days come out oldest first; only tab 6 orders
        // count as completed.
        Map<Long, List<JsonObject>> days = new TreeMap<>();
        for (JsonObject order : select(orders, o -> o.get("tab").getAsString().equals("6"))) {
            days.computeIfAbsent(startOfDay(Long.parseLong(order.get("adtime").getAsString())), k -> new ArrayList<>()).add(order);
        }
        return days;
    }

    private static String goodDetails(JsonObject order) {
        StringBuilder details = new StringBuilder();
        // Lists each line as name xcount, joined by commas without spaces, as in Rice x2,Tea x1;
        // the order must have orderDetailList.
        for (JsonElement element : order.getAsJsonArray("orderDetailList")) {
            JsonObject product = element.getAsJsonObject();
            if (details.length() > 0) {
                details.append(",");
            }
            details.append(product.get("proName").getAsString()).append(" x").append(product.get("proNum").getAsString());
        }
        return details.toString();
    }

    // ---------------------------------------------------------------- goods and classes

    private JsonObject menusWithGoods() {
        JsonArray data = new JsonArray();
        for (JsonElement element : menus) {
            // Menus are copied before productList is added, so the stored menus never hold goods.
            JsonObject menu = element.getAsJsonObject().deepCopy();
            int menuId = menu.get("id").getAsInt();
            // Holds every good of the class that is not flagged deleted, off-sale goods included;
            // the goods themselves are not copied.
            menu.add("productList", toArray(select(goods, g -> !isDeleted(g) && g.get("proMenuId").getAsInt() == menuId)));
            data.add(menu);
        }
        return result(SUCCEED, "成功", data);
    }

    /** Goods off sale or deleted, with their class's name. */
    private JsonObject downProducts() {
        JsonArray data = new JsonArray();
        // A good is listed here if it is flagged deleted or its saleState is 2.
        for (JsonObject good : select(goods, g -> isDeleted(g) || g.get("saleState").getAsString().equals("2"))) {
            JsonObject copy = good.deepCopy();
            JsonObject menu = menu(good.get("proMenuId").getAsInt());
            // A good may point to a class that no longer exists, and its class name is then empty.
            copy.addProperty("proMenuName", menu == null ? "" : menu.get("menuName").getAsString());
            data.add(copy);
        }
        return result(SUCCEED, "成功", data);
    }

    private JsonObject deleteMenu(int menuId) {
        if (menu(menuId) == null) {
            return result(FAILED, "分类不存在");
        }
        // Goods flagged deleted do not block removal, which is how a good can be left pointing at
        // a missing class.
        if (!select(goods, g -> !isDeleted(g) && g.get("proMenuId").getAsInt() == menuId).isEmpty()) {
            return result(FAILED, "该分类下还有商品，无法删除");
        }
        // remove compares structurally and drops the first equal class object, which is the one
        // just found.
        menus.remove(menu(menuId));
        return result(SUCCEED, "删除成功");
    }

    private JsonObject saveMenu(String id, String name) {
        if (isBlank(name)) {
            return result(FAILED, "分类名称不能为空");
        }
        // Names are unique over all classes, the one being edited included, so renaming a class to
        // its own name fails; this check comes before the id lookup.
        if (!select(menus, m -> m.get("menuName").getAsString().equals(name)).isEmpty()) {
            return result(FAILED, "分类名称已存在");
        }
        JsonObject menu = id == null ? new JsonObject() : menu(intOf(id, -1));
        if (menu == null) {
            return result(FAILED, "分类不存在");
        }
        if (id == null) {
            // A new class takes the next shared id; an edit keeps its id.
            menu.addProperty("id", nextId++);
            menus.add(menu);
        }
        menu.addProperty("menuName", name);
        return result(SUCCEED, id == null ? "添加成功" : "修改成功");
    }

    private JsonObject setSaleState(String id, String state) {
        JsonObject good = good(id);
        if (good == null) {
            return result(FAILED, "商品不存在");
        }
        good.addProperty("saleState", state);
        // Either state clears the deleted flag, so this also brings back a good flagged deleted.
        good.addProperty("deleted", false);
        return result(SUCCEED, state.equals("1") ? "已上架" : "已下架");
    }

    private JsonObject deleteProduct(String id) {
        JsonObject good = good(id);
        if (good == null) {
            return result(FAILED, "商品不存在");
        }
        // The good leaves the store entirely, unlike a good flagged deleted, so downProducts no
        // longer lists it.
        goods.remove(good);
        return result(SUCCEED, "已删除");
    }

    /** A new good (id null) or an edit; the specs come as JSON, the price is the lowest spec price. */
    private JsonObject saveProduct(String id, Map<String, String> p) {
        // An unknown id fails before any field is read.
        JsonObject good = id == null ? new JsonObject() : good(id);
        if (good == null) {
            return result(FAILED, "商品不存在");
        }
        if (isBlank(p.get("proName"))) {
            return result(FAILED, "请输入商品名称");
        }
        // The class must exist; a missing or non-numeric proMenuId becomes -1 and fails.
        int menuId = intOf(p.get("proMenuId"), -1);
        if (menu(menuId) == null) {
            return result(FAILED, "分类不存在");
        }
        // the app sends its specs as {"proSpecList":[{"spec_name":..,"price":..}]}
        JsonArray specs = new JsonArray();
        if (!isBlank(p.get("json"))) {
            // Malformed JSON or a missing proSpecList throws, and the call answers 500.
            for (JsonElement element : JsonParser.parseString(p.get("json")).getAsJsonObject().getAsJsonArray("proSpecList")) {
                JsonObject spec = new JsonObject();
                spec.add("name", element.getAsJsonObject().get("spec_name"));
                spec.add("price", element.getAsJsonObject().get("price"));
                specs.add(spec);
            }
        }
        // A new good needs at least one spec; an edit without specs keeps its stored specs and
        // price.
        if (specs.size() == 0 && !good.has("proSpecList")) {
            return result(FAILED, "请输入至少一个商品规格");
        }
        if (specs.size() > 0) {
            BigDecimal lowest = null;
            for (JsonElement spec : specs) {
                BigDecimal price = new BigDecimal(spec.getAsJsonObject().get("price").getAsString());
                // Keeps the lowest price: specs at 12.5, 9.9 and 15 give proOriginalPrice 9.9.
                lowest = lowest == null || price.compareTo(lowest) < 0 ? price : lowest;
            }
            // Stored specs use name and price keys in place of the app's spec_name.
            good.add("proSpecList", specs);
            good.addProperty("proOriginalPrice", lowest);
        }
        good.addProperty("proName", p.get("proName"));
        good.addProperty("proMenuId", menuId);
        // Missing or blank fields fall back to these defaults on edits too, so an edit that omits
        // one resets it.
        good.addProperty("proDes", valueOr(p.get("proDes"), ""));
        good.addProperty("inventory", valueOr(p.get("inventory"), "-1"));
        good.addProperty("saleState", valueOr(p.get("saleState"), "1"));
        // mealBoxPrice must parse as a decimal, or the call answers 500.
        good.addProperty("mealBoxPrice", new BigDecimal(valueOr(p.get("mealBoxPrice"), "0")));
        good.addProperty("mealBoxNum", intOf(p.get("mealBoxNum"), 0));
        good.addProperty("feature", valueOr(p.get("feature"), ""));
        good.addProperty("minPurchases", valueOr(p.get("minPurchases"), "1"));
        good.addProperty("maxPurchases", valueOr(p.get("maxPurchases"), "-1"));
        // multipartFile holds the stored upload name that parseMultipart put there, so
        // handlePicture can serve it. Without an upload, an edited good keeps its old imageUrl and
        // a new good gets an empty one.
        if (p.containsKey("multipartFile")) {
            good.addProperty("imageUrl", p.get("multipartFile"));
        } else if (!good.has("imageUrl")) {
            good.addProperty("imageUrl", "");
        }
        // A new good gets its id and joins the store only here, after the checks.
        if (id == null) {
            good.addProperty("id", nextId++);
            goods.add(good);
        }
        return result(SUCCEED, id == null ? "添加成功" : "修改成功");
    }

    private JsonObject menu(int id) {
        List<JsonObject> found = select(menus, m -> m.get("id").getAsInt() == id);
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject good(String id) {
        // Ids are compared as text, so a good with numeric id 1003 matches the parameter 1003.
        List<JsonObject> found = select(goods, g -> g.get("id").getAsString().equals(id));
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean isDeleted(JsonObject good) {
        // A good without the flag counts as not deleted.
        return good.has("deleted") && good.get("deleted").getAsBoolean();
    }

    // ---------------------------------------------------------------- activities, reviews, shop

    private JsonObject lookActivities() {
        // Answers a copy with a fixed id of 1 and the shop's id added.
        JsonObject data = activities.deepCopy();
        data.addProperty("id", 1);
        data.addProperty("shopId", shop.get("id").getAsInt());
        JsonObject answer = result(SUCCEED, "成功", data);
        // Unlike every other answer, code is sent here as the text 3000, and a boolean status is
        // added.
        answer.addProperty("code", String.valueOf(SUCCEED));
        answer.addProperty("status", true);
        return answer;
    }

    private JsonObject operateActivity(String type, String details) {
        for (String known : ACTIVITY_TYPES) {
            if (known.equals(type)) {
                try {
                    // details must parse as a JSON object; the text is then stored as sent, not as
                    // the parsed object.
                    JsonParser.parseString(details).getAsJsonObject();
                } catch (RuntimeException e) {
                    return result(FAILED, "活动内容不正确");
                }
                activities.addProperty(type, details);
                return result(SUCCEED, "活动已保存");
            }
        }
        // An unknown or missing type fails without changing anything.
        return result(FAILED, "未知的活动：" + type);
    }

    /** type 1: reviews without a reply, 2: replied ones. */
    private JsonObject findTalk(int type, int page) {
        // Each review needs a shopReply field; a blank reply counts as unanswered.
        List<JsonObject> noReply = select(reviews, r -> isBlank(r.get("shopReply").getAsString()));
        List<JsonObject> replied = select(reviews, r -> !isBlank(r.get("shopReply").getAsString()));
        JsonArray list = new JsonArray();
        // Any type other than 2 shows unanswered reviews; both counts cover all reviews, not just
        // the page.
        for (JsonObject review : page(type == 2 ? replied : noReply, page)) {
            JsonObject copy = review.deepCopy();
            // shopScore is re-sent as text in the copy.
            copy.addProperty("shopScore", review.get("shopScore").getAsString());
            list.add(copy);
        }
        JsonObject data = new JsonObject();
        data.addProperty("noReply", noReply.size());
        data.addProperty("yetReply", replied.size());
        data.add("commentList", list);
        return result(SUCCEED, "成功", data);
    }

    /** Averages and star counts of the stored reviews; a favourable review has a shop score of 4 or 5. */
    private JsonObject talkSummary() {
        JsonObject data = new JsonObject();
        int num = reviews.size();
        double shopSum = 0, tasteSum = 0, packSum = 0, minutes = 0;
        int favourable = 0;
        Map<String, Integer> stars = new LinkedHashMap<>();
        for (JsonElement element : reviews) {
            JsonObject review = element.getAsJsonObject();
            int shopScore = review.get("shopScore").getAsInt();
            shopSum += shopScore;
            tasteSum += review.get("tasteScore").getAsInt();
            packSum += review.get("packScore").getAsInt();
            minutes += review.get("deliveryMinutes").getAsInt();
            favourable += shopScore >= 4 ? 1 : 0;
            // Keys such as shopStart5 count reviews per score; every score is counted, but only 1
            // to 5 are sent.
            stars.merge("shopStart" + shopScore, 1, Integer::sum);
            stars.merge("tasteStart" + review.get("tasteScore").getAsInt(), 1, Integer::sum);
            stars.merge("packStart" + review.get("packScore").getAsInt(), 1, Integer::sum);
        }
        for (String kind : new String[]{"shopStart", "tasteStart", "packStart"}) {
            for (int star = 1; star <= 5; star++) {
                // All 15 keys are always present, with 0 when no review has that score.
                data.addProperty(kind + star, stars.getOrDefault(kind + star, 0));
            }
        }
        data.addProperty("num", num);
        data.addProperty("shopScoreAvg", round1(num == 0 ? 0 : shopSum / num));
        data.addProperty("tasteScoreAvg", round1(num == 0 ? 0 : tasteSum / num));
        // scoreAvg repeats the taste average.
        data.addProperty("scoreAvg", round1(num == 0 ? 0 : tasteSum / num));
        data.addProperty("packScoreAvg", round1(num == 0 ? 0 : packSum / num));
        // guardScoreAvg averages shop and pack scores together: sums of 18 and 16 over 4 reviews
        // give 34 / 8 = 4.25, rounded to 4.3.
        data.addProperty("guardScoreAvg", round1(num == 0 ? 0 : (shopSum + packSum) / (2 * num)));
        // favorableRate is a fraction: 3 favourable of 4 gives 75.0 / 100 = 0.75, and 2 of 3 gives
        // 66.7 / 100 = 0.667.
        data.addProperty("favorableRate", num == 0 ? 0 : round1(favourable * 100.0 / num) / 100);
        // timeAvg is in whole seconds: delivery times of 30 and 45 minutes give 75 * 60 / 2 =
        // 2250.
        data.addProperty("timeAvg", num == 0 ? 0 : (int) (minutes * 60 / num));
        return result(SUCCEED, "成功", data);
    }

    private JsonObject businessTime(String week, String start, String end) {
        if (isBlank(week) || isBlank(start) || isBlank(end)) {
            return result(FAILED, "请选择营业日期和时间");
        }
        // The start and end lists pair up by position, so 09:00,17:00 with 14:00,21:00 gives two
        // periods.
        String[] starts = start.split(",");
        String[] ends = end.split(",");
        if (starts.length != ends.length) {
            return result(FAILED, "营业时间段不完整");
        }
        for (int i = 0; i < starts.length; i++) {
            // Each time must be two digits, a colon and two digits, with the start first. Fixed
            // width makes text order match clock order, so 22:00-02:00 fails.
            if (!starts[i].matches("\\d{2}:\\d{2}") || !ends[i].matches("\\d{2}:\\d{2}") || starts[i].compareTo(ends[i]) >= 0) {
                return result(FAILED, "营业时间不正确：" + starts[i] + "-" + ends[i]);
            }
        }
        // week is stored unchecked, and the three fields change only after every period passes.
        shop.addProperty("week", week);
        shop.addProperty("startTime", start);
        shop.addProperty("endTime", end);
        return result(SUCCEED, "营业时间已修改");
    }

    private JsonObject businessState(String status) {
        // Only 0 or 1 is accepted, and it is stored as a number.
        if (!"0".equals(status) && !"1".equals(status)) {
            return result(FAILED, "营业状态不正确");
        }
        shop.addProperty("shopStatus", Integer.parseInt(status));
        return result(SUCCEED, status.equals("1") ? "已开始营业" : "已停止营业");
    }

    private JsonObject setShopField(String field, String value, String message) {
        // Blank values are refused, so a field set this way can't be emptied.
        if (isBlank(value)) {
            return result(FAILED, "内容不能为空");
        }
        shop.addProperty(field, value);
        return result(SUCCEED, message);
    }

    private JsonObject complain(String content) {
        if (isBlank(content)) {
            return result(FAILED, "请输入反馈内容");
        }
        complaints.add(content);
        return result(SUCCEED, "感谢您的反馈");
    }

    // ---------------------------------------------------------------- what the tests read back

    public synchronized JsonObject shop() {
        // Read-back methods lock this server as answer does, and return copies so a caller can't
        // change the store.
        return shop.deepCopy();
    }

    public synchronized JsonObject findOrder(String orderNo) {
        JsonObject order = order(orderNo);
        return order == null ? null : order.deepCopy();
    }

    public synchronized JsonObject findGood(String name) {
        // Takes the first good with that name, goods flagged deleted included.
        List<JsonObject> found = select(goods, g -> g.get("proName").getAsString().equals(name));
        return found.isEmpty() ? null : found.get(0).deepCopy();
    }

    /** The push ids registered for the current shop token. */
    public synchronized Map<String, String> pushIds() {
        // Returns a copy of every entry, each keyed by the token in force when it was registered.
        return new LinkedHashMap<>(pushIds);
    }

    /** An order placed by a customer: it joins the store as it is. */
    public synchronized void addOrder(JsonObject order) {
        // Skips the constructor's day and minute conversion, so the order must already carry tab,
        // orderNo and adtime as epoch milliseconds text: list, lookup and sales calls read these
        // from the orders they scan.
        orders.add(order);
    }

    /** A newer release to offer (checkNew and download/seller answer with it). */
    public synchronized void release(int versionCode) {
        // Stored as a number; checkNew and the download read it back as text.
        release.addProperty("versionCode", versionCode);
    }

    public synchronized JsonObject activities() {
        return activities.deepCopy();
    }

    public synchronized JsonArray complaints() {
        return complaints.deepCopy();
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject result(int code, String msg) {
        return result(code, msg, null);
    }

    private static JsonObject result(int code, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        // A null data leaves the field out rather than sending JSON null.
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    /**
     * Returns the stored objects themselves, in array order, so changing them changes the store.
     */
    private static List<JsonObject> select(JsonArray array, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array) {
            if (filter.test(element.getAsJsonObject())) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    private static <T> List<T> page(List<T> list, int page) {
        // Pages below 1 count as page 1. Page 3 of 23 items gives items 20 to 22, while page 4
        // starts at 30, past the end, and is empty.
        int from = Math.max(page - 1, 0) * PAGE_SIZE;
        return from >= list.size() ? new ArrayList<T>() : list.subList(from, Math.min(from + PAGE_SIZE, list.size()));
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject object : list) {
            array.add(object);
        }
        return array;
    }

    private static BigDecimal money(JsonObject object, String key) {
        // A missing or blank amount counts as 0; any other text must be a decimal number.
        return object.has(key) && !isBlank(object.get(key).getAsString()) ? new BigDecimal(object.get(key).getAsString()) : BigDecimal.ZERO;
    }

    private static double round1(double value) {
        // Rounds to one decimal place with halves going up, so 4.25 becomes 4.3.
        return Math.round(value * 10) / 10.0;
    }

    private static long startOfDay(long millis) {
        // Uses the JVM's default time zone, so day grouping and today follow local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String valueOr(String value, String fallback) {
        return isBlank(value) ? fallback : value;
    }

    private static int intOf(String value, int fallback) {
        try {
            // Null, blank or non-numeric text gives the fallback; surrounding spaces are trimmed,
            // so a space-padded 3 gives 3.
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** Query, form and multipart fields; an uploaded file is stored as a picture and its field holds the picture's name. */
    private Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        // Query fields go in first, so a body field with the same name replaces them.
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        // Without a Content-Type header this is the text null, and the body is then read as a
        // form.
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            // Everything after boundary= is taken as the boundary.
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> params) throws UnsupportedEncodingException {
        if (isBlank(form)) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without = or with an empty name are skipped, and URLDecoder turns + into a
            // space.
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private void parseMultipart(byte[] body, String boundary, Map<String, String> params) {
        // ISO-8859-1 maps each byte to one character and back, so file bytes survive being split
        // as text.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        // Neither the preamble nor the closing -- after the last delimiter has a blank line, so
        // the headerEnd check drops them.
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            // Drops the CRLF that ends each part before the next delimiter.
            String content = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (name == null) {
                continue;
            }
            if (fileName != null) {
                // An upload is named upload_, then the next shared id, then the filename with any
                // other character made an underscore, so my pic.png becomes upload_1004_my_pic.png
                // when the counter is at 1004.
                String stored = "upload_" + (nextId++) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                pictures.put(stored, content.getBytes(StandardCharsets.ISO_8859_1));
                params.put(name, stored);
            } else {
                // Text fields are turned back into bytes and read as UTF-8.
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerValue(String headers, String key) {
        // The key must follow ; or a space, so name= inside filename= does not match.
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // The length is given in advance, but a body of 0 bytes is sent chunked, since the HTTP
        // server reads 0 as unknown length.
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The latest release: a package whose manifest entry names the version checkNew reports. */
    private byte[] releasePackage() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The zip must be closed before toByteArray so that its central directory is written.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("META-INF/release.properties"));
            zip.write(("versionCode=" + release.get("versionCode").getAsString() + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** A 96x96 green PNG for the seeded pictures: the size of the largest view that shows one (the good's picture). */
    private static byte[] placeholderPicture() {
        try {
            int side = 96;
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(side, side, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int[] green = new int[side * side];
            java.util.Arrays.fill(green, 0x4CAF50);
            image.setRGB(0, 0, side, side, green, 0, side);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            // An IOException is rethrown unchecked so the static field that calls this needs no
            // handler.
            throw new IllegalStateException(e);
        }
    }
}
