/*
 * Collects eight TextViews from the privacy layout into final fields, so one inflate or bind call
 * gives a screen every row it needs. inflate builds the view tree and passes it to bind. bind
 * checks the eight IDs in a fixed order and either returns a complete binding or throws, naming
 * the first absent ID. Nothing here sets text or listeners; callers do that through the exposed
 * fields.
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

import com.jz.jxzxzk.R;

/**
 * Binds R.layout.activity_privacy, a LinearLayout root with one row per agreement or list.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivityPrivacyAgreement;

  @NonNull
  public final TextView tvActivityPrivacyOtherDataList;

  @NonNull
  public final TextView tvActivityPrivacyPermissionList;

  @NonNull
  public final TextView tvActivityPrivacySummary;

  @NonNull
  public final TextView tvActivityPrivacyUserAgreement;

  @NonNull
  public final TextView tvActivityPrivacyUserDataList;

  @NonNull
  public final TextView tvActivityPrivacyWithdrawPermission;

  @NonNull
  public final TextView tvActivityPrivacyWithdrawPrivacySummary;

  /**
   * Private, so bind is the only place instances are built, which guarantees that all eight fields
   * are non-null.
   */
  private ActivityPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActivityPrivacyAgreement,
      @NonNull TextView tvActivityPrivacyOtherDataList,
      @NonNull TextView tvActivityPrivacyPermissionList, @NonNull TextView tvActivityPrivacySummary,
      @NonNull TextView tvActivityPrivacyUserAgreement,
      @NonNull TextView tvActivityPrivacyUserDataList,
      @NonNull TextView tvActivityPrivacyWithdrawPermission,
      @NonNull TextView tvActivityPrivacyWithdrawPrivacySummary) {
    this.rootView = rootView;
    this.tvActivityPrivacyAgreement = tvActivityPrivacyAgreement;
    this.tvActivityPrivacyOtherDataList = tvActivityPrivacyOtherDataList;
    this.tvActivityPrivacyPermissionList = tvActivityPrivacyPermissionList;
    this.tvActivityPrivacySummary = tvActivityPrivacySummary;
    this.tvActivityPrivacyUserAgreement = tvActivityPrivacyUserAgreement;
    this.tvActivityPrivacyUserDataList = tvActivityPrivacyUserDataList;
    this.tvActivityPrivacyWithdrawPermission = tvActivityPrivacyWithdrawPermission;
    this.tvActivityPrivacyWithdrawPrivacySummary = tvActivityPrivacyWithdrawPrivacySummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attach, so the caller has to add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching early, and the addView below attaches only on
    // request. That call throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block makes each null lookup jump straight to the error path, and id is
    // reassigned before every lookup so it holds the failing one. For example, if only
    // tv_activity_privacy_summary, the fourth, is missing, the first three lookups succeed, the
    // break fires there and the last four are never searched.
    missingId: {
      id = R.id.tv_activity_privacy_agreement;
      // Searches only below rootView, so a root that carries this ID itself would not match.
      TextView tvActivityPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_activity_privacy_other_data_list;
      TextView tvActivityPrivacyOtherDataList = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrivacyOtherDataList == null) {
        break missingId;
      }

      id = R.id.tv_activity_privacy_permission_list;
      TextView tvActivityPrivacyPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrivacyPermissionList == null) {
        break missingId;
      }

      id = R.id.tv_activity_privacy_summary;
      TextView tvActivityPrivacySummary = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrivacySummary == null) {
        break missingId;
      }

      id = R.id.tv_activity_privacy_user_agreement;
      TextView tvActivityPrivacyUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrivacyUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_activity_privacy_user_data_list;
      TextView tvActivityPrivacyUserDataList = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrivacyUserDataList == null) {
        break missingId;
      }

      id = R.id.tv_activity_privacy_withdraw_permission;
      TextView tvActivityPrivacyWithdrawPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrivacyWithdrawPermission == null) {
        break missingId;
      }

      id = R.id.tv_activity_privacy_withdraw_privacy_summary;
      TextView tvActivityPrivacyWithdrawPrivacySummary = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrivacyWithdrawPrivacySummary == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException when the layout's root is another type.
      return new ActivityPrivacyBinding((LinearLayout) rootView, tvActivityPrivacyAgreement,
          tvActivityPrivacyOtherDataList, tvActivityPrivacyPermissionList, tvActivityPrivacySummary,
          tvActivityPrivacyUserAgreement, tvActivityPrivacyUserDataList,
          tvActivityPrivacyWithdrawPermission, tvActivityPrivacyWithdrawPrivacySummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name in package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
