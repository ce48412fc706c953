/*
 * Inflates or wraps the item_write_category layout, keeping its ConstraintLayout root and the
 * ShapeTextView under tv_write_category_name. The two inflate overloads delegate to bind, the
 * single place where the child is found and its presence checked.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzxzk.R;

public final class ItemWriteCategoryBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvWriteCategoryName;

  private ItemWriteCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvWriteCategoryName) {
    this.rootView = rootView;
    this.tvWriteCategoryName = tvWriteCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWriteCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWriteCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself, which is what bind needs. Adding to
    // parent is then done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_write_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWriteCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_write_category_name;
      // The found view is cast to ShapeTextView on assignment, so a different view class under
      // this id throws ClassCastException instead of reaching the null check.
      ShapeTextView tvWriteCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteCategoryName == null) {
        break missingId;
      }

      return new ItemWriteCategoryBinding((ConstraintLayout) rootView, tvWriteCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
