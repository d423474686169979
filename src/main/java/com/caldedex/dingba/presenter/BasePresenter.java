/*
 * Base for presenters that hold a view and a request model; onDestory drops the view reference,
 * then cancels the model's requests when getModel returns one.
 */
package com.caldedex.dingba.presenter;

import com.caldedex.dingba.service.BaseRequest;
import com.caldedex.dingba.ui.view.BaseUIView;
import com.caldedex.dingbalib.base.Presenter;

public abstract class BasePresenter implements Presenter {
    public BaseUIView view;

    public BasePresenter(BaseUIView v) {
        view = v;
    }

    @Override
    public void onDestory() {
        if(view != null)   view = null;
        if(getModel() != null)
            getModel().cancelAll();
    }

    public abstract BaseRequest getModel();
}
