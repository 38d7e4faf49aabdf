/*
 * Runs a container activity's fragment area. The model reads a string from the launching Intent,
 * and switchFragment swaps the given fragment into R.id.activity_frame after the model has
 * prepared it; removeFragment drops a fragment found by its tag.
 */
package com.selmedor.flashgordon.mvp.presenter.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.mvp.contract.activity.VesselContract;
import com.selmedor.flashgordon.mvp.model.activity.VesselModel;

public class VesselPresenter extends VesselContract.Presenter{

    public VesselPresenter(VesselContract.View mView){
        this.mView=mView;
        this.mModel=new VesselModel();
    }

    @Override
    public String getFragmentString(Intent intent) {
        return mModel.getPassParam(intent);
    }

    @Override
    public void switchFragment(Fragment targetFragment, FragmentManager manager) {
        FragmentTransaction transaction=manager.beginTransaction();
        // The model handles the fragment before it is placed in the transaction, so anything it
        // attaches is already in place when the fragment is added.
        mModel.addFragmentParam(targetFragment);
        transaction.replace(R.id.activity_frame,targetFragment);
        // Each switch is pushed onto the back stack, so the Back button restores the previous
        // fragment instead of leaving the activity.
        transaction.addToBackStack(null);
        transaction.commit();                                                       //提交事务
    }
    
    @Override
    public void removeFragment(String tagName,FragmentManager manager) {
        FragmentTransaction transaction=manager.beginTransaction();
        // findFragmentByTag returns null when no fragment has that tag, and that null is passed to
        // remove unchanged.
        Fragment targetFragment=manager.findFragmentByTag(tagName);
        transaction.remove(targetFragment);
        transaction.commit();                                                       //提交事务
    }
}
