/*
 * Gives typed access to the two buttons, message and title of the dialog_tips_common layout.
 * inflate builds the tree and hands it to bind. bind looks up the four children in a fixed order
 * and throws with the name of the first absent one. Otherwise it casts the root to LinearLayout
 * and calls the private constructor. The resulting final fields let callers set text and click
 * handlers without further lookups.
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

import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzxzk.R;

public final class DialogTipsCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnDialogTipsLeft;

  @NonNull
  public final ShapeTextView btnDialogTipsRight;

  @NonNull
  public final TextView tvDialogTipsMsg;

  @NonNull
  public final TextView tvDialogTipsTitle;

  /**
   * Private, so every instance comes from bind, with all four views already checked as non-null.
   */
  private DialogTipsCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnDialogTipsLeft, @NonNull ShapeTextView btnDialogTipsRight,
      @NonNull TextView tvDialogTipsMsg, @NonNull TextView tvDialogTipsTitle) {
    this.rootView = rootView;
    this.btnDialogTipsLeft = btnDialogTipsLeft;
    this.btnDialogTipsRight = btnDialogTipsRight;
    this.tvDialogTipsMsg = tvDialogTipsMsg;
    this.tvDialogTipsTitle = tvDialogTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater read layout params from it. The explicit
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tips_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Buttons are checked before texts. For example, if the right button and the message are
      // both absent, the right button's id is the one reported.
      ShapeTextView btnDialogTipsLeft = ViewBindings.findChildViewById(rootView, R.id.btn_dialog_tips_left);
      if (btnDialogTipsLeft == null) {
        id = R.id.btn_dialog_tips_left;
        break missingId;
      }

      // Both buttons must be ShapeTextView. A plain TextView under this id throws
      // ClassCastException at this assignment rather than the missing-view error.
      ShapeTextView btnDialogTipsRight = ViewBindings.findChildViewById(rootView, R.id.btn_dialog_tips_right);
      if (btnDialogTipsRight == null) {
        id = R.id.btn_dialog_tips_right;
        break missingId;
      }

      TextView tvDialogTipsMsg = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_tips_msg);
      if (tvDialogTipsMsg == null) {
        id = R.id.tv_dialog_tips_msg;
        break missingId;
      }

      TextView tvDialogTipsTitle = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_tips_title);
      if (tvDialogTipsTitle == null) {
        id = R.id.tv_dialog_tips_title;
        break missingId;
      }

      // The root cast fails with ClassCastException if dialog_tips_common's top element is not a
      // LinearLayout.
      return new DialogTipsCommonBinding((LinearLayout) rootView, btnDialogTipsLeft,
          btnDialogTipsRight, tvDialogTipsMsg, tvDialogTipsTitle);
    }
    // Reports the absent view by resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
