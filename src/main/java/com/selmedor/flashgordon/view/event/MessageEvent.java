/*
 * Event object carrying a target fragment, an integer type and a show flag, all set by the
 * constructor and left public and mutable.
 */
package com.selmedor.flashgordon.view.event;

import android.support.v4.app.Fragment;

public class MessageEvent {
    public Fragment targetFragment;
    public  int type;
    public boolean isshow;

    public MessageEvent(Fragment targetFragment,int type,boolean isshow) {
        this.targetFragment = targetFragment;
        this.type=type;
        this.isshow=isshow;
    }
}
