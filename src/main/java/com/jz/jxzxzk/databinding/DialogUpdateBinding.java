/*
 * Gives typed access to the icon, message, cancel and confirm buttons, and title of the
 * dialog_update layout. Either inflate overload creates the tree and passes it to bind. bind looks
 * up the five children in a fixed order and stops at the first absent one, throwing an error that
 * names it. When every child is found, bind casts the root to LinearLayout and builds the binding.
 * The fields are final, so the binding always refers to the views found by that one bind call.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogNewTipsIcon;

  @NonNull
  public final TextView tvDialogNewTipsMsg;

  @NonNull
  public final ShapeTextView tvDialogUpdateCancel;

  @NonNull
  public final ShapeTextView tvDialogUpdateConfirm;

  @NonNull
  public final TextView tvUpdateDialogTitle;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private DialogUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogNewTipsIcon, @NonNull TextView tvDialogNewTipsMsg,
      @NonNull ShapeTextView tvDialogUpdateCancel, @NonNull ShapeTextView tvDialogUpdateConfirm,
      @NonNull TextView tvUpdateDialogTitle) {
    this.rootView = rootView;
    this.ivDialogNewTipsIcon = ivDialogNewTipsIcon;
    this.tvDialogNewTipsMsg = tvDialogNewTipsMsg;
    this.tvDialogUpdateCancel = tvDialogUpdateCancel;
    this.tvDialogUpdateConfirm = tvDialogUpdateConfirm;
    this.tvUpdateDialogTitle = tvUpdateDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching happens only through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The icon is checked first, so when it and any later view are both missing, the error names
      // the icon.
      ImageView ivDialogNewTipsIcon = ViewBindings.findChildViewById(rootView, R.id.iv_dialog_new_tips_icon);
      if (ivDialogNewTipsIcon == null) {
        id = R.id.iv_dialog_new_tips_icon;
        break missingId;
      }

      TextView tvDialogNewTipsMsg = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_new_tips_msg);
      if (tvDialogNewTipsMsg == null) {
        id = R.id.tv_dialog_new_tips_msg;
        break missingId;
      }

      // Cancel is checked before confirm. Either one declared as another class than ShapeTextView
      // fails with ClassCastException at its assignment.
      ShapeTextView tvDialogUpdateCancel = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_update_cancel);
      if (tvDialogUpdateCancel == null) {
        id = R.id.tv_dialog_update_cancel;
        break missingId;
      }

      ShapeTextView tvDialogUpdateConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_update_confirm);
      if (tvDialogUpdateConfirm == null) {
        id = R.id.tv_dialog_update_confirm;
        break missingId;
      }

      TextView tvUpdateDialogTitle = ViewBindings.findChildViewById(rootView, R.id.tv_update_dialog_title);
      if (tvUpdateDialogTitle == null) {
        id = R.id.tv_update_dialog_title;
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails here with ClassCastException.
      return new DialogUpdateBinding((LinearLayout) rootView, ivDialogNewTipsIcon,
          tvDialogNewTipsMsg, tvDialogUpdateCancel, tvDialogUpdateConfirm, tvUpdateDialogTitle);
    }
    // The resource name in the message identifies which of the five views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
