/*
 * Event object that carries only a target fragment, set in the constructor and left public and
 * mutable.
 */
package com.selmedor.flashgordon.view.event;

import android.support.v4.app.Fragment;

public class ReciviceMessageEvent {
    public Fragment targetFragment;

    public ReciviceMessageEvent(Fragment targetFragment) {
        this.targetFragment = targetFragment;
    }
}
