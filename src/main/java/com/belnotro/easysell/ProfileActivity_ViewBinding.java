/*
 * Connects ProfileActivity's annotated view fields to the views in its layout and wires three
 * click handlers. Lookups run under a root view and throw, naming the field, when an id is missing
 * or the view has the wrong type. btnChange and l11 both call onViewClicked(View), which branches
 * on the view id, while relProfile calls onProfilePictureClicked. Each view with a listener is
 * kept here so unbind can detach it; unbind clears the activity's fields and may run only once.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View btnChangeClickTarget;

  private View relProfileClickTarget;

  private View l11ClickTarget;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Searches the ids under the window's decor view, the root of the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.tvwInputName = Utils.findRequiredViewAsType(source, R.id.tvwInputName, "field 'tvwInputName'", TextInputLayout.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.tvwInputEmail = Utils.findRequiredViewAsType(source, R.id.tvwInputEmail, "field 'tvwInputEmail'", TextInputLayout.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    target.tvwInputMobile = Utils.findRequiredViewAsType(source, R.id.tvwInputMobile, "field 'tvwInputMobile'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btnChange, "field 'btnChange'", AppCompatButton.class);
    btnChangeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the view lets onViewClicked tell btnChange from l11 by id.
        target.onViewClicked(p0);
      }
    });
    // btnEdit and imgUpload1 are bound but get no listener here.
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", AppCompatButton.class);
    target.imgUpload1 = Utils.findRequiredViewAsType(source, R.id.imgUpload1, "field 'imgUpload1'", ImageView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);
    // relProfile has no field in the activity, so it is looked up only for its listener and kept
    // in relProfileClickTarget.
    view = Utils.findRequiredView(source, R.id.relProfile, "method 'onProfilePictureClicked'");
    relProfileClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfilePictureClicked();
      }
    });
    // l11 likewise has no field; a tap on it reaches the same onViewClicked as btnChange.
    view = Utils.findRequiredView(source, R.id.l11, "method 'onViewClicked'");
    l11ClickTarget = view;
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
    ProfileActivity target = this.target;
    // target is nulled before the fields, so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.edtName = null;
    target.tvwInputName = null;
    target.edtEmail = null;
    target.tvwInputEmail = null;
    target.edtMobile = null;
    target.tvwInputMobile = null;
    target.btnChange = null;
    target.btnEdit = null;
    target.imgUpload1 = null;
    target.imgProfile = null;

    // Removing the listeners drops the references to the activity that these views held through
    // them.
    btnChangeClickTarget.setOnClickListener(null);
    btnChangeClickTarget = null;
    relProfileClickTarget.setOnClickListener(null);
    relProfileClickTarget = null;
    l11ClickTarget.setOnClickListener(null);
    l11ClickTarget = null;
  }
}
