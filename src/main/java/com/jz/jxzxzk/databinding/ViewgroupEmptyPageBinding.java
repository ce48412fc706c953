/*
 * Binds the viewgroup_empty_page layout: a LinearLayout root with a ShapeButton and a message
 * TextView. The inflate overloads inflate the layout and delegate to bind. bind finds both
 * children by id and throws if either is absent; otherwise it builds the binding around the root.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.jz.jxzxzk.R;

public final class ViewgroupEmptyPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnEmpty;

  @NonNull
  public final TextView tvEmptyMsg;

  private ViewgroupEmptyPageBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnEmpty,
      @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added by addView below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.viewgroup_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupEmptyPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that the failing one is still held when the block is left.
    missingId: {
      id = R.id.btn_empty;
      ShapeButton btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // Both children were found; the root cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new ViewgroupEmptyPageBinding((LinearLayout) rootView, btnEmpty, tvEmptyMsg);
    }
    // Example: if btn_empty is missing, tv_empty_msg is never searched and the message names
    // btn_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
