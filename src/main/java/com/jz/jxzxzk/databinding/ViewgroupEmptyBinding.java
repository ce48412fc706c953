/*
 * Wraps the viewgroup_empty layout, whose root is a LinearLayout, in typed fields for its logo
 * image, message text and ShapeTextView button. Either inflate overload inflates the layout and
 * passes the root to bind, which looks up each required child and throws if one is missing. The
 * root fills two fields: rootView and llEmptyRoot refer to the same LinearLayout.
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

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzxzk.R;

public final class ViewgroupEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyLogo;

  /**
   * Same object as rootView, set in bind without a lookup.
   */
  @NonNull
  public final LinearLayout llEmptyRoot;

  @NonNull
  public final ShapeTextView tvEmptyBtn;

  @NonNull
  public final TextView tvEmptyMsg;

  private ViewgroupEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyLogo,
      @NonNull LinearLayout llEmptyRoot, @NonNull ShapeTextView tvEmptyBtn,
      @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.ivEmptyLogo = ivEmptyLogo;
    this.llEmptyRoot = llEmptyRoot;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewgroup_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_empty_logo;
      ImageView ivEmptyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyLogo == null) {
        break missingId;
      }

      // No lookup for this field: it takes the root itself, and the cast throws ClassCastException
      // if the layout's root is another type.
      LinearLayout llEmptyRoot = (LinearLayout) rootView;

      id = R.id.tv_empty_btn;
      ShapeTextView tvEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBtn == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      return new ViewgroupEmptyBinding((LinearLayout) rootView, ivEmptyLogo, llEmptyRoot, tvEmptyBtn,
          tvEmptyMsg);
    }
    // Only ids assigned before a failed lookup reach here, so the message names iv_empty_logo,
    // tv_empty_btn or tv_empty_msg, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
