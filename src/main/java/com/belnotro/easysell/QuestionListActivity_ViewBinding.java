/*
 * Connects QuestionListActivity to its layout when ButterKnife.bind runs. It finds the Proceed
 * button and the grid among the window's views, stores them in the activity's fields, and routes
 * Proceed taps to onViewClicked. unbind reverses this once, and a second call throws.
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

public class QuestionListActivity_ViewBinding implements Unbinder {
  private QuestionListActivity target;

  private View btnProceedView;

  @UiThread
  public QuestionListActivity_ViewBinding(QuestionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionListActivity_ViewBinding(final QuestionListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if the layout lacks the view,
    // so a mismatched layout fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
    target.btnProceed = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", AppCompatButton.class);
    btnProceedView = view;
    // The debouncing listener ignores a tap that arrives right after another, before the main
    // thread has moved on, so a fast double tap starts only one screen.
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
    QuestionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnProceed = null;
    target.recyclerViewLeads = null;

    // Detaching the listener means the button no longer refers to the activity through this
    // binding.
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
  }
}
