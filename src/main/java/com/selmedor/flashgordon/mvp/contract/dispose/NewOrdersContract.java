/*
 * Empty view, model and presenter roles for new orders; the presenter only binds BasePresenter to
 * this contract's own view and model types.
 */
package com.selmedor.flashgordon.mvp.contract.dispose;

import com.selmedor.flashgordon.view.base.BaseModel;
import com.selmedor.flashgordon.view.base.BasePresenter;
import com.selmedor.flashgordon.view.base.BaseView;

/**
 * 新订单契约类
 */
public interface NewOrdersContract  {

    interface View extends BaseView{

    }
    abstract class Presenter extends BasePresenter<NewOrdersContract.View, NewOrdersContract.Model> {
    }
    interface Model extends BaseModel{

    }
}
