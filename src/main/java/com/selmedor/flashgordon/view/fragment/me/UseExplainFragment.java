/*
 * Shows the instructions page bundled in the app's assets in a WebView once the view is set up.
 */
package com.selmedor.flashgordon.view.fragment.me;

import android.webkit.WebView;

import butterknife.BindView;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.base.BaseFragment;

public class UseExplainFragment extends BaseFragment {

    @BindView(R.id.me_web_instructions)
    WebView webView;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_me_sysm;
    }

    @Override
    protected void initView() {

        super.initView();
        String path= "file:///android_asset/web/flashgordon_instructions.htm";
        webView.loadUrl(path);

    }

}
