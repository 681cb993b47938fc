/*
 * Connects LoginActivity's six view fields to its layout and sends taps on the login button and on
 * the forgot-password text to the same onViewClicked. Each tap passes the tapped view, so the
 * activity can switch on its id. The two clickable views are also held here, so unbind can remove
 * their listeners after it clears the activity's fields, and unbind may run only once.
 */
package com.belnotro.easysell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so unbind can remove the button's listener after the activity's field is cleared.
   */
  private View btnLoginView;

  /**
   * Kept for the same reason as the button view.
   */
  private View tvwForgotPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, ButterKnife fails with an error naming
    // the quoted field.
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.tvwInputEmail = Utils.findRequiredViewAsType(source, R.id.tvwInputEmail, "field 'tvwInputEmail'", TextInputLayout.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    target.tvwInputPassword = Utils.findRequiredViewAsType(source, R.id.tvwInputPassword, "field 'tvwInputPassword'", TextInputLayout.class);
    // One lookup serves both the field and the click method, so the description names both.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", AppCompatButton.class);
    btnLoginView = view;
    // Debouncing ignores a second click posted before the first has been handled, so a double tap
    // sends one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, which onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvwForgotPassword, "field 'tvwForgotPassword' and method 'onViewClicked'");
    target.tvwForgotPassword = Utils.castView(view, R.id.tvwForgotPassword, "field 'tvwForgotPassword'", TextView.class);
    tvwForgotPasswordView = view;
    // A separate listener for the second view that calls the same target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEmail = null;
    target.tvwInputEmail = null;
    target.edtPassword = null;
    target.tvwInputPassword = null;
    target.btnLogin = null;
    target.tvwForgotPassword = null;

    // Removing the listeners drops their references to the activity, and the views held here make
    // that possible after the fields are gone.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvwForgotPasswordView.setOnClickListener(null);
    tvwForgotPasswordView = null;
  }
}
