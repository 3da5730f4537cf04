/*
 * Connects OneMainFragment's ten view fields to views in its layout by id, and clears them on
 * unbind. Each lookup fails with an error naming the field when the id is absent or the view has
 * another type. unbind works once; a later call throws, because the target reference is cleared
 * first.
 */
package com.prisanex.exquisite.ui.mime.main.fra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prisanex.exquisite.R;

public class OneMainFragment_ViewBinding implements Unbinder {
  private OneMainFragment target;

  @UiThread
  public OneMainFragment_ViewBinding(OneMainFragment target, View source) {
    this.target = target;

    // Each field is looked up on its own within source, the root of the inflated layout, so the
    // order of these lines has no effect.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vp'", ViewPager.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.conSearch = Utils.findRequiredViewAsType(source, R.id.con_title_search, "field 'conSearch'", ConstraintLayout.class);
    target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'ivClass'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneMainFragment target = this.target;
    // The local copy lets the method mark the binding as used and still clear the fragment's
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all ten fields, the pager and tab bar included, drops references to the old view
    // tree once the view is gone.
    target.tab = null;
    target.vp = null;
    target.recycler = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.ivMore = null;
    target.conSearch = null;
    target.ivClass = null;
    target.container = null;
  }
}
