/*
 * Fades the splash background in, then asks the view to move on. The model is read only once the
 * animation ends, and its getUserGuide result is handed to jumpNextPage.
 */
package com.selmedor.flashgordon.mvp.presenter.activity;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.selmedor.flashgordon.mvp.contract.activity.SplashContract;
import com.selmedor.flashgordon.mvp.model.activity.SplashModel;

/**
 * 启动页：渐显后进入下一页
 */
public class SplashPresenter extends SplashContract.Presenter {
    private static final long ANIM_DURATION = 1500;

    public SplashPresenter(SplashContract.View view) {
        mView = view;
        mModel = new SplashModel();
    }

    @Override
    public void startAnim(RelativeLayout relat_bg) {
        // Alpha goes from 0.3 to 1.0, so the view is already partly visible at the start.
        AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(ANIM_DURATION);
        // Without fillAfter the view would snap back to its own alpha when the animation ends.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs on the main thread when the 1500 ms animation finishes. An animation
                // cancelled before then never reaches this line.
                mView.jumpNextPage(mModel.getUserGuide());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        relat_bg.startAnimation(animation);
    }
}
