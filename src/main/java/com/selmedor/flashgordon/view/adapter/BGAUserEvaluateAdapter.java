/*
 * Fills one row of the user review list from a CommentListBean: name, dates, star rating, review
 * text, a tag strip built from the comma-separated guard target string, and the shop's reply when
 * there is one. The lyt_yhpj_reply layout is always hidden in this row.
 */
package com.selmedor.flashgordon.view.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.utils.UiUtils;
import com.selmedor.flashgordon.model.json.FindTalkEntity;
import com.selmedor.flashgordon.mvp.presenter.storesrun.yhpj.UserEvaluateTwoPresenter;
import com.selmedor.flashgordon.view.fragment.mdyy.yhpj.UserEvaluateTwoFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 一条用户评价：昵称、时间、评分、内容、标签与商家回复
 */
public class BGAUserEvaluateAdapter extends BGAAdapterViewAdapter<FindTalkEntity.DataBean.CommentListBean> {

    public BGAUserEvaluateAdapter(Context context, List<FindTalkEntity.DataBean.CommentListBean> data,
                                  UserEvaluateTwoFragment fragment, UserEvaluateTwoPresenter presenter) {
        super(context, R.layout.item_mdyy_yhpj);
        // A null list is skipped, leaving the adapter's data as the base class set it.
        if (data != null) {
            setData(data);
        }
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FindTalkEntity.DataBean.CommentListBean model) {
        helper.setText(R.id.txt_yhpj_user_name, model.getNickName());
        helper.setText(R.id.txt_yhpj_create_time, model.getTalkedDate());
        helper.setText(R.id.txt_yhpj_end_time, model.getSendTime());
        ((AppCompatRatingBar) helper.getView(R.id.rtb_grade)).setRating(Float.valueOf(model.getShopScore()));
        helper.setText(R.id.txt_yhpj_user_text, model.getTalkContent());
        FrameLayout tags = helper.getView(R.id.lyt_merchant_grade);
        // Rows are recycled, so old tags are removed before new ones are added; an empty guard
        // target leaves the strip empty.
        tags.removeAllViews();
        if (!TextUtils.isEmpty(model.getGuardTarge())) {
            // For example, "fast,clean" becomes two tags.
            tags.addView(UiUtils.getEllipseStreamLayout(Arrays.asList(model.getGuardTarge().split(","))));
        }
        boolean replied = !TextUtils.isEmpty(model.getShopReply());
        // The reply text is set even when hidden; with no reply the view is GONE, so the text is
        // not seen.
        helper.setVisibility(R.id.txt_yhpj_merchant_text, replied ? View.VISIBLE : View.GONE);
        helper.setText(R.id.txt_yhpj_merchant_text, "商家回复:" + model.getShopReply());
        helper.setVisibility(R.id.lyt_yhpj_reply, View.GONE);
    }
}
