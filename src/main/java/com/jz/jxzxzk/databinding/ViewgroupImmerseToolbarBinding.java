/*
 * Binds the viewgroup_immerse_toolbar layout: a RelativeLayout root containing a toolbar row and a
 * FrameLayout content container. The toolbar row has a title, left and right icons, and a
 * right-side text. inflate delegates to bind after optionally attaching the root. bind looks up
 * all six children by id in a fixed order and returns a binding only when each is present;
 * otherwise it throws with the first missing id's resource name. The root and each child are final
 * fields set once.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

public final class ViewgroupImmerseToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentParent;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final RelativeLayout rlyToolbarRoot;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private so instances come only from bind, after every view is known to be non-null.
   */
  private ViewgroupImmerseToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentParent, @NonNull ImageView ivToolbarLeft,
      @NonNull ImageView ivToolbarRight, @NonNull RelativeLayout rlyToolbarRoot,
      @NonNull TextView tvToolbarRight, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.contentParent = contentParent;
    this.ivToolbarLeft = ivToolbarLeft;
    this.ivToolbarRight = ivToolbarRight;
    this.rlyToolbarRoot = rlyToolbarRoot;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupImmerseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupImmerseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to build layout params. Attaching is done below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.viewgroup_immerse_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is attached, so getRoot on the result returns the view now inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewgroupImmerseToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search stores its id first, so a break leaves the failing id for the message built
    // after the block.
    missingId: {
      id = R.id.content_parent;
      FrameLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_left;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right;
      ImageView ivToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      id = R.id.rly_toolbar_root;
      RelativeLayout rlyToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlyToolbarRoot == null) {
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

      // All six were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ViewgroupImmerseToolbarBinding((RelativeLayout) rootView, contentParent,
          ivToolbarLeft, ivToolbarRight, rlyToolbarRoot, tvToolbarRight, tvToolbarTitle);
    }
    // Example: if only tv_toolbar_right is missing, five lookups succeed and the message names
    // tv_toolbar_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
