/*
 * Binds the four views of PrintSettingFragment's layout to its fields by id and clears them on
 * unbind. A missing view or one of the wrong type fails at binding time, and unbind can succeed
 * only once.
 */
package com.selmedor.flashgordon.view.fragment.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.widget.SwitchButton;

public class PrintSettingFragment_ViewBinding implements Unbinder
{
    /**
     * Fragment that receives the views; set to null by unbind, which marks the bindings as
     * cleared.
     */
    private PrintSettingFragment target;

    @UiThread
    public PrintSettingFragment_ViewBinding(PrintSettingFragment target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, naming the
        // field in the error.
        target.tv_blueopen = Utils.findRequiredViewAsType(source, R.id.tv_blueopen, "field 'tv_blueopen'", TextView.class);
        target.swbWifi = Utils.findRequiredViewAsType(source, R.id.swb_tint_color, "field 'swbWifi'", SwitchButton.class);
        target.tv_wifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tv_wifi'", TextView.class);
        target.lytPrintSettings = Utils.findRequiredViewAsType(source, R.id.linear_id, "field 'lytPrintSettings'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        PrintSettingFragment target = this.target;
        // A second unbind throws because the target is already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view references are dropped so they are not used after unbinding.
        target.tv_blueopen = null;
        target.swbWifi = null;
        target.tv_wifi = null;
        target.lytPrintSettings = null;
    }
}
