/*
 * Requests the image bytes for a URL through mApiWrapper.getImg and passes the response body's
 * byte stream to the view, which decodes it.
 */
package com.prisanex.exquisite.ui.mime.wallpaperDetails;

import com.vtb.commonlibrary.api.SimpleMyCallBack;
import com.vtb.commonlibrary.base.BaseCommonPresenter;
import com.vtb.commonlibrary.entitys.APIException;

import okhttp3.ResponseBody;

public class WallpaperDetailsPresenter extends BaseCommonPresenter<WallpaperDetailsContract.View> implements WallpaperDetailsContract.Presenter {

    public WallpaperDetailsPresenter(WallpaperDetailsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getBitmap(String url) {
        // The loading dialog is shown here; this class never hides it.
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.getImg(url), new SimpleMyCallBack<ResponseBody>() {
            @Override
            public void onNext(ResponseBody bean) {
                // The stream is passed on undecoded, and getBitmapSuccess turns it into a Bitmap.
                view.getBitmapSuccess(bean.byteStream());
            }

            @Override
            public void onError(APIException e) {
                // Errors go only to the base callback. getBitmapSuccess is not called, so the
                // view's bitmap stays null.
                super.onError(e);
            }
        });
    }
}
