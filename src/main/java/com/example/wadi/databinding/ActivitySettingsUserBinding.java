/*
 * Binds the activity_settings_user layout: inflate builds the tree, bind collects a Button and
 * five SwitchCompat views by id, and the private constructor stores them as final fields. The root
 * ConstraintLayout appears twice, as rootView and as the public field main, and both are the same
 * object.
 */
package com.example.wadi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wadi.R;

public final class ActivitySettingsUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final SwitchCompat callme;

  /**
   * main is the root itself rather than a child found by lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SwitchCompat myphone;

  @NonNull
  public final SwitchCompat myphoto;

  @NonNull
  public final SwitchCompat saveme;

  @NonNull
  public final SwitchCompat shareme;

  private ActivitySettingsUserBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull SwitchCompat callme, @NonNull ConstraintLayout main, @NonNull SwitchCompat myphone,
      @NonNull SwitchCompat myphoto, @NonNull SwitchCompat saveme, @NonNull SwitchCompat shareme) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.callme = callme;
    this.main = main;
    this.myphone = myphone;
    this.myphoto = myphoto;
    this.saveme = saveme;
    this.shareme = shareme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides the root's layout params during inflation; with attachToParent true it
   * must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivitySettingsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id for the error message
    // after the block.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.callme;
      SwitchCompat callme = ViewBindings.findChildViewById(rootView, id);
      if (callme == null) {
        break missingId;
      }

      // main is taken from rootView by a cast instead of a lookup, so it has no null check and
      // cannot cause a break; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myphone;
      SwitchCompat myphone = ViewBindings.findChildViewById(rootView, id);
      if (myphone == null) {
        break missingId;
      }

      id = R.id.myphoto;
      SwitchCompat myphoto = ViewBindings.findChildViewById(rootView, id);
      if (myphoto == null) {
        break missingId;
      }

      id = R.id.saveme;
      SwitchCompat saveme = ViewBindings.findChildViewById(rootView, id);
      if (saveme == null) {
        break missingId;
      }

      id = R.id.shareme;
      SwitchCompat shareme = ViewBindings.findChildViewById(rootView, id);
      if (shareme == null) {
        break missingId;
      }

      // Reached only when the button lookup and all five switch lookups succeed; main and the
      // first argument are the same object.
      return new ActivitySettingsUserBinding((ConstraintLayout) rootView, btnSave, callme, main,
          myphone, myphoto, saveme, shareme);
    }
    // Example: without saveme in the layout, the btnSave, callme, myphone and myphoto lookups
    // succeed, id is R.id.saveme at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
