/*
 * Connects a ResetPasswordActivity to its layout: the two text fields, their two TextInputLayouts
 * and the Reset button are found in the given view tree and cast to their field types, and button
 * taps reach onViewClicked through a debouncing listener. A view that is missing or of the wrong
 * type makes the lookup throw with a message naming the field. unbind clears every field and the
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

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View btnResetView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Without an explicit view, the lookup searches the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    target.tvwInputPassword = Utils.findRequiredViewAsType(source, R.id.tvwInputPassword, "field 'tvwInputPassword'", TextInputLayout.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edtConfirmPassword, "field 'edtConfirmPassword'", EditText.class);
    target.tvwInputConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tvwInputConfirmPassword, "field 'tvwInputConfirmPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btnReset, "field 'btnReset'", AppCompatButton.class);
    // Kept so that unbind can remove the click listener after the target reference is gone.
    btnResetView = view;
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
    ResetPasswordActivity target = this.target;
    // The target is nulled before its fields are cleared, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPassword = null;
    target.tvwInputPassword = null;
    target.edtConfirmPassword = null;
    target.tvwInputConfirmPassword = null;
    target.btnReset = null;

    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }
}
