/*
 * Binds the account-cancellation dialog layout, exposing its contact text, card container, cancel
 * icon, and title and subtitle texts as typed fields. Both inflate overloads route through bind,
 * which looks up the five children in a fixed order below the ConstraintLayout root. bind throws
 * on the first one missing, so every field of a constructed binding is non-null.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

public final class DialogAccountCancellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountCancellationContactTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivDialogTipsCancel;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private DialogAccountCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountCancellationContactTv, @NonNull CardView cardView,
      @NonNull ImageView ivDialogTipsCancel, @NonNull TextView subTitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.accountCancellationContactTv = accountCancellationContactTv;
    this.cardView = cardView;
    this.ivDialogTipsCancel = ivDialogTipsCancel;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added by hand only when attachToParent is true. With a null
   * parent that flag must be false, since addView would otherwise be called on null.
   */
  @NonNull
  public static DialogAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountCancellationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order contact text, card, cancel icon, subtitle, title. If both the card
    // and the title were missing, the exception would name cardView, because the block exits at
    // the first failure.
    missingId: {
      id = R.id.account_cancellation_contact_tv;
      TextView accountCancellationContactTv = ViewBindings.findChildViewById(rootView, id);
      if (accountCancellationContactTv == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_dialog_tips_cancel;
      ImageView ivDialogTipsCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTipsCancel == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogAccountCancellationBinding((ConstraintLayout) rootView,
          accountCancellationContactTv, cardView, ivDialogTipsCancel, subTitleTv, titleTv);
    }
    // Here id still holds the failed lookup's ID, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
