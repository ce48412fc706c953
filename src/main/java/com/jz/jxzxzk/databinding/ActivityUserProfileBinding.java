/*
 * Binds the user profile layout to typed fields for the avatar ImageView and the nickname TextView
 * under a LinearLayout root. Callers reach it through inflate, which always ends in bind, or
 * through bind on a view they already have. bind checks the avatar first, then the nickname.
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

import com.jz.jxzxzk.R;

/**
 * Binds R.layout.activity_user_profile: the avatar and the nickname.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserProfileAvatar;

  @NonNull
  public final TextView tvUserProfileNickname;

  private ActivityUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserProfileAvatar, @NonNull TextView tvUserProfileNickname) {
    this.rootView = rootView;
    this.ivUserProfileAvatar = ivUserProfileAvatar;
    this.tvUserProfileNickname = tvUserProfileNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar is looked up first, so when both views are missing the exception names the
      // avatar's ID.
      id = R.id.iv_user_profile_avatar;
      ImageView ivUserProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_profile_nickname;
      TextView tvUserProfileNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileNickname == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point. The cast assumes the layout's top element is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityUserProfileBinding((LinearLayout) rootView, ivUserProfileAvatar,
          tvUserProfileNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
