/*
 * Binds the viewgroup_error_page layout: a LinearLayout root holding a retry ShapeButton and an
 * error message TextView. inflate delegates to bind, which resolves the two children by id and
 * throws with the missing id's name if one is absent. The root is stored twice, as rootView and as
 * llyErrorBg.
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

public final class ViewgroupErrorPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnErrorRetry;

  /**
   * Not looked up: bind assigns the root itself, so this field and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout llyErrorBg;

  @NonNull
  public final TextView tvErrorMsg;

  private ViewgroupErrorPageBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnErrorRetry, @NonNull LinearLayout llyErrorBg,
      @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.btnErrorRetry = btnErrorRetry;
    this.llyErrorBg = llyErrorBg;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching is done by addView below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.viewgroup_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupErrorPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_error_retry;
      ShapeButton btnErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorRetry == null) {
        break missingId;
      }

      // This is the root itself, so id still holds R.id.btn_error_retry here. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llyErrorBg = (LinearLayout) rootView;

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      return new ViewgroupErrorPageBinding((LinearLayout) rootView, btnErrorRetry, llyErrorBg,
          tvErrorMsg);
    }
    // Reached only after a failed lookup, with id holding btn_error_retry or tv_error_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
