/*
 * Binds ExhibitionCollectionActivity's recycler, name row, name text and count text, searching the
 * window's decor view when only the activity is passed, and clears all four fields on unbind.
 */
package com.prisanex.exquisite.ui.mime.exhibition;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisanex.exquisite.R;

public class ExhibitionCollectionActivity_ViewBinding implements Unbinder {
  private ExhibitionCollectionActivity target;

  public ExhibitionCollectionActivity_ViewBinding(ExhibitionCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExhibitionCollectionActivity_ViewBinding(ExhibitionCollectionActivity target, View source) {
    this.target = target;

    // The field recycler is bound to the view with id rv_all, not recycler, so a layout without
    // rv_all makes this line throw.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'recycler'", RecyclerView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ExhibitionCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws.
    this.target = null;

    target.recycler = null;
    target.llName = null;
    target.tvName = null;
    target.tvCount = null;
  }
}
