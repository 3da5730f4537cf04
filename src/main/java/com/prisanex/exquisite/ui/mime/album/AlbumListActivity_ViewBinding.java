/*
 * Fills AlbumListActivity's back button, title text and recycler fields from the layout, looking
 * in the window's decor view when no source is given, and nulls them on unbind.
 */
package com.prisanex.exquisite.ui.mime.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisanex.exquisite.R;

public class AlbumListActivity_ViewBinding implements Unbinder {
  private AlbumListActivity target;

  public AlbumListActivity_ViewBinding(AlbumListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlbumListActivity_ViewBinding(AlbumListActivity target, View source) {
    this.target = target;

    // ivBack is bound to id iv_title_back and recyclerOne to id recycler, so field names and ids
    // differ here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerOne = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerOne'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlbumListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerOne = null;
  }
}
