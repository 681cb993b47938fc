/*
 * Wires a QuestionListSecActivity to its layout: the constructor finds the Proceed button and the
 * leads list in the given view tree, stores them in the activity's fields, and sends button taps
 * to onViewClicked. unbind undoes all of this and may run only once, because a second call finds
 * the target already null and throws.
 */
package com.belnotro.easysell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuestionListSecActivity_ViewBinding implements Unbinder {
  private QuestionListSecActivity target;

  private View btnProceedView;

  @UiThread
  public QuestionListSecActivity_ViewBinding(QuestionListSecActivity target) {
    // With no view given, the search runs over the window's decor view, so the activity must have
    // set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionListSecActivity_ViewBinding(final QuestionListSecActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
    target.btnProceed = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", AppCompatButton.class);
    // The button is kept here so unbind can still detach its listener after the target has been
    // dropped.
    btnProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerViewLeads = Utils.findRequiredViewAsType(source, R.id.recyclerViewLeads, "field 'recyclerViewLeads'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListSecActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnProceed = null;
    target.recyclerViewLeads = null;

    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
  }
}
