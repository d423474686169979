/*
 * Marker interface that extends Presenter without adding any methods.
 */
package com.caldedex.dingba.presenter;

import com.caldedex.dingbalib.base.Presenter;

public interface CommonPresenter extends Presenter {

}
