/*
 * Robolectric tests of two app-level pieces. The first is the preferences helper, which stores
 * ints, booleans and strings and returns each value typed by the default passed in. The second is
 * the extended edit view, which reports through a listener whether each entered phone number
 * matches its rule and returns its text without surrounding spaces.
 */
package com.selmedor.flashgordon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.widget.EditText;

import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.widget.combine.ExtendEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {

    @Test
    public void prefsAnswerInTheTypeOfTheDefault() {
        BaseApplication app = BaseApplication.getApplication();
        SPUtils.put(app, "login_shopStatus", 1);
        SPUtils.put(app, "login", true);
        SPUtils.put(app, "wifilist", "[{\"name\":\"前台\"}]");
        assertEquals(1, (int) SPUtils.get(app, "login_shopStatus", 0));
        assertTrue(SPUtils.get(app, "login", false));
        // The stored JSON array string comes back as a list because the default passed is a list,
        // and its one element gives size 1.
        assertEquals(1, SPUtils.get(app, "wifilist", new ArrayList<>()).size());
        assertEquals("def", SPUtils.get(app, "missing", "def"));
        SPUtils.clear(app);
        // After clear the key is gone, so the default false is returned.
        assertFalse(SPUtils.get(app, "login", false));
    }

    @Test
    public void phoneFieldTellsWhetherTheNumberIsValid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.inputType, "phone").build();
        ExtendEditView view = new ExtendEditView(activity, attrs);
        final List<Boolean> answers = new ArrayList<>();
        view.setRegexCorrectListener(answers::add);
        EditText edit = view.findViewById(R.id.edt_edit);
        // The ten-digit number fails the check and the padded eleven-digit one passes, so the
        // listener receives false and then true, in that order.
        edit.setText("1380013800");
        edit.setText(" 13800138000 ");
        assertEquals(List.of(false, true), answers);
        assertEquals("13800138000", view.getText());
    }
}
