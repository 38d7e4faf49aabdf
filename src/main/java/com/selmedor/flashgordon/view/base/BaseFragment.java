/*
 * Base fragment that binds views, then runs initParam, initView, setListener and initData in that
 * order from onCreateView. It fires onLazyLoad once, at the point where the view exists and the
 * fragment is visible, whichever of the two comes last.
 */
package com.selmedor.flashgordon.view.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;

public abstract class BaseFragment extends Fragment {

    protected BaseActivity mActivity;

    protected Gson gson = new Gson();

    private Unbinder mUnbinder;

    private boolean isViewCreated;

    private boolean isLazyLoaded;

    protected abstract int getLayoutResourceId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other activity fails this cast.
        mActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResourceId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initParam(getArguments());
        initView();
        setListener();
        initData();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        // isLazyLoaded is never reset, so onLazyLoad runs once per fragment instance, even if its
        // view is destroyed and created again.
        if (isViewCreated && getUserVisibleHint() && !isLazyLoaded) {
            isLazyLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Until a new view exists, becoming visible can no longer start the lazy load.
        isViewCreated = false;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    protected void initParam(Bundle arguments) {
    }

    protected void initView() {
    }

    protected void setListener() {
    }

    protected void initData() {
    }

    /**
     * 第一次对用户可见时调用一次
     */
    protected void onLazyLoad() {
    }

    protected void parseData(String data) {
    }
}
