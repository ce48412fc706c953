/*
 * Maps the phone-operate layout, a LinearLayout root with two EditTexts and four TextViews, to
 * final fields that bind fills once. Both inflate overloads delegate to bind, so the ID checks run
 * on every creation path. A missing view stops creation with a NullPointerException that names it.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

/**
 * Binds R.layout.activity_phone_operate: the title, phone and code fields, the send-code,
 * submit and skip buttons.
 */
public final class ActivityPhoneOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtBindTelAuthCode;

  @NonNull
  public final EditText edtBindTelTel;

  @NonNull
  public final TextView phoneOperateTitleTv;

  @NonNull
  public final TextView tvBindTelNo;

  @NonNull
  public final TextView tvBindTelSendMsg;

  @NonNull
  public final TextView tvBindTelSubmit;

  private ActivityPhoneOperateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtBindTelAuthCode, @NonNull EditText edtBindTelTel,
      @NonNull TextView phoneOperateTitleTv, @NonNull TextView tvBindTelNo,
      @NonNull TextView tvBindTelSendMsg, @NonNull TextView tvBindTelSubmit) {
    this.rootView = rootView;
    this.edtBindTelAuthCode = edtBindTelAuthCode;
    this.edtBindTelTel = edtBindTelTel;
    this.phoneOperateTitleTv = phoneOperateTitleTv;
    this.tvBindTelNo = tvBindTelNo;
    this.tvBindTelSendMsg = tvBindTelSendMsg;
    this.tvBindTelSubmit = tvBindTelSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant return type lets callers use the root as a LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is detached and has no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params from the root's XML. Attaching happens
    // separately below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_phone_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneOperateBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six checks breaks out on null, with id set just before it. For example, a layout
    // lacking phone_operate_title_tv reports that ID even though both edit fields were found.
    missingId: {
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

      id = R.id.phone_operate_title_tv;
      TextView phoneOperateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneOperateTitleTv == null) {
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

      id = R.id.tv_bind_tel_submit;
      TextView tvBindTelSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTelSubmit == null) {
        break missingId;
      }

      // Reached only when all six views exist; the LinearLayout cast fails for any other root
      // type.
      return new ActivityPhoneOperateBinding((LinearLayout) rootView, edtBindTelAuthCode,
          edtBindTelTel, phoneOperateTitleTv, tvBindTelNo, tvBindTelSendMsg, tvBindTelSubmit);
    }
    // Runs only after a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
