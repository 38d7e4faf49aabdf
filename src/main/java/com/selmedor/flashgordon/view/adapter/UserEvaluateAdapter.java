/*
 * Shows user reviews with the nickname, two times, a rating, tag chips, and either the merchant's
 * reply text or a reply editor, chosen by GlobalContants.isLeftRight. Reply drafts survive view
 * recycling through shared state. The text array holds one draft per position, and index holds the
 * row being edited. A single myWatcher copies every edit into text[index]. Each getView call
 * clears focus, gives focus back to the row matching index, and refills the draft from the array.
 */
package com.selmedor.flashgordon.view.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.UiUtils;
import com.selmedor.flashgordon.model.json.FindTalkEntity;

import java.util.Arrays;
import java.util.List;

public class UserEvaluateAdapter extends BaseAdapter {

    /**
     * The list must not grow after construction, because the text array is sized once from it. A
     * position past that size would overflow the array.
     */
    private List<FindTalkEntity.DataBean.CommentListBean> list;
    private Context mContext;
    private String[] text;
    /**
     * -1 means no row has been edited yet. Otherwise this is the position that the watcher writes
     * to.
     */
    private int index = -1;
    /**
     * A single watcher serves every row. It is created on the first focus change.
     */
    private myWatcher mWatcher;

    public UserEvaluateAdapter(Context context, List<FindTalkEntity.DataBean.CommentListBean> list) {
        this.mContext = context;
        this.list = list;
        text = new String[list.size()];
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public FindTalkEntity.DataBean.CommentListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated only when there is none to reuse, and its child views are cached
        // in a ViewHolder tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_mdyy_yhpj, null);
            holder = new ViewHolder();
            holder.txtYhpjUserName = (TextView) convertView.findViewById(R.id.txt_yhpj_user_name);
            holder.txtYhpjCreateTime = (TextView) convertView.findViewById(R.id.txt_yhpj_create_time);
            holder.rtbGrade = (AppCompatRatingBar) convertView.findViewById(R.id.rtb_grade);
            holder.txtYhpjEndTime = (TextView) convertView.findViewById(R.id.txt_yhpj_end_time);
            holder.lytMerchantGrade = (FrameLayout) convertView.findViewById(R.id.lyt_merchant_grade);
            holder.txtYhpjUserText = (TextView) convertView.findViewById(R.id.txt_yhpj_user_text);
            holder.txtYhpjMerchantText = (TextView) convertView.findViewById(R.id.txt_yhpj_merchant_text);
            holder.imgYhpjImage = (ImageView) convertView.findViewById(R.id.img_yhpj_image);
            holder.edtYhpjReplyCentent = (EditText) convertView.findViewById(R.id.edt_yhpj_reply_centent);
            holder.btnYhpjReply = (Button) convertView.findViewById(R.id.btn_yhpj_reply);
            holder.lytYhpjReply = (LinearLayout) convertView.findViewById(R.id.lyt_yhpj_reply);
            holder.imgOrderDetails = (ImageView) convertView.findViewById(R.id.img_order_details);
            holder.txtOrderText = (TextView) convertView.findViewById(R.id.txt_order_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FindTalkEntity.DataBean.CommentListBean model = list.get(position);
        try {
            // String concatenation turns a null nickname into the text "null" instead of failing.
            holder.txtYhpjUserName.setText("" + model.getNickName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.txtYhpjCreateTime.setText("" + model.getTalkedDate());
        holder.txtYhpjEndTime.setText("" + model.getSendTime());
        holder.rtbGrade.setMax(5);
        // The score is converted with Float.valueOf. The rating bar's maximum is set to 5 on every
        // bind.
        holder.rtbGrade.setRating(Float.valueOf(model.getShopScore()));

        // When isLeftRight is true, the reply editor is shown and the merchant's reply is hidden.
        // When it is false, the reverse applies.
        if (GlobalContants.isLeftRight) {
            holder.txtYhpjMerchantText.setVisibility(View.GONE);
            holder.lytYhpjReply.setVisibility(View.VISIBLE);
        } else {
            holder.txtYhpjMerchantText.setVisibility(View.VISIBLE);
            holder.txtYhpjMerchantText.setText("商家回复:" + model.getShopReply());
            holder.lytYhpjReply.setVisibility(View.GONE);
        }

        // Tags from the previous row are cleared first, because the view may be recycled.
        holder.lytMerchantGrade.removeAllViews();
        if (!TextUtils.isEmpty(model.getGuardTarge())) {
            // Tags are comma-separated, so "a,b" becomes the chips "a" and "b".
            String[] Str = model.getGuardTarge().split(",");
            List<String> tags = Arrays.asList(Str);
            holder.lytMerchantGrade.addView(UiUtils.getEllipseStreamLayout(tags));
        }

        // A touch release records this row as the one being edited. Returning false lets the
        // EditText handle the touch as usual.
        holder.edtYhpjReplyCentent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    index = position;
                }
                return false;
            }

        });
        // The watcher is attached only while the field has focus, so edits are saved only from the
        // focused row.
        holder.edtYhpjReplyCentent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText et = (EditText) v;
                if (mWatcher == null) {
                    mWatcher = new myWatcher();
                }
                if (hasFocus) {
                    index = position;
                    et.addTextChangedListener(mWatcher);
                } else {
                    et.removeTextChangedListener(mWatcher);
                }

            }
        });
        // Clearing focus first removes the watcher. The setText below then cannot write this draft
        // into another row's slot. If this row is the edited one, requestFocus adds the watcher
        // again with index equal to position.
        holder.edtYhpjReplyCentent.clearFocus();
        if (index != -1
                && index == position) {
            holder.edtYhpjReplyCentent.requestFocus();
        }
        // A row with no draft yet has a null entry, which shows as empty text.
        holder.edtYhpjReplyCentent.setText(text[position]);

        // The cursor is moved to the end of the restored draft.
        holder.edtYhpjReplyCentent.setSelection(holder.edtYhpjReplyCentent.getText()
                .length()); //内容末尾插入焦点
        return convertView;
    }

    /**
     * The ViewHolder caches the row's child views so that recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView txtYhpjUserName;
        TextView txtYhpjCreateTime;
        AppCompatRatingBar rtbGrade;
        TextView txtYhpjEndTime;
        FrameLayout lytMerchantGrade;
        TextView txtYhpjUserText;
        TextView txtYhpjMerchantText;
        ImageView imgYhpjImage;
        EditText edtYhpjReplyCentent;
        Button btnYhpjReply;
        LinearLayout lytYhpjReply;
        ImageView imgOrderDetails;
        TextView txtOrderText;
    }

    class myWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * This needs index to have been set by the focus listener before the watcher was attached.
         * With index at -1, the write would go outside the array.
         */
        @Override
        public void afterTextChanged(Editable s) {
            //将此刻输入的字符串保存在数组中与下标绑定！
            text[index] = s.toString();
        }
    }
}
