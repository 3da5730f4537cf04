// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): a click inside a list item.
package com.vtb.commonlibrary.baseUi.baseAdapter;

import android.view.View;

public interface BaseAdapterOnClick {
    void baseOnClick(View v, int position, Object object);
}
