/*
 * Butter Knife binding that finds rv_all and ll_search_warn in the fragment's view and assigns
 * them to its fields, failing if either is missing or of the wrong type. unbind clears both
 * fields.
 */
package com.prisanex.exquisite.ui.mime.search.fra;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisanex.exquisite.R;

public class SearchShowFragment_ViewBinding implements Unbinder {
  private SearchShowFragment target;

  public SearchShowFragment_ViewBinding(SearchShowFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'recycler'", RecyclerView.class);
    target.llWarn = Utils.findRequiredViewAsType(source, R.id.ll_search_warn, "field 'llWarn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchShowFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.llWarn = null;
  }
}
