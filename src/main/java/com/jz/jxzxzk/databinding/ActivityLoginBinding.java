/*
 * Holds typed references to the sixteen required child views of the activity_login layout, whose
 * root is a RelativeLayout. The inflate overloads inflate the layout and pass the root to bind;
 * bind can also be called directly on a root inflated elsewhere. bind finds each child by ID in a
 * fixed order and builds the instance only when every one is present. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first absent ID.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.jz.jxzxzk.R;

/**
 * All public fields are final and set once from bind's lookups, so callers can read them without
 * null checks.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the same view bind received, kept as a RelativeLayout because bind casts it before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbLoginAgreement;

  @NonNull
  public final EditText edtBindTelAuthCode;

  @NonNull
  public final EditText edtBindTelTel;

  @NonNull
  public final ImageView ivLoginHead;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llLoginAgreement;

  @NonNull
  public final LinearLayout llPhoneLogin;

  @NonNull
  public final LinearLayout llWxLogin;

  /**
   * The field is typed as ShapeRelativeLayout from the com.hjq.shape library, so the layout must
   * declare that class under this ID for the typed lookup in bind to succeed.
   */
  @NonNull
  public final ShapeRelativeLayout rlChangePhoneLogin;

  @NonNull
  public final ShapeRelativeLayout rlWxLogin;

  @NonNull
  public final TextView tvBindTelSendMsg;

  @NonNull
  public final TextView tvChangeWxLogin;

  @NonNull
  public final TextView tvLoginAppName;

  @NonNull
  public final TextView tvLoginGotoMain;

  @NonNull
  public final TextView tvLoginUserAgreement;

  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * The constructor is private and called only from bind once all sixteen views are found. Adding
   * a view means extending this signature, the field list and the call at the end of bind
   * together.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbLoginAgreement, @NonNull EditText edtBindTelAuthCode,
      @NonNull EditText edtBindTelTel, @NonNull ImageView ivLoginHead,
      @NonNull ImageView ivLoginLogo, @NonNull LinearLayout llLoginAgreement,
      @NonNull LinearLayout llPhoneLogin, @NonNull LinearLayout llWxLogin,
      @NonNull ShapeRelativeLayout rlChangePhoneLogin, @NonNull ShapeRelativeLayout rlWxLogin,
      @NonNull TextView tvBindTelSendMsg, @NonNull TextView tvChangeWxLogin,
      @NonNull TextView tvLoginAppName, @NonNull TextView tvLoginGotoMain,
      @NonNull TextView tvLoginUserAgreement, @NonNull TextView tvPhoneLogin) {
    this.rootView = rootView;
    this.cbLoginAgreement = cbLoginAgreement;
    this.edtBindTelAuthCode = edtBindTelAuthCode;
    this.edtBindTelTel = edtBindTelTel;
    this.ivLoginHead = ivLoginHead;
    this.ivLoginLogo = ivLoginLogo;
    this.llLoginAgreement = llLoginAgreement;
    this.llPhoneLogin = llPhoneLogin;
    this.llWxLogin = llWxLogin;
    this.rlChangePhoneLogin = rlChangePhoneLogin;
    this.rlWxLogin = rlWxLogin;
    this.tvBindTelSendMsg = tvBindTelSendMsg;
    this.tvChangeWxLogin = tvChangeWxLogin;
    this.tvLoginAppName = tvLoginAppName;
    this.tvLoginGotoMain = tvLoginGotoMain;
    this.tvLoginUserAgreement = tvLoginUserAgreement;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment; the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. When attachToParent is true, the root is added to
    // parent by hand below before binding.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the inflate path, bind accepts any root, as long as it is a RelativeLayout holding all
   * sixteen IDs.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its ID to id before searching, so an early break leaves id naming
    // exactly the view that was not found.
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent. For
      // example, with both iv_login_logo and tv_phone_login absent, iv_login_logo is named.
      id = R.id.cb_login_agreement;
      CheckBox cbLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginAgreement == null) {
        break missingId;
      }

      id = R.id.edt_bind_tel_auth_code;
      EditText edtBindTelAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (edtBindTelAuthCode == null) {
        break missingId;
      }

      id = R.id.edt_bind_tel_tel;
      EditText edtBindTelTel = ViewBindings.findChildViewById(rootView, id);
      if (edtBindTelTel == null) {
        break missingId;
      }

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

      id = R.id.ll_login_agreement;
      LinearLayout llLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llLoginAgreement == null) {
        break missingId;
      }

      id = R.id.ll_phone_login;
      LinearLayout llPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneLogin == null) {
        break missingId;
      }

      id = R.id.ll_wx_login;
      LinearLayout llWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWxLogin == null) {
        break missingId;
      }

      id = R.id.rl_change_phone_login;
      // As with rl_wx_login, a view under this ID that is not a ShapeRelativeLayout fails at this
      // assignment with a ClassCastException.
      ShapeRelativeLayout rlChangePhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePhoneLogin == null) {
        break missingId;
      }

      id = R.id.rl_wx_login;
      ShapeRelativeLayout rlWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_bind_tel_send_msg;
      TextView tvBindTelSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTelSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_change_wx_login;
      TextView tvChangeWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_app_name;
      TextView tvLoginAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAppName == null) {
        break missingId;
      }

      id = R.id.tv_login_goto_main;
      TextView tvLoginGotoMain = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGotoMain == null) {
        break missingId;
      }

      id = R.id.tv_login_user_agreement;
      TextView tvLoginUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      // This runs only after every lookup has returned non-null. The root cast to RelativeLayout
      // happens here, after the child checks.
      return new ActivityLoginBinding((RelativeLayout) rootView, cbLoginAgreement,
          edtBindTelAuthCode, edtBindTelTel, ivLoginHead, ivLoginLogo, llLoginAgreement,
          llPhoneLogin, llWxLogin, rlChangePhoneLogin, rlWxLogin, tvBindTelSendMsg,
          tvChangeWxLogin, tvLoginAppName, tvLoginGotoMain, tvLoginUserAgreement,
          tvPhoneLogin);
    }
    // The resource name replaces the raw integer ID in the message, so the failure names the entry
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
