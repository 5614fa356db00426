/*
 * Binds activity_user_on_map, whose root ConstraintLayout is exposed both through getRoot and as
 * main, with the osmdroid MapView as the only child found by lookup. bind either returns a binding
 * or throws NullPointerException if no view has the map id.
 */
package com.example.wadi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wadi.R;

import org.osmdroid.views.MapView;

public final class ActivityUserOnMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MapView map;

  private ActivityUserOnMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull MapView map) {
    this.rootView = rootView;
    this.main = main;
    this.map = map;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws; otherwise parent only shapes the
   * root's layout params.
   */
  @NonNull
  public static ActivityUserOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserOnMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // main is the root itself, so it needs no lookup or null check; id is first assigned below,
      // which is the only place a break can follow.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // main and the first argument are the same object, and the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityUserOnMapBinding((ConstraintLayout) rootView, main, map);
    }
    // Reached only when the map lookup returns null, so the message always names the map id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
