/*
 * Binds the bottom tips dialog layout: a close icon, left and right ShapeTextView buttons, a title
 * row, and title and message texts, all under a LinearLayout root. inflate creates the root
 * detached, optionally adds it to the parent, and calls bind. bind finds the six children in
 * declaration order and throws on the first missing one. A binding therefore exists only when
 * every view is present, so no field needs a null check.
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

public final class DialogCommonTipsBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDialogTipsClose;

  @NonNull
  public final ShapeTextView btnDialogTipsLeft;

  @NonNull
  public final ShapeTextView btnDialogTipsRight;

  /**
   * This title row container is separate from tvDialogTipsTitle, and both must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout llDialogTipsTitle;

  @NonNull
  public final TextView tvDialogTipsMsg;

  @NonNull
  public final TextView tvDialogTipsTitle;

  private DialogCommonTipsBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDialogTipsClose, @NonNull ShapeTextView btnDialogTipsLeft,
      @NonNull ShapeTextView btnDialogTipsRight, @NonNull LinearLayout llDialogTipsTitle,
      @NonNull TextView tvDialogTipsMsg, @NonNull TextView tvDialogTipsTitle) {
    this.rootView = rootView;
    this.btnDialogTipsClose = btnDialogTipsClose;
    this.btnDialogTipsLeft = btnDialogTipsLeft;
    this.btnDialogTipsRight = btnDialogTipsRight;
    this.llDialogTipsTitle = llDialogTipsTitle;
    this.tvDialogTipsMsg = tvDialogTipsMsg;
    this.tvDialogTipsTitle = tvDialogTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation still gives the root layout params for the parent's type. When
   * attachToParent is true the root is added at the end of the parent's children, and parent must
   * then be non-null.
   */
  @NonNull
  public static DialogCommonTipsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_tips_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipsBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go close, left, right, title row, message, title. A missing right button ends the
    // block at the third lookup, before the title row, message and title are checked.
    missingId: {
      id = R.id.btn_dialog_tips_close;
      ImageView btnDialogTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogTipsClose == null) {
        break missingId;
      }

      id = R.id.btn_dialog_tips_left;
      ShapeTextView btnDialogTipsLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogTipsLeft == null) {
        break missingId;
      }

      id = R.id.btn_dialog_tips_right;
      ShapeTextView btnDialogTipsRight = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogTipsRight == null) {
        break missingId;
      }

      id = R.id.ll_dialog_tips_title;
      LinearLayout llDialogTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDialogTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_msg;
      TextView tvDialogTipsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsMsg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips_title;
      TextView tvDialogTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsTitle == null) {
        break missingId;
      }

      return new DialogCommonTipsBottomBinding((LinearLayout) rootView, btnDialogTipsClose,
          btnDialogTipsLeft, btnDialogTipsRight, llDialogTipsTitle, tvDialogTipsMsg,
          tvDialogTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException carrying the resource name. For example, a layout without
    // btn_dialog_tips_left yields a message ending in that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
