/*
 * Binds OverallConditionsActivity's recyclerViewLeads to the view with that id under a root view,
 * and nulls it on unbind. The one-argument form searches the decor view, so it must run after
 * setContentView.
 */
package com.belnotro.easysell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OverallConditionsActivity_ViewBinding implements Unbinder {
  private OverallConditionsActivity target;

  @UiThread
  public OverallConditionsActivity_ViewBinding(OverallConditionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverallConditionsActivity_ViewBinding(OverallConditionsActivity target, View source) {
    this.target = target;

    target.recyclerViewLeads = Utils.findRequiredViewAsType(source, R.id.recyclerViewLeads, "field 'recyclerViewLeads'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverallConditionsActivity target = this.target;
    // Unbinding twice throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLeads = null;
  }
}
