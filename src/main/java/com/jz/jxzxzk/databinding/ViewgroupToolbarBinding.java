/*
 * Binds the toolbar layout, whose root is a RelativeLayout: inflate builds
 * R.layout.viewgroup_toolbar and passes the result to bind, which finds six children by id and
 * stores them with the root in final fields. Callers set the title, the left and right text, and
 * the right-side images through those fields. The labelled block in bind returns the binding only
 * when every child is found; otherwise it throws with the name of the first missing id.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

public final class ViewgroupToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivToolbarMore;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final LinearLayout llyToolbarRightContent;

  @NonNull
  public final RelativeLayout rlyToolbarRoot;

  @NonNull
  public final TextView tvToolbarLeft;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  private ViewgroupToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivToolbarMore, @NonNull ImageView ivToolbarRight,
      @NonNull LinearLayout llyToolbarRightContent, @NonNull RelativeLayout rlyToolbarRoot,
      @NonNull TextView tvToolbarLeft, @NonNull TextView tvToolbarRight,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarMore = ivToolbarMore;
    this.ivToolbarRight = ivToolbarRight;
    this.llyToolbarRightContent = llyToolbarRightContent;
    this.rlyToolbarRoot = rlyToolbarRoot;
    this.tvToolbarLeft = tvToolbarLeft;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the RelativeLayout root itself; the parent,
    // when given, is used only for layout params here.
    View root = inflater.inflate(R.layout.viewgroup_toolbar, parent, false);
    // With attachToParent true the view is added by hand, so a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and id is updated before each one, so a break leaves id naming
    // the first child that was not found.
    missingId: {
      id = R.id.iv_toolbar_more;
      ImageView ivToolbarMore = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarMore == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right;
      ImageView ivToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      id = R.id.lly_toolbar_right_content;
      // The right-side content is found as a LinearLayout; a view of another type under this id
      // would throw ClassCastException on assignment.
      LinearLayout llyToolbarRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llyToolbarRightContent == null) {
        break missingId;
      }

      // rlyToolbarRoot is the root cast to RelativeLayout, so it is the same object getRoot
      // returns.
      RelativeLayout rlyToolbarRoot = (RelativeLayout) rootView;

      id = R.id.tv_toolbar_left;
      TextView tvToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarLeft == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right;
      TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ViewgroupToolbarBinding((RelativeLayout) rootView, ivToolbarMore, ivToolbarRight,
          llyToolbarRightContent, rlyToolbarRoot, tvToolbarLeft, tvToolbarRight, tvToolbarTitle);
    }
    // Example: if iv_toolbar_right is absent, the first lookup succeeds, the second breaks with id
    // equal to R.id.iv_toolbar_right, and the message names package:id/iv_toolbar_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
