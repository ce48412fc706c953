/*
 * Turns the privacy-withdraw layout into a typed handle over a LinearLayout root, one CheckBox and
 * three TextViews. Every creation path goes through bind, which resolves the four IDs in order and
 * throws on the first one missing. The resulting fields are final and non-null.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

/**
 * Binds R.layout.activity_privacy_withdraw: the two descriptions, the confirmation box and
 * the withdraw button.
 */
public final class ActivityPrivacyWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbActivityPrivacyWithdrawPermission;

  @NonNull
  public final TextView tvActivityPrivacyWithdrawAllow;

  @NonNull
  public final TextView tvActivityPrivacyWithdrawDesc;

  @NonNull
  public final TextView tvActivityPrivacyWithdrawDesc2;

  /**
   * Constructor arguments follow the same alphabetical ID order that bind uses for its lookups.
   */
  private ActivityPrivacyWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbActivityPrivacyWithdrawPermission,
      @NonNull TextView tvActivityPrivacyWithdrawAllow,
      @NonNull TextView tvActivityPrivacyWithdrawDesc,
      @NonNull TextView tvActivityPrivacyWithdrawDesc2) {
    this.rootView = rootView;
    this.cbActivityPrivacyWithdrawPermission = cbActivityPrivacyWithdrawPermission;
    this.tvActivityPrivacyWithdrawAllow = tvActivityPrivacyWithdrawAllow;
    this.tvActivityPrivacyWithdrawDesc = tvActivityPrivacyWithdrawDesc;
    this.tvActivityPrivacyWithdrawDesc2 = tvActivityPrivacyWithdrawDesc2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; without a parent, the root's layout params from XML are not built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the addView below attach the root only on request;
    // requesting it with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_privacy_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks past the constructor call, leaving id naming the first missing view.
    // For example, id is tv_activity_privacy_withdraw_desc2 when only the last view is absent.
    missingId: {
      id = R.id.cb_activity_privacy_withdraw_permission;
      // The generic result is cast to the declared type on assignment, so a view with this ID that
      // is not a CheckBox fails with ClassCastException.
      CheckBox cbActivityPrivacyWithdrawPermission = ViewBindings.findChildViewById(rootView, id);
      if (cbActivityPrivacyWithdrawPermission == null) {
        break missingId;
      }

      id = R.id.tv_activity_privacy_withdraw_allow;
      TextView tvActivityPrivacyWithdrawAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrivacyWithdrawAllow == null) {
        break missingId;
      }

      id = R.id.tv_activity_privacy_withdraw_desc;
      TextView tvActivityPrivacyWithdrawDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrivacyWithdrawDesc == null) {
        break missingId;
      }

      id = R.id.tv_activity_privacy_withdraw_desc2;
      TextView tvActivityPrivacyWithdrawDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrivacyWithdrawDesc2 == null) {
        break missingId;
      }

      return new ActivityPrivacyWithdrawBinding((LinearLayout) rootView,
          cbActivityPrivacyWithdrawPermission, tvActivityPrivacyWithdrawAllow,
          tvActivityPrivacyWithdrawDesc, tvActivityPrivacyWithdrawDesc2);
    }
    // getResourceName turns the numeric id into package:id/name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
