/*
 * Binds the views of MessageHintFragment's layout to its fields and clears them again. The
 * constructor looks up each view by id in source and casts it, so a missing view or a view of the
 * wrong type fails at binding time instead of on first use. unbind sets every field back to null
 * and can succeed only once.
 */
package com.selmedor.flashgordon.view.fragment.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmedor.flashgordon.R;

public class MessageHintFragment_ViewBinding implements Unbinder
{
    /**
     * Fragment that receives the views; set to null by unbind, which marks the bindings as
     * cleared.
     */
    private MessageHintFragment target;

    @UiThread
    public MessageHintFragment_ViewBinding(MessageHintFragment target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.me_rdo_xxts_warning_tone, "field 'radioGroup'", RadioGroup.class);
        target.switchVoiceHint = Utils.findRequiredViewAsType(source, R.id.switch0, "field 'switchVoiceHint'", Switch.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.me_rbn_boy = Utils.findRequiredViewAsType(source, R.id.me_rbn_boy, "field 'me_rbn_boy'", RadioButton.class);
        target.me_rbn_girl = Utils.findRequiredViewAsType(source, R.id.me_rbn_girl, "field 'me_rbn_girl'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MessageHintFragment target = this.target;
        // A second call throws here because the target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views once they are unbound.
        target.radioGroup = null;
        target.switchVoiceHint = null;
        target.seekBar = null;
        target.me_rbn_boy = null;
        target.me_rbn_girl = null;
    }
}
