/*
 * Wraps the activity_home2 layout so that its 30 views with ids can be read as typed final fields
 * instead of through repeated lookups. Instances come only from inflate or bind. inflate builds
 * the view tree from the layout resource and hands its root to bind, which looks up every required
 * child by id and passes them all to the private constructor. If any lookup finds nothing, bind
 * throws instead of returning, so a returned binding never has a null field. The object only holds
 * references and does no further work on the views.
 */
package com.example.wadi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wadi.R;

public final class ActivityHome2Binding implements ViewBinding {
  /**
   * The layout's root is kept private and handed out through getRoot; bind casts it to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose id has the same name in activity_home2, typed as the
   * layout declares it; bind null-checks all of them before construction.
   */
  @NonNull
  public final TextView amazonDesc;

  @NonNull
  public final ImageView amazonImage;

  @NonNull
  public final TextView amazonName;

  @NonNull
  public final ImageView beautyImage;

  @NonNull
  public final TextView beautyName;

  @NonNull
  public final CardView clothingCard;

  @NonNull
  public final ImageView clothingImage;

  @NonNull
  public final TextView clothingName;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView correct;

  @NonNull
  public final ImageView elecImage;

  @NonNull
  public final TextView elecName;

  @NonNull
  public final ImageView grocImage;

  @NonNull
  public final TextView grocName;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView loon;

  @NonNull
  public final TextView looon;

  /**
   * meready is a SwitchCompat while meready2 is a TextView; bind casts each lookup result to its
   * field's type, so changing a view's class in the layout without changing the type here fails in
   * bind with a ClassCastException.
   */
  @NonNull
  public final SwitchCompat meready;

  @NonNull
  public final TextView meready2;

  @NonNull
  public final ImageView pharmImage;

  @NonNull
  public final TextView pharmName;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final ImageView time;

  @NonNull
  public final TextView time2;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView userName;

  /**
   * Private, so instances come only from bind, which supplies every view already null-checked.
   */
  private ActivityHome2Binding(@NonNull RelativeLayout rootView, @NonNull TextView amazonDesc,
      @NonNull ImageView amazonImage, @NonNull TextView amazonName,
      @NonNull ImageView beautyImage, @NonNull TextView beautyName,
      @NonNull CardView clothingCard, @NonNull ImageView clothingImage,
      @NonNull TextView clothingName, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView correct, @NonNull ImageView elecImage, @NonNull TextView elecName,
      @NonNull ImageView grocImage, @NonNull TextView grocName, @NonNull ImageView homeImage,
      @NonNull TextView homeName, @NonNull LinearLayout ll1, @NonNull TextView loon,
      @NonNull TextView looon, @NonNull SwitchCompat meready, @NonNull TextView meready2,
      @NonNull ImageView pharmImage, @NonNull TextView pharmName, @NonNull LinearLayout row1,
      @NonNull LinearLayout row2, @NonNull LinearLayout row3, @NonNull ImageView time,
      @NonNull TextView time2, @NonNull Toolbar toolBar, @NonNull ImageView userName) {
    this.rootView = rootView;
    this.amazonDesc = amazonDesc;
    this.amazonImage = amazonImage;
    this.amazonName = amazonName;
    this.beautyImage = beautyImage;
    this.beautyName = beautyName;
    this.clothingCard = clothingCard;
    this.clothingImage = clothingImage;
    this.clothingName = clothingName;
    this.constraintLayout = constraintLayout;
    this.correct = correct;
    this.elecImage = elecImage;
    this.elecName = elecName;
    this.grocImage = grocImage;
    this.grocName = grocName;
    this.homeImage = homeImage;
    this.homeName = homeName;
    this.ll1 = ll1;
    this.loon = loon;
    this.looon = looon;
    this.meready = meready;
    this.meready2 = meready2;
    this.pharmImage = pharmImage;
    this.pharmName = pharmName;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.time = time;
    this.time2 = time2;
    this.toolBar = toolBar;
    this.userName = userName;
  }

