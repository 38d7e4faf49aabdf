/*
 * Finance reconciliation contract with one paged query. The presenter's getDetailsShop forwards a
 * shop token, a page and a shop id to the model, whose rx Observable yields a DetailsShopEntity
 * for the view's onSucceed. The page and the id both travel as strings.
 */
package com.selmedor.flashgordon.mvp.contract.storesrun;

import com.selmedor.flashgordon.model.json.DetailsShopEntity;
import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

import rx.Observable;

/**
 * 财务对账契约
 */
public interface FinanceCheckingContract {

    interface View extends BaseView{

        void  onSucceed(DetailsShopEntity details);
    }
    abstract class Presenter extends BasePresenter<FinanceCheckingContract.View, FinanceCheckingContract.Model> {
        public abstract void getDetailsShop(String shopToken, String page, String shopId);
    }
    interface Model extends BaseModel{
        Observable<DetailsShopEntity> getDetailsShop(String shopToken, String page, String shopId);
    }

}
