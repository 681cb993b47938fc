/*
 * Wires OTPActivity's code field, its input layout and the Verify button to views in a root view.
 * Button clicks go to onViewClicked through a DebouncingOnClickListener, which ignores a click
 * that arrives right after one it has just handled. unbind nulls the fields and removes the
 * listener.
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

public class OTPActivity_ViewBinding implements Unbinder {
  private OTPActivity target;

  /**
   * Kept so that unbind can remove the click listener set below.
   */
  private View btnVerifyView;

  @UiThread
  public OTPActivity_ViewBinding(OTPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OTPActivity_ViewBinding(final OTPActivity target, View source) {
    this.target = target;

    View view;
    target.edtOtp = Utils.findRequiredViewAsType(source, R.id.edtOtp, "field 'edtOtp'", EditText.class);
    target.tvwInputOtp = Utils.findRequiredViewAsType(source, R.id.tvwInputOtp, "field 'tvwInputOtp'", TextInputLayout.class);
    // The view is looked up once and then cast, because it serves both as a field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.btnVerify, "field 'btnVerify' and method 'onViewClicked'");
    target.btnVerify = Utils.castView(view, R.id.btnVerify, "field 'btnVerify'", AppCompatButton.class);
    btnVerifyView = view;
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
    OTPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOtp = null;
    target.tvwInputOtp = null;
    target.btnVerify = null;

    // Removing the listener stops later clicks from calling into an activity whose fields are now
    // null.
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
  }
}
