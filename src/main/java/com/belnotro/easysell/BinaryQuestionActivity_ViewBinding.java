/*
 * Wires BinaryQuestionActivity's fields and its click handler. It looks up the layout, two text
 * views and both buttons under a root view. Each button gets a debouncing click listener that
 * forwards to onViewClicked. The button views are also kept in their own fields, so unbind can
 * remove the listeners after clearing the target's fields. unbind works only once.
 */
package com.belnotro.easysell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BinaryQuestionActivity_ViewBinding implements Unbinder {
  private BinaryQuestionActivity target;

  /**
   * Held so that unbind can detach the listener even after target.tvwPositive has been set to
   * null.
   */
  private View tvwPositiveView;

  private View tvwNegativeView;

  @UiThread
  public BinaryQuestionActivity_ViewBinding(BinaryQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BinaryQuestionActivity_ViewBinding(final BinaryQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvwDefectListID = Utils.findRequiredViewAsType(source, R.id.tvwDefectListID, "field 'tvwDefectListID'", TextView.class);
    target.tvwDefectListName = Utils.findRequiredViewAsType(source, R.id.tvwDefectListName, "field 'tvwDefectListName'", TextView.class);
    // Uses findRequiredView followed by castView because the plain View is also needed to attach
    // the listener and to keep the reference.
    view = Utils.findRequiredView(source, R.id.tvwPositive, "field 'tvwPositive' and method 'onViewClicked'");
    target.tvwPositive = Utils.castView(view, R.id.tvwPositive, "field 'tvwPositive'", AppCompatButton.class);
    tvwPositiveView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which hands
    // the view on to the activity's single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvwNegative, "field 'tvwNegative' and method 'onViewClicked'");
    target.tvwNegative = Utils.castView(view, R.id.tvwNegative, "field 'tvwNegative'", AppCompatButton.class);
    tvwNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BinaryQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.tvwDefectListID = null;
    target.tvwDefectListName = null;
    target.tvwPositive = null;
    target.tvwNegative = null;

    // Removing the listeners stops the buttons from holding the activity through the anonymous
    // listener objects.
    tvwPositiveView.setOnClickListener(null);
    tvwPositiveView = null;
    tvwNegativeView.setOnClickListener(null);
    tvwNegativeView = null;
  }
}
