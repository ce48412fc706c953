/*
 * Gives typed access to the cancel icon, confirm button, message and title of the dialog_tips
 * layout. inflate creates the tree and passes it to bind. bind finds each child in a fixed order
 * and throws on the first absent one, naming its resource. If all four are found, bind casts the
 * root to LinearLayout and stores them in final fields.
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

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogTipsCancel;

  @NonNull
  public final ShapeTextView tvDialogTipsConfirm;

  @NonNull
  public final TextView tvTipsDialogMsg;

  @NonNull
  public final TextView tvTipsDialogTitle;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private DialogTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogTipsCancel, @NonNull ShapeTextView tvDialogTipsConfirm,
      @NonNull TextView tvTipsDialogMsg, @NonNull TextView tvTipsDialogTitle) {
    this.rootView = rootView;
    this.ivDialogTipsCancel = ivDialogTipsCancel;
    this.tvDialogTipsConfirm = tvDialogTipsConfirm;
    this.tvTipsDialogMsg = tvTipsDialogMsg;
    this.tvTipsDialogTitle = tvTipsDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. attachToParent set to true requires parent
    // to be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The order of checks decides the reported id. For example, if the cancel icon and the title
      // are both missing, the cancel icon is named because it is checked first.
      ImageView ivDialogTipsCancel = ViewBindings.findChildViewById(rootView, R.id.iv_dialog_tips_cancel);
      if (ivDialogTipsCancel == null) {
        id = R.id.iv_dialog_tips_cancel;
        break missingId;
      }

      // Expects a ShapeTextView. Any other class under this id throws ClassCastException at this
      // assignment.
      ShapeTextView tvDialogTipsConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_tips_confirm);
      if (tvDialogTipsConfirm == null) {
        id = R.id.tv_dialog_tips_confirm;
        break missingId;
      }

      TextView tvTipsDialogMsg = ViewBindings.findChildViewById(rootView, R.id.tv_tips_dialog_msg);
      if (tvTipsDialogMsg == null) {
        id = R.id.tv_tips_dialog_msg;
        break missingId;
      }

      TextView tvTipsDialogTitle = ViewBindings.findChildViewById(rootView, R.id.tv_tips_dialog_title);
      if (tvTipsDialogTitle == null) {
        id = R.id.tv_tips_dialog_title;
        break missingId;
      }

      // The cast throws ClassCastException if the root of dialog_tips is not a LinearLayout.
      return new DialogTipsBinding((LinearLayout) rootView, ivDialogTipsCancel, tvDialogTipsConfirm,
          tvTipsDialogMsg, tvTipsDialogTitle);
    }
    // Builds the message from the resource name so the missing view is readable in the stack
    // trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
