// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): the view side of a screen.
package com.vtb.commonlibrary.base;

public interface BaseView {

    void showLoadingDialog();

    void hideLoading();
}
