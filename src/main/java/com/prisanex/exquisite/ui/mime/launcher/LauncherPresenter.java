/*
 * When initWithPermissions runs, it calls the view's toMain at once and does nothing else.
 */
package com.prisanex.exquisite.ui.mime.launcher;

import com.vtb.commonlibrary.base.BaseCommonPresenter;

public class LauncherPresenter extends BaseCommonPresenter<LauncherContract.View> implements LauncherContract.Presenter {

    public LauncherPresenter(LauncherContract.View view) {
        super(view);
    }

    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
