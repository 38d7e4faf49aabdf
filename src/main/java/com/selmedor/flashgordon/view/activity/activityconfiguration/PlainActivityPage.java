/*
 * Base for activity screens that show only a title and a back button. onCreate loads the plain
 * layout and sets the title text from the subclass's getPageTitle; the back view finishes the
 * activity.
 */
package com.selmedor.flashgordon.view.activity.activityconfiguration;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.selmedor.flashgordon.R;

/**
 * 还没有数据的店铺活动：只有标题的页面
 */
public abstract class PlainActivityPage extends AppCompatActivity {

    /**
     * Called once in onCreate, after the layout is set.
     */
    protected abstract String getPageTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_plain);
        ((TextView) findViewById(R.id.txt_config_title)).setText(getPageTitle());
        findViewById(R.id.txt_config_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
