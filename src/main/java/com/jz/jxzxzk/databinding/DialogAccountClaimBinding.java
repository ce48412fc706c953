/*
 * Binds the account-claim dialog layout: a ConstraintLayout root with a close icon, a card, a
 * confirm text and a RecyclerView. inflate produces the root and delegates to bind, which resolves
 * the four children by ID in order. bind throws naming the first missing one, so the constructor
 * only ever receives non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

public final class DialogAccountClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup is generic, so the view at this ID must be an ImageView. Any other type fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ImageView accountClaimCloseTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView confirmAccountTv;

  @NonNull
  public final RecyclerView wechatInfoRv;

  private DialogAccountClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountClaimCloseTv, @NonNull CardView cardView,
      @NonNull TextView confirmAccountTv, @NonNull RecyclerView wechatInfoRv) {
    this.rootView = rootView;
    this.accountClaimCloseTv = accountClaimCloseTv;
    this.cardView = cardView;
    this.confirmAccountTv = confirmAccountTv;
    this.wechatInfoRv = wechatInfoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountClaimBinding bind(@NonNull View rootView) {
    int id;
    // The first failure wins: a layout missing only wechat_info_rv passes three lookups and exits
    // with id at R.id.wechat_info_rv.
    missingId: {
      id = R.id.account_claim_close_tv;
      ImageView accountClaimCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (accountClaimCloseTv == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.confirm_account_tv;
      TextView confirmAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountTv == null) {
        break missingId;
      }

      id = R.id.wechat_info_rv;
      RecyclerView wechatInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (wechatInfoRv == null) {
        break missingId;
      }

      return new DialogAccountClaimBinding((ConstraintLayout) rootView, accountClaimCloseTv,
          cardView, confirmAccountTv, wechatInfoRv);
    }
    // Builds the message from the resource name of the last attempted ID only; lookups after it
    // were never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
