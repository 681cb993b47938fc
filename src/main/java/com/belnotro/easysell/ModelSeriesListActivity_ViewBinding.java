/*
 * Connects ModelSeriesListActivity's three @BindView fields to views inside a root view, and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view, so
 * setContentView must already have run. findRequiredViewAsType fails when an id is missing or the
 * view has a different type.
 */
package com.belnotro.easysell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ModelSeriesListActivity_ViewBinding implements Unbinder {
  private ModelSeriesListActivity target;

  @UiThread
  public ModelSeriesListActivity_ViewBinding(ModelSeriesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelSeriesListActivity_ViewBinding(ModelSeriesListActivity target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.recyclerViewLeads = Utils.findRequiredViewAsType(source, R.id.recyclerViewLeads, "field 'recyclerViewLeads'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelSeriesListActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.drawerLayout = null;
    target.recyclerViewLeads = null;
  }
}
