/*
 * Connects MineMainFragment's view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor fills all nine fields; each lookup fails with an error
 * naming the field if the id is missing or the view has another type. unbind works only once,
 * because target is nulled on the first call.
 */
package com.prisanex.exquisite.ui.mime.main.fra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisanex.exquisite.R;

public class MineMainFragment_ViewBinding implements Unbinder {
  private MineMainFragment target;

  @UiThread
  public MineMainFragment_ViewBinding(MineMainFragment target, View source) {
    this.target = target;

    target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_mine_about_us, "field 'llAboutUs'", LinearLayout.class);
    target.llYinsi = Utils.findRequiredViewAsType(source, R.id.ll_mine_yinsi, "field 'llYinsi'", LinearLayout.class);
    target.llTiaokuan = Utils.findRequiredViewAsType(source, R.id.ll_mine_tiaokuan, "field 'llTiaokuan'", LinearLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_mine_message, "field 'llMessage'", LinearLayout.class);
    target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_mine_download, "field 'llDown'", LinearLayout.class);
    target.llRecords = Utils.findRequiredViewAsType(source, R.id.ll_mine_records, "field 'llRecords'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_c_count, "field 'tvCount'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMainFragment target = this.target;
    // A second unbind throws instead of doing nothing, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old views be collected while the fragment object lives
    // on.
    target.llAboutUs = null;
    target.llYinsi = null;
    target.llTiaokuan = null;
    target.llMessage = null;
    target.llDown = null;
    target.llRecords = null;
    target.recycler = null;
    target.tvCount = null;
    target.container = null;
  }
}
