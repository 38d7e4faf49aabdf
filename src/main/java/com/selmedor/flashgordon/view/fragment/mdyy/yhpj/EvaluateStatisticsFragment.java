/*
 * Shows the shop's review summary. initView asks the presenter for the summary with the global
 * token, and the contract's callbacks showDialog, hideDialog, onSucceed and onFail report progress
 * and result. On success the overall score, review count, favorable rate and average delivery time
 * go into text views. Then each of the three rating groups gets five rows, from 5 stars down to 1,
 * each with its star count and its share of all reviews. onSucceed only appends rows to the bound
 * containers; it never clears them.
 */
package com.selmedor.flashgordon.view.fragment.mdyy.yhpj;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selmedor.flashgordon.R;
import com.selmedor.flashgordon.controller.pref.GlobalContants;
import com.selmedor.flashgordon.controller.utils.T;
import com.selmedor.flashgordon.model.json.TalkSummaryEntity;
import com.selmedor.flashgordon.mvp.contract.storesrun.yhpj.EvaluateStatisticsContract;
import com.selmedor.flashgordon.mvp.presenter.storesrun.yhpj.EvaluateStatisticsPresenter;
import com.selmedor.flashgordon.view.base.BaseMvpFragment;
import com.selmedor.flashgordon.view.widget.combine.EvaluateGroupLinear;

import java.text.DecimalFormat;

//评价统计
public class EvaluateStatisticsFragment extends BaseMvpFragment<EvaluateStatisticsPresenter> implements EvaluateStatisticsContract.View {


    // 商家评分图
    @BindView(R.id.lyt_merchant_grade)
    LinearLayout lytMerchantGrade;
    // 味道评分图
    @BindView(R.id.lyt_merchant_delivery)
    LinearLayout lytMerchantDelivery;
    // 包装评分
    @BindView(R.id.lyt_merchant_pack)
    LinearLayout lytMerchantPack;
    // 用户评价总评分
    @BindView(R.id.txt_yhpj_scoreAvg)
    TextView txtYhpjScoreAvg;
    // 评价数量
    @BindView(R.id.txt_yhpj_num)
    TextView txtYhpjNum;
    // 好评率
    @BindView(R.id.txt_yhpj_favorableRate)
    TextView txtYhpjFavorableRate;
    // 配送时间
    @BindView(R.id.txt_yhpj_timeAvg)
    TextView txtYhpjTimeAvg;

    // 商家评分
    @BindView(R.id.txt_merchant_grade)
    TextView txtMerchantGrade;
    // 味道评分
    @BindView(R.id.txt_merchant_delivery)
    TextView txtMerchantDelivery;
    // 包装评分
    @BindView(R.id.txt_merchant_pack)
    TextView txtMerchantPack;

