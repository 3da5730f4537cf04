/*
 * Ties the launcher screen to its presenter: the presenter offers initWithPermissions, and the
 * view offers toMain.
 */
package com.prisanex.exquisite.ui.mime.launcher;

import com.vtb.commonlibrary.base.BasePresenter;
import com.vtb.commonlibrary.base.BaseView;

public interface LauncherContract {

    interface View extends BaseView {
        void toMain();
    }

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }

}
