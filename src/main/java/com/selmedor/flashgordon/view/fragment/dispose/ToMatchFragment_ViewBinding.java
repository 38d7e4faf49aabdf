/*
 * Connects the fragment's three view fields to the views in its layout and clears them afterwards.
 * The constructor finds each view by id under the given root and casts it, failing with the quoted
 * field name when a view is absent or of the wrong type; unbind sets the fields back to null and
 * works only once.
 */
package com.selmedor.flashgordon.view.fragment.dispose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.selmedor.flashgordon.R;

public class ToMatchFragment_ViewBinding implements Unbinder {
    private ToMatchFragment target;

    @UiThread
    public ToMatchFragment_ViewBinding(ToMatchFragment target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.lst_fragment_listview, "field 'listView'", ListView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_listview_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.lytStatePage = Utils.findRequiredViewAsType(source, R.id.lyt_state_page, "field 'lytStatePage'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToMatchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled first, so a repeated unbind sees null and throws rather than clearing
        // again.
        this.target = null;

        target.listView = null;
        target.mRefreshLayout = null;
        target.lytStatePage = null;
    }
}
