/*
 * Gives typed access to the confirm, agreement and cancel views of the dialog_login_agreement_tips
 * layout. inflate creates the tree and hands it to bind. bind looks up each view in a fixed order
 * and stops at the first absent one, throwing an error that carries its resource name. If every
 * view is found, bind casts the root to LinearLayout and calls the private constructor. The fields
 * are final and set once, so a binding keeps pointing at the same view objects for its whole life.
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

public final class DialogLoginAgreementTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnDialogLoginAgreementTipsConfirm;

  @NonNull
  public final TextView btnDialogLoginAgreementTipsPrivacyAgreement;

  @NonNull
  public final TextView btnDialogLoginAgreementTipsUserAgreement;

  @NonNull
  public final ImageView ivDialogLoginAgreementTipsCancel;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private DialogLoginAgreementTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnDialogLoginAgreementTipsConfirm,
      @NonNull TextView btnDialogLoginAgreementTipsPrivacyAgreement,
      @NonNull TextView btnDialogLoginAgreementTipsUserAgreement,
      @NonNull ImageView ivDialogLoginAgreementTipsCancel) {
    this.rootView = rootView;
    this.btnDialogLoginAgreementTipsConfirm = btnDialogLoginAgreementTipsConfirm;
    this.btnDialogLoginAgreementTipsPrivacyAgreement = btnDialogLoginAgreementTipsPrivacyAgreement;
    this.btnDialogLoginAgreementTipsUserAgreement = btnDialogLoginAgreementTipsUserAgreement;
    this.ivDialogLoginAgreementTipsCancel = ivDialogLoginAgreementTipsCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreementTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller decides where the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreementTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_login_agreement_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreementTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so the error names the first absent view in that order. For
      // example, if confirm exists but both agreement TextViews are missing, the message names the
      // privacy agreement id.
      ShapeTextView btnDialogLoginAgreementTipsConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_dialog_login_agreement_tips_confirm);
      if (btnDialogLoginAgreementTipsConfirm == null) {
        id = R.id.btn_dialog_login_agreement_tips_confirm;
        break missingId;
      }

      // The lookup is generic. A view of another class under this id fails with ClassCastException
      // at this assignment rather than with the missing-view error.
      TextView btnDialogLoginAgreementTipsPrivacyAgreement = ViewBindings.findChildViewById(rootView, R.id.btn_dialog_login_agreement_tips_privacy_agreement);
      if (btnDialogLoginAgreementTipsPrivacyAgreement == null) {
        id = R.id.btn_dialog_login_agreement_tips_privacy_agreement;
        break missingId;
      }

      TextView btnDialogLoginAgreementTipsUserAgreement = ViewBindings.findChildViewById(rootView, R.id.btn_dialog_login_agreement_tips_user_agreement);
      if (btnDialogLoginAgreementTipsUserAgreement == null) {
        id = R.id.btn_dialog_login_agreement_tips_user_agreement;
        break missingId;
      }

      ImageView ivDialogLoginAgreementTipsCancel = ViewBindings.findChildViewById(rootView, R.id.iv_dialog_login_agreement_tips_cancel);
      if (ivDialogLoginAgreementTipsCancel == null) {
        id = R.id.iv_dialog_login_agreement_tips_cancel;
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogLoginAgreementTipsBinding((LinearLayout) rootView,
          btnDialogLoginAgreementTipsConfirm, btnDialogLoginAgreementTipsPrivacyAgreement,
          btnDialogLoginAgreementTipsUserAgreement, ivDialogLoginAgreementTipsCancel);
    }
    // The message uses the resource name, ending in the id's entry, so a failing layout can be
    // found without decoding the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
