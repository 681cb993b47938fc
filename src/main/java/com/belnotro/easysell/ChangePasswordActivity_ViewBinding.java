/*
 * Binds the views of a ChangePasswordActivity layout into the activity's fields, routes taps on
 * the change button to the activity's onViewClicked, and undoes both in unbind. The one-argument
 * constructor searches the window's decor view, and the two-argument constructor does the lookups.
 * Each lookup throws if the id is absent or the view has another type. btnChangeView keeps the
 * button so unbind can detach its listener after the activity's fields are cleared.
 */
package com.belnotro.easysell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings were already cleared.
   */
  private ChangePasswordActivity target;

  /**
   * Kept apart from target.btnChange because unbind nulls that field before it removes the
   * listener.
   */
  private View btnChangeView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The decor view is the window's root, so every view in the content layout can be found from
    // it; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edtOldPassword, "field 'edtOldPassword'", EditText.class);
    target.tvwInputOldPassword = Utils.findRequiredViewAsType(source, R.id.tvwInputOldPassword, "field 'tvwInputOldPassword'", TextInputLayout.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    target.tvwInputPassword = Utils.findRequiredViewAsType(source, R.id.tvwInputPassword, "field 'tvwInputPassword'", TextInputLayout.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edtConfirmPassword, "field 'edtConfirmPassword'", EditText.class);
    target.tvwInputConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tvwInputConfirmPassword, "field 'tvwInputConfirmPassword'", TextInputLayout.class);
    View view;
    // The view is found untyped once so the same instance can both be cast into the field and get
    // the listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btnChange, "field 'btnChange'", AppCompatButton.class);
    btnChangeView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first is
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imgFacebook = Utils.findRequiredViewAsType(source, R.id.imgFacebook, "field 'imgFacebook'", ImageView.class);
    target.imgGooglePlus = Utils.findRequiredViewAsType(source, R.id.imgGooglePlus, "field 'imgGooglePlus'", ImageView.class);
    target.imgLinkedIn = Utils.findRequiredViewAsType(source, R.id.imgLinkedIn, "field 'imgLinkedIn'", ImageView.class);
    target.imgTwitter = Utils.findRequiredViewAsType(source, R.id.imgTwitter, "field 'imgTwitter'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind call on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call hits the check above.
    this.target = null;

    target.imgBack = null;
    target.l1 = null;
    target.imageView = null;
    target.edtOldPassword = null;
    target.tvwInputOldPassword = null;
    target.edtPassword = null;
    target.tvwInputPassword = null;
    target.edtConfirmPassword = null;
    target.tvwInputConfirmPassword = null;
    target.btnChange = null;
    target.imgFacebook = null;
    target.imgGooglePlus = null;
    target.imgLinkedIn = null;
    target.imgTwitter = null;
    target.layout = null;
    target.drawerLayout = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
  }
}
