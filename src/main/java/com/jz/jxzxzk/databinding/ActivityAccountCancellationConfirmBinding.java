/*
 * Binds the cancellation confirmation screen, keeping a ConstraintLayout root and nine children: a
 * CheckBox, a LinearLayout, an ImageView and six TextViews. Callers either inflate the layout,
 * optionally attaching it to a parent, or pass an existing root to bind. bind resolves the nine
 * ids one after another and stops at the first one that cannot be found, so a binding object only
 * exists when every field is non-null.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

public final class ActivityAccountCancellationConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox accountCancellationTipsIv;

  @NonNull
  public final LinearLayout accountCancellationTipsLl;

  /**
   * Typed as TextView; if the layout puts another view type under bottom_tel_card_view, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView bottomTelCardView;

  @NonNull
  public final TextView contentOneTv;

  @NonNull
  public final TextView contentTwoTv;

  @NonNull
  public final ImageView mainIv;

  @NonNull
  public final TextView mainTv;

  @NonNull
  public final TextView titleOneTv;

  @NonNull
  public final TextView titleTwoTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAccountCancellationConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox accountCancellationTipsIv,
      @NonNull LinearLayout accountCancellationTipsLl, @NonNull TextView bottomTelCardView,
      @NonNull TextView contentOneTv, @NonNull TextView contentTwoTv, @NonNull ImageView mainIv,
      @NonNull TextView mainTv, @NonNull TextView titleOneTv, @NonNull TextView titleTwoTv) {
    this.rootView = rootView;
    this.accountCancellationTipsIv = accountCancellationTipsIv;
    this.accountCancellationTipsLl = accountCancellationTipsLl;
    this.bottomTelCardView = bottomTelCardView;
    this.contentOneTv = contentOneTv;
    this.contentTwoTv = contentTwoTv;
    this.mainIv = mainIv;
    this.mainTv = mainTv;
    this.titleOneTv = titleOneTv;
    this.titleTwoTv = titleTwoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancellationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancellationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while leaving attachment to the explicit
    // addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_cancellation_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancellationConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id set to the view that was not found, which is turned into a readable
    // name after the block.
    missingId: {
      id = R.id.account_cancellation_tips_iv;
      CheckBox accountCancellationTipsIv = ViewBindings.findChildViewById(rootView, id);
      if (accountCancellationTipsIv == null) {
        break missingId;
      }

      id = R.id.account_cancellation_tips_ll;
      LinearLayout accountCancellationTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (accountCancellationTipsLl == null) {
        break missingId;
      }

      id = R.id.bottom_tel_card_view;
      TextView bottomTelCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTelCardView == null) {
        break missingId;
      }

      id = R.id.content_one_tv;
      TextView contentOneTv = ViewBindings.findChildViewById(rootView, id);
      if (contentOneTv == null) {
        break missingId;
      }

      id = R.id.content_two_tv;
      TextView contentTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTwoTv == null) {
        break missingId;
      }

      id = R.id.main_iv;
      ImageView mainIv = ViewBindings.findChildViewById(rootView, id);
      if (mainIv == null) {
        break missingId;
      }

      id = R.id.main_tv;
      TextView mainTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTv == null) {
        break missingId;
      }

      id = R.id.title_one_tv;
      TextView titleOneTv = ViewBindings.findChildViewById(rootView, id);
      if (titleOneTv == null) {
        break missingId;
      }

      id = R.id.title_two_tv;
      TextView titleTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTwoTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException.
      return new ActivityAccountCancellationConfirmBinding((ConstraintLayout) rootView,
          accountCancellationTipsIv, accountCancellationTipsLl, bottomTelCardView, contentOneTv,
          contentTwoTv, mainIv, mainTv, titleOneTv, titleTwoTv);
    }
    // For example, if main_iv is absent but the first five views exist, id holds R.id.main_iv and
    // the message ends with its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
