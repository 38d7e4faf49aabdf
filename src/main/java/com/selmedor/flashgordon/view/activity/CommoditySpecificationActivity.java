/*
 * Lets the user build the spec list of a commodity, where each entry is a name and a price, kept
 * in the shared static list Commutil.prolists. That same list backs the RecyclerView adapter, so a
 * new entry only shows up after notifyDataSetChanged. The toolbar_sp button opens an input dialog
 * that appends an entry. The back button removes incomplete entries, rewrites the list with
 * normalized prices and closes the screen, so callers read the result from Commutil.prolists.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.model.json.CommodityEntity;
import com.selmedor.flashgordon.view.adapter.CommoditySpecificationAdapter;
import com.selmedor.flashgordon.view.util.Commutil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格选择
 */

public class CommoditySpecificationActivity extends AppCompatActivity {

    @BindView(R.id.recyclelist)
    RecyclerView recyclelist;

    @BindView(R.id.toolbar_back)
    TextView toolbar_back;

    @BindView(R.id.toolbar_sp)
    TextView toolbar_sp;

    /**
     * Wraps Commutil.prolists directly rather than a copy, so any change to that list must be
     * followed by a notify call here.
     */
    private CommoditySpecificationAdapter adapter;

    /**
     * A single dialog is reused for every add; showDialogs rebuilds its content and listeners on
     * each open.
     */
    Dialog mTipDialog;
    private Button mNoBt;
    private Button mOKBt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proper);
        ButterKnife.bind(this);
        // Creating the dialog here, after bind, means onDestroy always has one to dismiss.
        mTipDialog = new Dialog(this, R.style.dialog);
        adapter = new CommoditySpecificationAdapter(Commutil.prolists);
        recyclelist.setLayoutManager(new LinearLayoutManager(this));
        recyclelist.setAdapter(adapter);
        // An empty list gets one entry with an empty name and price, so the editor has a row to
        // show. The back handler later drops that row because its fields are empty.
        if (Commutil.prolists.size() == 0) {
            CommodityEntity.DataBean.ProductListBean.ProSpecListBean bean = new CommodityEntity.DataBean.ProductListBean.ProSpecListBean();
            bean.setName("");
            bean.setPrice("");
            Commutil.prolists.add(bean);
            adapter.notifyDataSetChanged();
        }

        toolbar_sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the dialog opens, so it does not stay over the
                // dialog's own fields.
                if (Commutil.prolists.size() > 0) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                    showDialogs();
                }
            }
        });

        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a fresh list rather than removing items from Commutil.prolists, because
                // removing during a for-each loop would throw ConcurrentModificationException.
                List<CommodityEntity.DataBean.ProductListBean.ProSpecListBean> prolists = new ArrayList<>();
                for (CommodityEntity.DataBean.ProductListBean.ProSpecListBean beans : Commutil.prolists) {
                    // Skips any entry whose name or price is null or empty. For example, entries
                    // [("", ""), ("Large", "12")] leave only "Large".
                    if (beans.getName() == null || beans.getName().equals("") || beans.getPrice() == null || beans.getPrice().equals(""))
                        continue;
                    CommodityEntity.DataBean.ProductListBean.ProSpecListBean probean = new CommodityEntity.DataBean.ProductListBean.ProSpecListBean();
                    probean.setName(beans.getName());
                    // Kept prices go through Commutil.doublenum and are stored as strings, the
                    // same way showDialogs stores new prices.
                    probean.setPrice("" + Commutil.doublenum(beans.getPrice()));
                    prolists.add(probean);
                }
                // Replaces the contents in place instead of assigning a new list, so the adapter
                // and any other holder of the shared list see the result.
                Commutil.prolists.clear();
                Commutil.prolists.addAll(prolists);
                finish();
            }
        });


    }

    /**
     * Must run on the UI thread after onCreate, since it uses the adapter and mTipDialog created
     * there.
     */
    protected void showDialogs() {
        mTipDialog.show();
        Window window = mTipDialog.getWindow();
        // The content is set only after show(), and the EditText and Button lookups below depend
        // on this layout being in place.
        window.setContentView(R.layout.guige_dialog);

        final EditText ex_price = (EditText) window.findViewById(R.id.ex_price);
        final EditText ex_specifications = (EditText) window.findViewById(R.id.ex_specifications);
        mNoBt = (Button) window.findViewById(R.id.id_no);
        mOKBt = (Button) window.findViewById(R.id.id_yes);


        mOKBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the spec before the price, so if both are empty only the spec message
                // shows.
                if (ex_specifications.getText().toString() == null || ex_specifications.getText().toString().equals("")) {
                    Toast.makeText(CommoditySpecificationActivity.this, "请输入规格", Toast.LENGTH_SHORT).show();
                } else if (ex_price.getText().toString() == null || ex_price.getText().toString().equals("")) {
                    Toast.makeText(CommoditySpecificationActivity.this, "请输入价格", Toast.LENGTH_SHORT).show();
                } else {
                    CommodityEntity.DataBean.ProductListBean.ProSpecListBean bean = new CommodityEntity.DataBean.ProductListBean.ProSpecListBean();
                    bean.setName(ex_specifications.getText().toString());
                    // The price is normalized the same way as in the back handler; the name is
                    // stored as typed.
                    bean.setPrice("" + Commutil.doublenum(ex_price.getText().toString()));
                    Commutil.prolists.add(bean);
                    adapter.notifyDataSetChanged();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard state, matching the hide done before the
                    // dialog opened.
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    mTipDialog.dismiss();
                }
            }
        });

        mNoBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel adds nothing but toggles the keyboard and dismisses the dialog, the same
                // as a successful add.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                mTipDialog.dismiss();
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing before the activity's window goes away stops the dialog from leaking it;
        // nulling the field drops the reference.
        if (mTipDialog != null) {
            mTipDialog.dismiss();
            mTipDialog = null;
        }
    }

}
