/*
 * Binds ClassificationActivity's recycler field to the view with id recycler under the given
 * source view and nulls it on unbind. There is no decor-view constructor, so the caller supplies
 * the root.
 */
package com.prisanex.exquisite.ui.mime.classification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisanex.exquisite.R;

public class ClassificationActivity_ViewBinding implements Unbinder {
  private ClassificationActivity target;

  public ClassificationActivity_ViewBinding(ClassificationActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, a second unbind throws.
    this.target = null;

    target.recycler = null;
  }
}