    @Override
    public EvaluateStatisticsPresenter onCreatePresenter() {
        return new EvaluateStatisticsPresenter(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_mdyy_yhpj_pjtj;
    }

    @Override
    protected void initView() {
        super.initView();
        // Starts the request right after the base view setup; the result arrives in onSucceed or
        // onFail.
        mPresenter.getTalkSummary(GlobalContants.TOKEN);
    }

    @Override
    public void showDialog() {
        // The loading dialog belongs to the host activity, so this fragment only forwards show and
        // hide.
        mActivity.showLoadingDialog();
    }

    @Override
    public void onSucceed(TalkSummaryEntity talkSummaryEntity) {
        txtYhpjScoreAvg.setText(talkSummaryEntity.getData().getScoreAvg() + "");//总评分
        txtYhpjNum.setText("评价数量 " + talkSummaryEntity.getData().getNum());//评论数量
        // The rate arrives as a fraction and is scaled to a percentage with two decimals, e.g.
        // 0.9567 is shown as "95.67 %".
        txtYhpjFavorableRate.setText(new DecimalFormat("0.00").format(talkSummaryEntity.getData().getFavorableRate() * 100) + " %");//好评率
        // timeAvg is divided by 60 before it is shown as minutes, e.g. 1500 becomes 25.
        txtYhpjTimeAvg.setText("配送时间 " + talkSummaryEntity.getData().getTimeAvg() / 60 + " 分钟");//配送时间
        txtMerchantGrade.setText("商家评分：" + talkSummaryEntity.getData().getShopScoreAvg());//商家评分
        txtMerchantDelivery.setText("味道评分：" + talkSummaryEntity.getData().getScoreAvg());//味道评分
        txtMerchantPack.setText("包装评分：" + talkSummaryEntity.getData().getPackScoreAvg());//包装评分
        // totalnum is the shared denominator for all fifteen rows. A group's shares add up to 1
        // only when its five star counts sum to this review count.
        int totalnum = talkSummaryEntity.getData().getNum();
        //商家评分
        int shopStar5 = talkSummaryEntity.getData().getShopStart5();//5星的数
        int shopStar4 = talkSummaryEntity.getData().getShopStart4();//4星的数
        int shopStar3 = talkSummaryEntity.getData().getShopStart3();//3星
        int shopStar2 = talkSummaryEntity.getData().getShopStart2();
        int shopStar1 = talkSummaryEntity.getData().getShopStart1();
        //味道评分
        int tasteStar5 = talkSummaryEntity.getData().getTasteStart5();
        int tasteStar4 = talkSummaryEntity.getData().getTasteStart4();
        int tasteStar3 = talkSummaryEntity.getData().getTasteStart3();
        int tasteStar2 = talkSummaryEntity.getData().getTasteStart2();
        int tasteStar1 = talkSummaryEntity.getData().getTasteStart1();
        //包装评分
        int packStar5 = talkSummaryEntity.getData().getPackStart5();
        int packStar4 = talkSummaryEntity.getData().getPackStart4();
        int packStar3 = talkSummaryEntity.getData().getPackStart3();//3星的数
        int packStar2 = talkSummaryEntity.getData().getPackStart2();
        int packStar1 = talkSummaryEntity.getData().getPackStart1();

        // Rows are added from 5 stars down, so they list top to bottom. The cast to double makes
        // each share a fraction, e.g. 12 five-star reviews out of 40 give 0.3 instead of integer
        // 0.
        lytMerchantGrade.addView(new EvaluateGroupLinear(mActivity, 5.0f, talkSummaryEntity.getData().getShopStart5(), (double) shopStar5 / totalnum));
        lytMerchantGrade.addView(new EvaluateGroupLinear(mActivity, 4.0f, talkSummaryEntity.getData().getShopStart4(), (double) shopStar4 / totalnum));
        lytMerchantGrade.addView(new EvaluateGroupLinear(mActivity, 3.0f, talkSummaryEntity.getData().getShopStart3(), (double) shopStar3 / totalnum));
        lytMerchantGrade.addView(new EvaluateGroupLinear(mActivity, 2.0f, talkSummaryEntity.getData().getShopStart2(), (double) shopStar2 / totalnum));
        lytMerchantGrade.addView(new EvaluateGroupLinear(mActivity, 1.0f, talkSummaryEntity.getData().getShopStart1(), (double) shopStar1 / totalnum));

        // The taste counts fill the container bound as lytMerchantDelivery, in the same 5-to-1
        // order and with the same denominator.
        lytMerchantDelivery.addView(new EvaluateGroupLinear(mActivity, 5.0f, talkSummaryEntity.getData().getTasteStart5(), (double) tasteStar5 / totalnum));
        lytMerchantDelivery.addView(new EvaluateGroupLinear(mActivity, 4.0f, talkSummaryEntity.getData().getTasteStart4(), (double) tasteStar4 / totalnum));
        lytMerchantDelivery.addView(new EvaluateGroupLinear(mActivity, 3.0f, talkSummaryEntity.getData().getTasteStart3(), (double) tasteStar3 / totalnum));
        lytMerchantDelivery.addView(new EvaluateGroupLinear(mActivity, 2.0f, talkSummaryEntity.getData().getTasteStart2(), (double) tasteStar2 / totalnum));
        lytMerchantDelivery.addView(new EvaluateGroupLinear(mActivity, 1.0f, talkSummaryEntity.getData().getTasteStart1(), (double) tasteStar1 / totalnum));


        // The packaging counts follow the same pattern in lytMerchantPack.
        lytMerchantPack.addView(new EvaluateGroupLinear(mActivity, 5.0f, talkSummaryEntity.getData().getPackStart5(), (double) packStar5 / totalnum));
        lytMerchantPack.addView(new EvaluateGroupLinear(mActivity, 4.0f, talkSummaryEntity.getData().getPackStart4(), (double) packStar4 / totalnum));
        lytMerchantPack.addView(new EvaluateGroupLinear(mActivity, 3.0f, talkSummaryEntity.getData().getPackStart3(), (double) packStar3 / totalnum));
        lytMerchantPack.addView(new EvaluateGroupLinear(mActivity, 2.0f, talkSummaryEntity.getData().getPackStart2(), (double) packStar2 / totalnum));
        lytMerchantPack.addView(new EvaluateGroupLinear(mActivity, 1.0f, talkSummaryEntity.getData().getPackStart1(), (double) packStar1 / totalnum));


    }

    @Override
    public void onFail(String err) {
        // onFail only passes err on to T.showShort; the text views and rows keep whatever they
        // held before.
        T.showShort(mActivity, err);
    }

    @Override
    public void hideDialog() {
        mActivity.dismissLoadingDialog();
    }
}
