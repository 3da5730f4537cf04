/*
 * Butter Knife binding for the details activity. The one-argument constructor uses the window's
 * decor view as the root. The two-argument constructor finds each of the eight bound views by id
 * and casts it to its field's type, failing if any id is missing. unbind nulls every field so the
 * activity no longer holds its views, and it may be called only once.
 */
package com.prisanex.exquisite.ui.mime.wallpaperDetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisanex.exquisite.R;
import com.prisanex.exquisite.widget.view.FullScreenImageView;

public class WallpaperDetailsActivity_ViewBinding implements Unbinder {
  private WallpaperDetailsActivity target;

  public WallpaperDetailsActivity_ViewBinding(WallpaperDetailsActivity target) {
    // The window's decor view is the root of the whole content, so every id set by setContentView
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public WallpaperDetailsActivity_ViewBinding(WallpaperDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType names the field in its failure message, which is why each call
    // carries the "field '...'" text.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_details_back, "field 'ivBack'", ImageView.class);
    target.ivDetails = Utils.findRequiredViewAsType(source, R.id.iv_details, "field 'ivDetails'", FullScreenImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_details_share, "field 'ivShare'", ImageView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_details_collection, "field 'ivCollection'", ImageView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_details_download, "field 'ivDownload'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_details_title, "field 'llTitle'", LinearLayout.class);
    target.conDetails = Utils.findRequiredViewAsType(source, R.id.con_details, "field 'conDetails'", ConstraintLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WallpaperDetailsActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivDetails = null;
    target.ivShare = null;
    target.ivCollection = null;
    target.ivDownload = null;
    target.llTitle = null;
    target.conDetails = null;
    target.container = null;
  }
}
