/*
 * Wraps a RelativeLayout root and six child views found by ID: two EditTexts and four TextViews.
 * Callers inflate through either inflate overload or bind an existing view. The constructor fills
 * every field and the fields stay fixed afterwards. bind throws rather than returning a binding
 * with a null field.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

/**
 * Binds R.layout.activity_phone_bind: phone and code fields, the send-code, bind and skip buttons.
 */
public final class ActivityPhoneBindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtBindTelAuthCode;

  @NonNull
  public final EditText edtBindTelTel;

  @NonNull
  public final TextView tvBindTelNo;

  @NonNull
  public final TextView tvBindTelSendMsg;

  @NonNull
  public final TextView tvPhoneBind;

  @NonNull
  public final TextView tvToolbarBack;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private ActivityPhoneBindBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtBindTelAuthCode, @NonNull EditText edtBindTelTel,
      @NonNull TextView tvBindTelNo, @NonNull TextView tvBindTelSendMsg,
      @NonNull TextView tvPhoneBind, @NonNull TextView tvToolbarBack) {
    this.rootView = rootView;
    this.edtBindTelAuthCode = edtBindTelAuthCode;
    this.edtBindTelTel = edtBindTelTel;
    this.tvBindTelNo = tvBindTelNo;
    this.tvBindTelSendMsg = tvBindTelSendMsg;
    this.tvPhoneBind = tvPhoneBind;
    this.tvToolbarBack = tvToolbarBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_width and layout_height attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and adds the root only when attachToParent is set; a true flag with
    // a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBindBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so the break carries the
    // first ID not found. For example, if tv_bind_tel_no is absent, the last three views are never
    // searched.
    missingId: {
      id = R.id.edt_bind_tel_auth_code;
      // findChildViewById searches the root's descendants, not the root itself.
      EditText edtBindTelAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (edtBindTelAuthCode == null) {
        break missingId;
      }

      id = R.id.edt_bind_tel_tel;
      EditText edtBindTelTel = ViewBindings.findChildViewById(rootView, id);
      if (edtBindTelTel == null) {
        break missingId;
      }

      id = R.id.tv_bind_tel_no;
      TextView tvBindTelNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTelNo == null) {
        break missingId;
      }

      id = R.id.tv_bind_tel_send_msg;
      TextView tvBindTelSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTelSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_phone_bind;
      TextView tvPhoneBind = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBind == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_back;
      TextView tvToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarBack == null) {
        break missingId;
      }

      return new ActivityPhoneBindBinding((RelativeLayout) rootView, edtBindTelAuthCode,
          edtBindTelTel, tvBindTelNo, tvBindTelSendMsg, tvPhoneBind, tvToolbarBack);
    }
    // getResourceName gives the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
