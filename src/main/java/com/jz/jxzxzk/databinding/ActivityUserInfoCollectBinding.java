/*
 * Binds the user-info-collection layout: a LinearLayout root and two TextViews for the phone-info
 * and user-info rows. bind looks the two views up in a fixed order, phone info first. It returns
 * the binding only when both exist; the first failed lookup stops the search, and its ID goes into
 * the thrown message.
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
 * Binds R.layout.activity_user_info_collect, a LinearLayout root with its two list rows.
 */
public final class ActivityUserInfoCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserInfoCollectPhoneInfo;

  @NonNull
  public final TextView tvUserInfoCollectUserInfo;

  private ActivityUserInfoCollectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUserInfoCollectPhoneInfo, @NonNull TextView tvUserInfoCollectUserInfo) {
    this.rootView = rootView;
    this.tvUserInfoCollectPhoneInfo = tvUserInfoCollectPhoneInfo;
    this.tvUserInfoCollectUserInfo = tvUserInfoCollectUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_user_info_collect_phone_info;
      TextView tvUserInfoCollectPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoCollectPhoneInfo == null) {
        break missingId;
      }

      // id is reassigned before the second lookup so the message names this view when only it is
      // missing. For example, if phone info is found but user info is not, id holds
      // tv_user_info_collect_user_info when the block breaks.
      id = R.id.tv_user_info_collect_user_info;
      TextView tvUserInfoCollectUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoCollectUserInfo == null) {
        break missingId;
      }

      return new ActivityUserInfoCollectBinding((LinearLayout) rootView, tvUserInfoCollectPhoneInfo,
          tvUserInfoCollectUserInfo);
    }
    // This line is reached only through a break; a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
