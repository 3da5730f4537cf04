// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): the callback of a request.
package com.vtb.commonlibrary.api;

import com.vtb.commonlibrary.entitys.APIException;
import com.vtb.commonlibrary.utils.ToastUtils;

public abstract class SimpleMyCallBack<T> {

    public abstract void onNext(T t);

    /**
     * Shows the error's message in a toast.
     */
    public void onError(APIException e) {
        ToastUtils.showShort(e.getMessage());
    }
}
