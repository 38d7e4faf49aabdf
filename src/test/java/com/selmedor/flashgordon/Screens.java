package com.selmedor.flashgordon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.model.json.LoginEntity;
import com.selmedor.flashgordon.mvp.contract.login.SignInContract;
import com.selmedor.flashgordon.mvp.presenter.login.SignInPresenter;
import com.selmedor.flashgordon.view.activity.HomeActivity;
import com.selmedor.flashgordon.view.activity.VesselActivity;
import com.selmedor.flashgordon.view.base.BaseApplication;

import merchant.MerchantServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests of the screens share: signing in as the seeded shop, opening screens as the app opens them, and reading
 * or typing into what they show.
 */
public class Screens {
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";

    /** Signs in through the app's presenter, which keeps the shop in the prefs as the sign-in page does. */
    public static void signIn() {
        Recorder view = new Recorder();
        // Waits up to 10 s for onSucceed; a failed sign-in therefore times out here.
        new SignInPresenter(view.view(SignInContract.View.class)).ShoppingLogin(PHONE, PASSWORD);
        LoginEntity login = view.last("onSucceed");
        // Later requests carry this token.
        GlobalContants.TOKEN = login.getData().getShopToken();
    }

    /** A back end seeded as the usual one but with the given part of its seed empty, started and signed in to. */
    public static MerchantServer serverWithout(String part) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(MerchantServer.SEED.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // The named part becomes an empty array; the rest of the seed is kept as it is.
        seed.add(part, new JsonArray());
        File file = new File("target/seed-no-" + part + ".json");
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        MerchantServer server = new MerchantServer(file);
        // Listens before signIn, which needs the server to answer.
        server.listen();
        signIn();
        return server;
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup() runs create, start, resume and makes the activity visible.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        // Kept so that closeAll can destroy it and returnTo can find it.
        OPENED.add(controller);
        Recorder.waitFor(() -> true);
        return controller.get();
    }

    /** Back to this screen from one it opened: it pauses and resumes as on the phone. */
    public static void returnTo(Activity activity) {
        for (ActivityController<?> controller : OPENED) {
            if (controller.get() == activity) {
                controller.pause().resume();
            }
        }
        Recorder.waitFor(() -> true);
    }

    /** Closes what a test opened, as the phone does, so that nothing of it answers the next test's broadcasts and events. */
    public static void closeAll() {
        // what the test's last clicks left on the main looper runs first (ButterKnife turns its clicks back on there)
        Recorder.waitFor(() -> true);
        // Copied and cleared first, so the list is empty even if a destroy throws.
        List<ActivityController<?>> opened = new ArrayList<>(OPENED);
        OPENED.clear();
        // Newest first, in the order the phone's back stack would close them.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    /** VesselActivity with one of the app's fragment names, as the store and me tabs open it. */
    public static VesselActivity vessel(String fragment) {
        return open(VesselActivity.class, new Intent(BaseApplication.getApplication(), VesselActivity.class).putExtra("fragment", fragment));
    }

    /** The order list of the dispose tab's page, once it shows the given number of orders. */
    public static ListView disposePage(HomeActivity home, int page, Class<? extends Fragment> type, int count) {
        Fragment dispose = home.getSupportFragmentManager().findFragmentById(R.id.tb);
        ((ViewPager) dispose.getView().findViewById(R.id.pager)).setCurrentItem(page);
        Fragment[] found = new Fragment[1];
        Recorder.waitFor(() -> {
            for (Fragment child : dispose.getChildFragmentManager().getFragments()) {
                // Keeps the last matching child with a view, since the pager can hold several
                // fragments.
                found[0] = type.isInstance(child) && child.getView() != null ? child : found[0];
            }
            return found[0] != null;
        });
        ListView list = (ListView) found[0].getView().findViewById(R.id.lst_fragment_listview);
        Recorder.waitFor(() -> list.getAdapter().getCount() == count);
        // the page loads once when it is made and once when it is shown: the later answer lands too before the test goes on
        long settled = System.currentTimeMillis() + 300;
        Recorder.waitFor(() -> System.currentTimeMillis() > settled);
        return list;
    }

    /** The next activity the given one started. */
    public static Intent started(Activity activity) {
        Recorder.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent, so the next call sees the one after it.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void type(View root, int id, String text) {
        View view = root.findViewById(id);
        // Either the id names the EditText itself, or a composite view with edt_edit inside it.
        EditText edit = view instanceof EditText ? (EditText) view : (EditText) view.findViewById(R.id.edt_edit);
        edit.setText(text);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    /** Every shown text under the view, joined. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Skips invisible and gone subtrees, so only shown text is collected. Each text ends with
        // '|'.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
