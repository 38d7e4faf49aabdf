/*
 * Inflates a header layout and writes the given message into its statistics text view.
 */
package com.selmedor.flashgordon.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selmedor.flashgordon.R;

public class DataEngine {

    public static View getCustomHeaderView(Context context, String msg) {
        // With a null root the new view stays unattached, so the caller must add it to a parent.
        View view = View.inflate(context, R.layout.fragment_managerorder_top, null);
        TextView txt_order_statistics = (TextView) view.findViewById(R.id.txt_order_statistics);
        txt_order_statistics.setText(msg);
        return view;
    }

}
