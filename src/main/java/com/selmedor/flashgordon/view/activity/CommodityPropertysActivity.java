/*
 * Shows a list of commodity attribute strings kept in the static Commutil.lists and lets the user
 * append new ones through a dialog. The adapter wraps that same list, so the dialog's confirm
 * handler adds to the list and then notifies the adapter to redraw. One Dialog is created in
 * onCreate and reused: showDialogs sets its content and listeners each time it opens, and
 * onDestroy dismisses and drops it. The back control hides the soft keyboard before finishing.
 */
package com.selmedor.flashgordon.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.view.adapter.CommodityPropertysAdapter;
import com.selmedor.flashgordon.view.util.Commutil;

public class CommodityPropertysActivity extends AppCompatActivity {

    @BindView(R.id.recyclelist)
    RecyclerView recyclelist;
    @BindView(R.id.toolbar_back)
    TextView toolbar_back;
    @BindView(R.id.toolbar_sp)
    TextView toolbar_sp;
    Dialog mTipDialog;
    private Button mNoBt, mOKBt;
    EditText edtAttribute;
    private CommodityPropertysAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodspecification);
        ButterKnife.bind(this);
        mTipDialog = new Dialog(this, R.style.dialog);
        // The adapter reads Commutil.lists directly, so entries added here stay in that static
        // list after this screen closes.
        adapter = new CommodityPropertysAdapter(Commutil.lists);
        recyclelist.setLayoutManager(new LinearLayoutManager(this));
        recyclelist.setAdapter(adapter);
        toolbar_sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogs();
            }
        });
        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                finish();
            }
        });

    }

    protected void showDialogs( ) {
        mTipDialog.show();
        Window window = mTipDialog.getWindow();
        // Setting the content on every call gives a fresh layout, so the edit field starts empty
        // and the buttons get new listeners each time the dialog opens.
        window.setContentView(R.layout.spectfication_dialog);
        edtAttribute = (EditText) window.findViewById(R.id.ex_sx);
        mNoBt = (Button) window.findViewById(R.id.id_no);
        mOKBt = (Button) window.findViewById(R.id.id_yes);
        mOKBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever was typed, including an empty string, is appended to the shared list
                // before the adapter is told to redraw.
                Commutil.lists.add(edtAttribute.getText().toString());
                adapter.notifyDataSetChanged();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard using the activity window's token before the dialog closes.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                mTipDialog.dismiss();
            }
        });
        mNoBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity's window; the field is then
        // cleared.
        if (mTipDialog != null) {
            mTipDialog.dismiss();
            mTipDialog = null;
        }
    }

}
