/*
 * Connects ProductDetailsActivity's view fields to the views in its layout and sends taps on three
 * of them back to the activity. The constructor looks up each id under a root view and stores the
 * view in the activity's field. A lookup fails with an exception naming the field if the id is
 * absent or the view has the wrong type. The description card, the specification card and the
 * proceed button get debouncing click listeners, and those views are also kept here so unbind can
 * detach the listeners. unbind may run only once, and afterwards every bound field of the activity
 * is null.
 */
package com.belnotro.easysell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  private ProductDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's own cardDesc field is nulled
   * separately.
   */
  private View cardDescClickTarget;

  private View cardSpecClickTarget;

  private View btnProceedClickTarget;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvwItemID = Utils.findRequiredViewAsType(source, R.id.tvwItemID, "field 'tvwItemID'", TextView.class);
    target.tvwItemName = Utils.findRequiredViewAsType(source, R.id.tvwItemName, "field 'tvwItemName'", TextView.class);
    target.tvwDescription = Utils.findRequiredViewAsType(source, R.id.tvwDescription, "field 'tvwDescription'", TextView.class);
    target.tvwCurrent = Utils.findRequiredViewAsType(source, R.id.tvwCurrent, "field 'tvwCurrent'", TextView.class);
    target.tvwGetUpto = Utils.findRequiredViewAsType(source, R.id.tvwGetUpto, "field 'tvwGetUpto'", TextView.class);
    target.recyclerViewLeads = Utils.findRequiredViewAsType(source, R.id.recyclerViewLeads, "field 'recyclerViewLeads'", RecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.cardDesc, "field 'cardDesc' and method 'onViewClicked'");
    target.cardDesc = Utils.castView(view, R.id.cardDesc, "field 'cardDesc'", CardView.class);
    cardDescClickTarget = view;
    // The debouncing listener collapses rapid repeat taps into one. Both cards pass the tapped
    // view, so the activity can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardSpec, "field 'cardSpec' and method 'onViewClicked'");
    target.cardSpec = Utils.castView(view, R.id.cardSpec, "field 'cardSpec'", CardView.class);
    cardSpecClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linSpec = Utils.findRequiredViewAsType(source, R.id.linSpec, "field 'linSpec'", LinearLayout.class);
    target.imgDesc = Utils.findRequiredViewAsType(source, R.id.imgDesc, "field 'imgDesc'", ImageView.class);
    target.imgSpec = Utils.findRequiredViewAsType(source, R.id.imgSpec, "field 'imgSpec'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
    target.btnProceed = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", AppCompatButton.class);
    btnProceedClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The proceed button calls the no-argument onViewClicked overload, unlike the two cards.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // Because target is cleared before anything else, a second unbind fails here instead of
    // running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvwItemID = null;
    target.tvwItemName = null;
    target.tvwDescription = null;
    target.tvwCurrent = null;
    target.tvwGetUpto = null;
    target.recyclerViewLeads = null;
    target.pager = null;
    target.cardDesc = null;
    target.cardSpec = null;
    target.linSpec = null;
    target.imgDesc = null;
    target.imgSpec = null;
    target.indicator = null;
    target.btnProceed = null;

    // The listeners reach the activity through target, so removing them drops those references
    // from the views.
    cardDescClickTarget.setOnClickListener(null);
    cardDescClickTarget = null;
    cardSpecClickTarget.setOnClickListener(null);
    cardSpecClickTarget = null;
    btnProceedClickTarget.setOnClickListener(null);
    btnProceedClickTarget = null;
  }
}
