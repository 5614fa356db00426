/*
 * Binds activity_update_profile: one ImageView, one Button and six EditText views are found by id
 * under the root and stored as final fields by the private constructor. inflate builds the tree
 * from the layout and delegates to bind. bind either returns a binding with every field set or
 * throws, naming the first id it could not find.
 */
package com.example.wadi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wadi.R;

public final class ActivityUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is the view whose id has the same name in the layout, and bind null-checks
   * each one before construction.
   */
  @NonNull
  public final ImageView amazonImage;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText cnfPassword;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText institute;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText username;

  /**
   * Private, so instances exist only through bind after all eight lookups have succeeded.
   */
  private ActivityUpdateProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView amazonImage, @NonNull Button btnRegister, @NonNull EditText cnfPassword,
      @NonNull EditText email, @NonNull EditText institute, @NonNull EditText name,
      @NonNull EditText password, @NonNull EditText username) {
    this.rootView = rootView;
    this.amazonImage = amazonImage;
    this.btnRegister = btnRegister;
    this.cnfPassword = cnfPassword;
    this.email = email;
    this.institute = institute;
    this.name = name;
    this.password = password;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach; if attachToParent is true, the root is added to parent
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the missing view's id for the code after the
    // block.
    missingId: {
      id = R.id.amazonImage;
      ImageView amazonImage = ViewBindings.findChildViewById(rootView, id);
      if (amazonImage == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cnfPassword;
      // Worked case: if cnfPassword is absent, amazonImage and btnRegister have already been
      // found, id equals R.id.cnfPassword at the break, and the exception message names it; email
      // and the later views are never looked up.
      EditText cnfPassword = ViewBindings.findChildViewById(rootView, id);
      if (cnfPassword == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.institute;
      EditText institute = ViewBindings.findChildViewById(rootView, id);
      if (institute == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of the layout; otherwise
      // ClassCastException is thrown here, after all the lookups have passed.
      return new ActivityUpdateProfileBinding((RelativeLayout) rootView, amazonImage, btnRegister,
          cnfPassword, email, institute, name, password, username);
    }
    // getResourceName gives the full name of the missing id, so the NullPointerException message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
