/*
 * Binds ClassificationDetailsActivity's class list and grid recycler views by id within the given
 * source view, and clears both fields on unbind. findRequiredViewAsType throws when a view is
 * absent or of another type.
 */
package com.prisanex.exquisite.ui.mime.classification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisanex.exquisite.R;

public class ClassificationDetailsActivity_ViewBinding implements Unbinder {
  private ClassificationDetailsActivity target;

  public ClassificationDetailsActivity_ViewBinding(ClassificationDetailsActivity target, View source) {
    this.target = target;

    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassificationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.rvTitle = null;
    target.recycler = null;
  }
}
