/*
 * Picks the dialog state from a BuildBean's type and installs it on the DialogContext singleton.
 * The two constants select an attribute state or a standard state, and every other type falls back
 * to the standard one, so each call replaces whatever state was set before.
 */
package com.selmedor.flashgordon.mvp.model.activity;

import com.dou361.dialogui.bean.BuildBean;
import com.selmedor.flashgordon.model.state.dialog.DialogAttributeState;
import com.selmedor.flashgordon.model.state.dialog.DialogContext;
import com.selmedor.flashgordon.model.state.dialog.DialogStandardState;
import com.selmedor.flashgordon.model.state.dialog.DialogState;
import com.selmedor.flashgordon.mvp.contract.activity.DialogContract;

/**
 * 数据模型
 *
 */
public class DialogModel implements DialogContract.Model {
    /**
     * Compared against BuildBean.type in initDialogState.
     */
    public static final int TYPE_IOS_ATTRIBUTE = 101;
    public static final int TYPE_IOS_STANDARD = 102;

    @Override
    public void initDialogState(BuildBean buildBean) {
        // This default covers any type that matches neither case; for example, a type of 0 leaves
        // the standard state in place.
        DialogState state = new DialogStandardState();
        switch (buildBean.type) {
            case TYPE_IOS_ATTRIBUTE:
                state = new DialogAttributeState();
                break;
            case TYPE_IOS_STANDARD:
                state = new DialogStandardState();
                break;
        }
        //点击哪一种弹框只需传入不同的状态类
        DialogContext.getInstance().setState(state);
    }

}
