/*
 * Binds FailSellActivity's layout, tvwResponse and btnChoose views into its fields and routes taps
 * on btnChoose to onViewClicked. The single-argument constructor searches from the window's decor
 * view. unbind nulls the fields, detaches the click listener and may run only once.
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

public class FailSellActivity_ViewBinding implements Unbinder {
  private FailSellActivity target;

  private View btnChooseView;

  @UiThread
  public FailSellActivity_ViewBinding(FailSellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FailSellActivity_ViewBinding(final FailSellActivity target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvwResponse = Utils.findRequiredViewAsType(source, R.id.tvwResponse, "field 'tvwResponse'", TextView.class);
    View view;
    // Found untyped once so the same instance is cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.btnChoose, "field 'btnChoose' and method 'onViewClicked'");
    target.btnChoose = Utils.castView(view, R.id.btnChoose, "field 'btnChoose'", AppCompatButton.class);
    btnChooseView = view;
    // The debouncing listener lets one tap through per burst, so onViewClicked is not run twice by
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FailSellActivity target = this.target;
    // A second unbind call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.tvwResponse = null;
    target.btnChoose = null;

    // Detaching the listener releases its captured reference to the activity.
    btnChooseView.setOnClickListener(null);
    btnChooseView = null;
  }
}
