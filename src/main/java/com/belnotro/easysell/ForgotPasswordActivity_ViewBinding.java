/*
 * Connects a ForgotPasswordActivity's fields to the views of its layout and sends taps on the
 * verify button to the activity's onViewClicked. The constructor looks up each required view by id
 * and casts it to the field's type. unbind undoes all of it and may run only once, after which the
 * activity's view fields are null.
 */
package com.belnotro.easysell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * Kept so unbind can still reach the button and remove its listener after the activity's own
   * button field has been cleared.
   */
  private View btnVerifyView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the root, so the lookups search everything the activity
    // placed in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, ButterKnife fails with an error naming
    // the quoted field.
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.tvwInputEmail = Utils.findRequiredViewAsType(source, R.id.tvwInputEmail, "field 'tvwInputEmail'", TextInputLayout.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.btnVerify, "field 'btnVerify' and method 'onViewClicked'");
    target.btnVerify = Utils.castView(view, R.id.btnVerify, "field 'btnVerify'", AppCompatButton.class);
    btnVerifyView = view;
    // DebouncingOnClickListener ignores a second click posted before the first has been handled,
    // so a double tap leads to one onViewClicked call.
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
    ForgotPasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEmail = null;
    target.tvwInputEmail = null;
    target.btnVerify = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
  }
}
