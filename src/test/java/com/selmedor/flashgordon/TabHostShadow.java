package com.selmedor.flashgordon;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The phone's part: Robolectric's own TabHost shadow finds the tab widget only through an Activity's content and
 * calls the tab listener again for the tab already shown, so a tab host in a fragment (ManageDataFragment) got no
 * widget and its listener looped. This shadow replaces it and implements nothing: the framework's TabHost runs.
 */
@Implements(TabHost.class)
public class TabHostShadow extends ShadowViewGroup {

    /**
     * Likewise for the tab spec, whose Robolectric shadow keeps the indicator to itself.
     */
    @Implements(TabHost.TabSpec.class)
    public static class TabSpecShadow {
    }
}
