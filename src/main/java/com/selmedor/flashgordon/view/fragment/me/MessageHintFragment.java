/*
 * Edits the sound settings for notifications, stored through SPUtils: an on/off flag, a choice
 * between two voices, and a volume. initView restores the on/off switch. setListener restores the
 * voice choice and the seek bar, then registers listeners that write each change back to the
 * preferences. Turning the switch off stops JPush delivery and turning it on resumes it. Releasing
 * the seek bar scales its position to the music stream volume.
 */
package com.selmedor.flashgordon.view.fragment.me;

import android.content.Context;
import android.media.AudioManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.SPUtils;
import com.selmedor.flashgordon.view.base.BaseApplication;
import com.selmedor.flashgordon.view.base.BaseFragment;

/**
 * description:消息提示音的fragment
 */

public class MessageHintFragment extends BaseFragment {


    @BindView(R.id.me_rbn_boy) RadioButton me_rbn_boy;
    @BindView(R.id.me_rbn_girl) RadioButton me_rbn_girl;
    @BindView(R.id.me_rdo_xxts_warning_tone) RadioGroup radioGroup;
    @BindView(R.id.switch0) Switch switchVoiceHint;
    @BindView(R.id.seekBar) SeekBar seekBar;
    /**
     * Defaults to true when nothing has been stored, so the sound hint starts switched on.
     */
    private boolean isVoiceHintOn;

    @Override
    protected int getLayoutResourceId()
    {
        return R.layout.fragment_me_xxts;
    }

    @Override
    protected void initView()
    {
        super.initView();

        isVoiceHintOn = SPUtils.get(BaseApplication.getApplication(), "voice_hint_on_off", true);
        switchVoiceHint.setChecked(isVoiceHintOn);
    }

    @Override
    protected void setListener()
    {
        super.setListener();
        // The stored value true selects the girl button and false the boy button, the same mapping
        // the radio listener below writes; with nothing stored the girl button is checked.
        if (SPUtils.get(mActivity, "voice_hint",true)){
            me_rbn_girl.setChecked(true);
        }else{
            me_rbn_boy.setChecked(true);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                switch (checkedId)
                {
                    case R.id.me_rbn_girl:
                        SPUtils.put(mActivity, "voice_hint", true);
                        break;
                    case R.id.me_rbn_boy:
                        SPUtils.put(mActivity, "voice_hint", false);
                        break;
                }
            }
        });

        switchVoiceHint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // The flag is stored first and push delivery then follows it, keeping the saved
                // setting and the push state in step.
                SPUtils.put(mActivity, "voice_hint_on_off", isChecked);
                if (isChecked){
                    JPushInterface.resumePush(BaseApplication.getApplication());
                }else{
                    JPushInterface.stopPush(BaseApplication.getApplication());
                }
            }
        });


        final AudioManager mAudioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);

        // Defaults to 100 when nothing has been stored; the stored value is the raw seek bar
        // progress, not a stream volume.
        seekBar.setProgress( SPUtils.get(mActivity, "voice_hint_volume", 100));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            // Runs only on release, so dragging does not change the system volume at each step.
            // Example: progress 50 of max 100 with a stream maximum of 15 gives 50*15/100 = 7
            // after integer division; multiplying before dividing keeps that precision.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                //新订单语音由 MediaPlayer 在音乐音量上播放：按进度条的比例设置
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        seekBar.getProgress() * mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / seekBar.getMax(), 0);
                // The progress is saved so the bar returns to the same position next time.
                SPUtils.put(mActivity, "voice_hint_volume", seekBar.getProgress());
            }
        });
    }


}
