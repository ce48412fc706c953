/*
 * Binds a layout with a RelativeLayout root, four child views found by id, and a root field. The
 * children are a plain View, two TextViews and an ImageView. The inflate overloads inflate the
 * layout and pass it to bind. bind looks up the four children in order and throws
 * NullPointerException naming the first one missing. The root field is the bound view itself, so
 * it and getRoot() return the same object.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

public final class ItemBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class at this id passes the lookup. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View accountCliamCheckView;

  @NonNull
  public final TextView accountCliamUserIdTv;

  @NonNull
  public final ImageView accountCliamWechatAvatar;

  @NonNull
  public final TextView accountCliamWechatNameTv;

  /**
   * The same object as rootView: bind casts the one root view and passes it for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull View accountCliamCheckView, @NonNull TextView accountCliamUserIdTv,
      @NonNull ImageView accountCliamWechatAvatar, @NonNull TextView accountCliamWechatNameTv,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.accountCliamCheckView = accountCliamCheckView;
    this.accountCliamUserIdTv = accountCliamUserIdTv;
    this.accountCliamWechatAvatar = accountCliamWechatAvatar;
    this.accountCliamWechatNameTv = accountCliamWechatNameTv;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindPhoneBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so on break it identifies the missing child.
    int id;
    missingId: {
      id = R.id.account_cliam_check_view;
      View accountCliamCheckView = ViewBindings.findChildViewById(rootView, id);
      if (accountCliamCheckView == null) {
        break missingId;
      }

      id = R.id.account_cliam_user_id_tv;
      TextView accountCliamUserIdTv = ViewBindings.findChildViewById(rootView, id);
      if (accountCliamUserIdTv == null) {
        break missingId;
      }

      id = R.id.account_cliam_wechat_avatar;
      ImageView accountCliamWechatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (accountCliamWechatAvatar == null) {
        break missingId;
      }

      id = R.id.account_cliam_wechat_name_tv;
      TextView accountCliamWechatNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountCliamWechatNameTv == null) {
        break missingId;
      }

      // Not searched by id: this is the bound view itself, so no missing-view check applies to it.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemBindPhoneBinding((RelativeLayout) rootView, accountCliamCheckView,
          accountCliamUserIdTv, accountCliamWechatAvatar, accountCliamWechatNameTv, root);
    }
    // Reached only via break, with id naming the first of the four children that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
