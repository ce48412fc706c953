/*
 * Binds the viewgroup_immerse_collaps_toolbar layout, whose root is a CoordinatorLayout. Its typed
 * fields cover an AppBarLayout, an androidx Toolbar, the toolbar title and left icon, and several
 * containers. The inflate overloads inflate the layout and pass its root to bind. bind searches
 * below the root for each of the eight ids in a fixed order and either returns a binding with
 * every field non-null or throws naming the first id not found. Fields are final and set once in
 * the private constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jz.jxzxzk.R;

public final class ViewgroupImmerseCollapsToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Material Components app bar, found by the appbar_toolbar id.
   */
  @NonNull
  public final AppBarLayout appbarToolbar;

  @NonNull
  public final FrameLayout contentParent;

  @NonNull
  public final FrameLayout flyToolbarBottom;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final LinearLayout llyToolbarCollspingContent;

  @NonNull
  public final RelativeLayout rlyToolbarRoot;

  @NonNull
  public final Toolbar toolbarCollspingContent;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private: bind is the only caller and has already checked each argument for null.
   */
  private ViewgroupImmerseCollapsToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarToolbar, @NonNull FrameLayout contentParent,
      @NonNull FrameLayout flyToolbarBottom, @NonNull ImageView ivToolbarLeft,
      @NonNull LinearLayout llyToolbarCollspingContent, @NonNull RelativeLayout rlyToolbarRoot,
      @NonNull Toolbar toolbarCollspingContent, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appbarToolbar = appbarToolbar;
    this.contentParent = contentParent;
    this.flyToolbarBottom = flyToolbarBottom;
    this.ivToolbarLeft = ivToolbarLeft;
    this.llyToolbarCollspingContent = llyToolbarCollspingContent;
    this.rlyToolbarRoot = rlyToolbarRoot;
    this.toolbarCollspingContent = toolbarCollspingContent;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupImmerseCollapsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's XML layout attributes are not applied until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupImmerseCollapsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container while leaving the
    // root detached. addView below attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.viewgroup_immerse_collaps_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupImmerseCollapsToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null search result, control breaks out of this block with id naming the view that
    // failed, and the code after the block reads it.
    missingId: {
      id = R.id.appbar_toolbar;
      // The app bar is looked up first, so if it is missing the error names appbar_toolbar even
      // when later ids are missing too.
      AppBarLayout appbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appbarToolbar == null) {
        break missingId;
      }

      id = R.id.content_parent;
      FrameLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.fly_toolbar_bottom;
      FrameLayout flyToolbarBottom = ViewBindings.findChildViewById(rootView, id);
      if (flyToolbarBottom == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_left;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.lly_toolbar_collsping_content;
      LinearLayout llyToolbarCollspingContent = ViewBindings.findChildViewById(rootView, id);
      if (llyToolbarCollspingContent == null) {
        break missingId;
      }

      id = R.id.rly_toolbar_root;
      RelativeLayout rlyToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlyToolbarRoot == null) {
        break missingId;
      }

      id = R.id.toolbar_collsping_content;
      Toolbar toolbarCollspingContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollspingContent == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
      return new ViewgroupImmerseCollapsToolbarBinding((CoordinatorLayout) rootView, appbarToolbar,
          contentParent, flyToolbarBottom, ivToolbarLeft, llyToolbarCollspingContent, rlyToolbarRoot,
          toolbarCollspingContent, tvToolbarTitle);
    }
    // Example: a layout lacking fly_toolbar_bottom passes the first two lookups, then breaks with
    // id set to R.id.fly_toolbar_bottom. The thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
