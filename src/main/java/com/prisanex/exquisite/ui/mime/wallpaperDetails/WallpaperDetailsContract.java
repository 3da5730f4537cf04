/*
 * Pairs a view that receives a downloaded image stream with a presenter that starts that download
 * for a URL.
 */
package com.prisanex.exquisite.ui.mime.wallpaperDetails;

import com.vtb.commonlibrary.base.BasePresenter;
import com.vtb.commonlibrary.base.BaseView;

import java.io.InputStream;

public interface WallpaperDetailsContract {

    interface View extends BaseView {
        void getBitmapSuccess(InputStream inputStream);
    }

    interface Presenter extends BasePresenter {
        void getBitmap(String url);
    }

}
