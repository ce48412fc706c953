/*
 * Wraps the navbar layout: inflate builds the view tree from R.layout.viewgroup_navbar and passes
 * it to bind, which finds each required child by id and stores it in a final field. Callers then
 * use the back, title and right-side views through those fields, and getRoot returns the
 * LinearLayout root. bind throws when a required child is absent, so a binding never holds a null
 * view.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

public final class ViewgroupNavbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNavbarRight;

  @NonNull
  public final TextView ibtnNavbarBack;

  @NonNull
  public final LinearLayout llyNavbarRoot;

  @NonNull
  public final TextView tvNavbarRight;

  @NonNull
  public final TextView tvNavbarStyleRight;

  @NonNull
  public final TextView tvNavbarTitle;

  private ViewgroupNavbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnNavbarRight,
      @NonNull TextView ibtnNavbarBack, @NonNull LinearLayout llyNavbarRoot,
      @NonNull TextView tvNavbarRight, @NonNull TextView tvNavbarStyleRight,
      @NonNull TextView tvNavbarTitle) {
    this.rootView = rootView;
    this.btnNavbarRight = btnNavbarRight;
    this.ibtnNavbarBack = ibtnNavbarBack;
    this.llyNavbarRoot = llyNavbarRoot;
    this.tvNavbarRight = tvNavbarRight;
    this.tvNavbarStyleRight = tvNavbarStyleRight;
    this.tvNavbarTitle = tvNavbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root, not the
    // parent; a given parent still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.viewgroup_navbar, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupNavbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed, and the
    // code after the block turns it into a resource name.
    missingId: {
      id = R.id.btn_navbar_right;
      ImageView btnNavbarRight = ViewBindings.findChildViewById(rootView, id);
      if (btnNavbarRight == null) {
        break missingId;
      }

      id = R.id.ibtn_navbar_back;
      TextView ibtnNavbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNavbarBack == null) {
        break missingId;
      }

      // llyNavbarRoot is the root itself, the same object as rootView; a layout whose root is not
      // a LinearLayout fails here with ClassCastException.
      LinearLayout llyNavbarRoot = (LinearLayout) rootView;

      id = R.id.tv_navbar_right;
      TextView tvNavbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNavbarRight == null) {
        break missingId;
      }

      id = R.id.tv_navbar_style_right;
      TextView tvNavbarStyleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNavbarStyleRight == null) {
        break missingId;
      }

      id = R.id.tv_navbar_title;
      TextView tvNavbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavbarTitle == null) {
        break missingId;
      }

      return new ViewgroupNavbarBinding((LinearLayout) rootView, btnNavbarRight, ibtnNavbarBack,
          llyNavbarRoot, tvNavbarRight, tvNavbarStyleRight, tvNavbarTitle);
    }
    // Example: if tv_navbar_right is missing, id still equals R.id.tv_navbar_right, and the
    // message ends with its full name in package:id/tv_navbar_right form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
