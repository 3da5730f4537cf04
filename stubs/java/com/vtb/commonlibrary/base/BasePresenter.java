// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): the presenter type.
package com.vtb.commonlibrary.base;

public interface BasePresenter {
}
