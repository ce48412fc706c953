/*
 * Binds the WeChat binding screen, whose root is a RelativeLayout rather than a ConstraintLayout,
 * along with two ImageViews, a ShapeRelativeLayout, an inner RelativeLayout and two TextViews.
 * bind looks the six children up by id and builds the binding only if all of them exist; otherwise
 * it throws a NullPointerException naming the first missing id.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.jz.jxzxzk.R;

/**
 * 绑定微信号
 */
public final class ActivityBindWechatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoginHead;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ShapeRelativeLayout rlBindWechatSubmit;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvBindWechatNo;

  @NonNull
  public final TextView tvToolbarBack;

  /**
   * Fields are final and set once here, so a binding keeps pointing at the same views even if the
   * hierarchy is later changed.
   */
  private ActivityBindWechatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoginHead, @NonNull ImageView ivLoginLogo,
      @NonNull ShapeRelativeLayout rlBindWechatSubmit, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvBindWechatNo, @NonNull TextView tvToolbarBack) {
    this.rootView = rootView;
    this.ivLoginHead = ivLoginHead;
    this.ivLoginLogo = ivLoginLogo;
    this.rlBindWechatSubmit = rlBindWechatSubmit;
    this.rlToolbar = rlToolbar;
    this.tvBindWechatNo = tvBindWechatNo;
    this.tvToolbarBack = tvToolbarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, the view to pass to setContentView or to add
    // to a container.
    return rootView;
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false and then calling addView when requested avoids attaching twice; parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWechatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so after any break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.iv_login_head;
      ImageView ivLoginHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginHead == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.rl_bind_wechat_submit;
      ShapeRelativeLayout rlBindWechatSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlBindWechatSubmit == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat_no;
      TextView tvBindWechatNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechatNo == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_back;
      TextView tvToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarBack == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; passing a view of any other type to bind ends in
      // ClassCastException.
      return new ActivityBindWechatBinding((RelativeLayout) rootView, ivLoginHead, ivLoginLogo,
          rlBindWechatSubmit, rlToolbar, tvBindWechatNo, tvToolbarBack);
    }
    // For example, a layout that lacks rl_toolbar passes the first three lookups, breaks at the
    // fourth, and the message gives rl_toolbar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
