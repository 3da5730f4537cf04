/*
 * Ties the main screen to its presenter: getWallpaperAll fetches the wallpapers, and
 * getWallpaperSuccess receives them as lists keyed by category name.
 */
package com.prisanex.exquisite.ui.mime.main;

import com.vtb.commonlibrary.base.BasePresenter;
import com.vtb.commonlibrary.base.BaseView;
import com.prisanex.exquisite.entitys.WallpaperEntity;

import java.util.List;
import java.util.Map;

public interface MainContract {

    interface View extends BaseView {

        void getWallpaperSuccess(Map<String, List<WallpaperEntity>> objMap);
    }

    interface Presenter extends BasePresenter {

        void getWallpaperAll();
    }

}
