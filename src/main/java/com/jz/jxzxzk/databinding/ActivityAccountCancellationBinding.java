/*
 * Binds the account cancellation screen: a ConstraintLayout root with a ShapeTextView and a title
 * TextView. inflate creates the tree and passes its root to bind, which resolves the two children
 * by id and fails with a NullPointerException naming the first one not found.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzxzk.R;

public final class ActivityAccountCancellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvAccountCancellation;

  @NonNull
  public final TextView tvAccountTitle;

  private ActivityAccountCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvAccountCancellation, @NonNull TextView tvAccountTitle) {
    this.rootView = rootView;
    this.tvAccountCancellation = tvAccountCancellation;
    this.tvAccountTitle = tvAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView attaches the root once; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order matters only for the error: if both views are missing, the message names
      // tv_account_cancellation.
      id = R.id.tv_account_cancellation;
      ShapeTextView tvAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCancellation == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      return new ActivityAccountCancellationBinding((ConstraintLayout) rootView,
          tvAccountCancellation, tvAccountTitle);
    }
    // getResourceName turns the numeric id into its full resource name; an id unknown to the
    // resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
