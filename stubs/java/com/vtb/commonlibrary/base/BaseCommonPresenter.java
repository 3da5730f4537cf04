// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): the base presenter.
package com.vtb.commonlibrary.base;

import com.google.gson.Gson;
import com.vtb.commonlibrary.api.ApiWrapper;
import com.vtb.commonlibrary.api.SimpleMyCallBack;
import com.vtb.commonlibrary.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected ApiWrapper mApiWrapper = new ApiWrapper();
    protected Gson mGson = new Gson();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    /**
     * Runs the request on a background thread and hands each value, or the error, to callBack on
     * the main thread; the view's loading dialog is hidden when it ends either way.
     */
    @SuppressWarnings("unchecked")
    protected <T> void newMyConsumer(Observable<?> observable, SimpleMyCallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> callBack.onNext((T) value), error -> {
                    view.hideLoading();
                    callBack.onError(error instanceof APIException ? (APIException) error : new APIException(error));
                }, () -> view.hideLoading());
    }
}
