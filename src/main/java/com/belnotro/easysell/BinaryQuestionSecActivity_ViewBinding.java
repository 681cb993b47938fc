/*
 * Binds a BinaryQuestionSecActivity's view fields to the views with matching ids and routes clicks
 * on its two buttons to the activity's onViewClicked. It acts as a ButterKnife Unbinder. One
 * constructor searches the window's decor view and the other searches any given root view. Each
 * required view that is missing or of the wrong type fails its lookup at once. unbind reverses the
 * work: it clears every field it set, detaches both click listeners, and can succeed only once per
 * binding.
 */
package com.belnotro.easysell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BinaryQuestionSecActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null and uses that null to reject a
   * second call.
   */
  private BinaryQuestionSecActivity target;

  /**
   * Kept so unbind can still reach the button after the activity's own btnPositive field has been
   * cleared.
   */
  private View btnPositiveView;

  private View btnNegativeView;

  @UiThread
  public BinaryQuestionSecActivity_ViewBinding(BinaryQuestionSecActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BinaryQuestionSecActivity_ViewBinding(final BinaryQuestionSecActivity target,
      View source) {
    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvwItemQualityID = Utils.findRequiredViewAsType(source, R.id.tvwItemQualityID, "field 'tvwItemQualityID'", TextView.class);
    target.tvwItemQuality = Utils.findRequiredViewAsType(source, R.id.tvwItemQuality, "field 'tvwItemQuality'", TextView.class);
    target.tvwItemHint = Utils.findRequiredViewAsType(source, R.id.tvwItemHint, "field 'tvwItemHint'", TextView.class);
    target.tvwItemName = Utils.findRequiredViewAsType(source, R.id.tvwItemName, "field 'tvwItemName'", TextView.class);
    target.tvwReturnValue = Utils.findRequiredViewAsType(source, R.id.tvwReturnValue, "field 'tvwReturnValue'", TextView.class);
    // Looked up as a plain View first because the same view serves both the field and the click
    // handler, and the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.btnPositive, "field 'btnPositive' and method 'onViewClicked'");
    target.btnPositive = Utils.castView(view, R.id.btnPositive, "field 'btnPositive'", AppCompatButton.class);
    btnPositiveView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method with the clicked view, so onViewClicked has to tell
        // them apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNegative, "field 'btnNegative' and method 'onViewClicked'");
    target.btnNegative = Utils.castView(view, R.id.btnNegative, "field 'btnNegative'", AppCompatButton.class);
    btnNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewLeads = Utils.findRequiredViewAsType(source, R.id.recyclerViewLeads, "field 'recyclerViewLeads'", RecyclerView.class);
    target.cardDefects = Utils.findRequiredViewAsType(source, R.id.cardDefects, "field 'cardDefects'", CardView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BinaryQuestionSecActivity target = this.target;
    // The first call nulls the target, so a second call fails here instead of clearing fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.tvwItemQualityID = null;
    target.tvwItemQuality = null;
    target.tvwItemHint = null;
    target.tvwItemName = null;
    target.tvwReturnValue = null;
    target.btnPositive = null;
    target.btnNegative = null;
    target.recyclerViewLeads = null;
    target.cardDefects = null;
    target.rel = null;

    // Listeners are removed through the saved views because the activity's button fields were just
    // set to null.
    btnPositiveView.setOnClickListener(null);
    btnPositiveView = null;
    btnNegativeView.setOnClickListener(null);
    btnNegativeView = null;
  }
}