  /**
   * Returns the same root view that was passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the tree is inflated detached, so the root's layout_ attributes get no parent
   * to produce layout params from.
   */
  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params for the root;
   * attaching, if asked for, happens afterwards with addView. When attachToParent is true, parent
   * must be non-null, because addView is called on it directly. The binding is returned either
   * way, never the parent.
   */
  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home2, parent, false);
    // Lookups in bind start at the root, so attaching first does not let them match the parent's
    // other children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated; rootView must be the root of an activity_home2
   * hierarchy, or the cast or a lookup fails.
   */
  @NonNull
  public static ActivityHome2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break,
    // while success returns from inside it; id is reassigned before each lookup, so at a break it
    // holds the id of the missing view.
    missingId: {
      id = R.id.amazonDesc;
      // findChildViewById is generic, so its result is cast to the declared type here; a view with
      // this id but another class raises ClassCastException instead of breaking out.
      TextView amazonDesc = ViewBindings.findChildViewById(rootView, id);
      if (amazonDesc == null) {
        break missingId;
      }

      id = R.id.amazonImage;
      ImageView amazonImage = ViewBindings.findChildViewById(rootView, id);
      if (amazonImage == null) {
        break missingId;
      }

      id = R.id.amazonName;
      TextView amazonName = ViewBindings.findChildViewById(rootView, id);
      if (amazonName == null) {
        break missingId;
      }

      id = R.id.beautyImage;
      ImageView beautyImage = ViewBindings.findChildViewById(rootView, id);
      if (beautyImage == null) {
        break missingId;
      }

      id = R.id.beautyName;
      TextView beautyName = ViewBindings.findChildViewById(rootView, id);
      if (beautyName == null) {
        break missingId;
      }

      id = R.id.clothingCard;
      // Worked case: if the layout lacks clothingCard, the five earlier lookups have already
      // succeeded, id holds R.id.clothingCard at this break, and the thrown message names
      // clothingCard. Later lookups are not tried, so only the first missing id in this order is
      // reported.
      CardView clothingCard = ViewBindings.findChildViewById(rootView, id);
      if (clothingCard == null) {
        break missingId;
      }

      id = R.id.clothingImage;
      ImageView clothingImage = ViewBindings.findChildViewById(rootView, id);
      if (clothingImage == null) {
        break missingId;
      }

      id = R.id.clothingName;
      TextView clothingName = ViewBindings.findChildViewById(rootView, id);
      if (clothingName == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.correct;
      ImageView correct = ViewBindings.findChildViewById(rootView, id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.elecImage;
      ImageView elecImage = ViewBindings.findChildViewById(rootView, id);
      if (elecImage == null) {
        break missingId;
      }

      id = R.id.elecName;
      TextView elecName = ViewBindings.findChildViewById(rootView, id);
      if (elecName == null) {
        break missingId;
      }

      id = R.id.grocImage;
      ImageView grocImage = ViewBindings.findChildViewById(rootView, id);
      if (grocImage == null) {
        break missingId;
      }

      id = R.id.grocName;
      TextView grocName = ViewBindings.findChildViewById(rootView, id);
      if (grocName == null) {
        break missingId;
      }

      id = R.id.homeImage;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.homeName;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.loon;
      TextView loon = ViewBindings.findChildViewById(rootView, id);
      if (loon == null) {
        break missingId;
      }

      id = R.id.looon;
      TextView looon = ViewBindings.findChildViewById(rootView, id);
      if (looon == null) {
        break missingId;
      }

      id = R.id.meready;
      SwitchCompat meready = ViewBindings.findChildViewById(rootView, id);
      if (meready == null) {
        break missingId;
      }

      id = R.id.meready2;
      TextView meready2 = ViewBindings.findChildViewById(rootView, id);
      if (meready2 == null) {
        break missingId;
      }

      id = R.id.pharmImage;
      ImageView pharmImage = ViewBindings.findChildViewById(rootView, id);
      if (pharmImage == null) {
        break missingId;
      }

      id = R.id.pharmName;
      TextView pharmName = ViewBindings.findChildViewById(rootView, id);
      if (pharmName == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.time;
      ImageView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.userName;
      ImageView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all 30 lookups succeed; the root cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout. The argument order must match the
      // constructor's parameters, because many neighbours share a type and a swap would still
      // compile.
      return new ActivityHome2Binding((RelativeLayout) rootView, amazonDesc, amazonImage,
          amazonName, beautyImage, beautyName, clothingCard, clothingImage, clothingName,
          constraintLayout, correct, elecImage, elecName, grocImage, grocName, homeImage, homeName,
          ll1, loon, looon, meready, meready2, pharmImage, pharmName, row1, row2, row3, time, time2,
          toolBar, userName);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so handlers for other exception types
    // will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
