// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): spacing of list items.
package com.vtb.commonlibrary.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The same space, in dp, on every side of each item.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int space;

    public ItemDecorationPading(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pixels = Math.round(space * view.getResources().getDisplayMetrics().density);
        outRect.set(pixels, pixels, pixels, pixels);
    }
}
