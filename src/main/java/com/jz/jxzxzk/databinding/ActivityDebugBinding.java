/*
 * Holds typed references to the eighteen required child views of the activity_debug layout, whose
 * root is a LinearLayout. Callers get an instance from an inflate overload, which inflates and
 * then binds, or by passing an existing root to bind. bind resolves each child by ID in a fixed
 * sequence and builds the instance only after all of them resolve. The first ID that cannot be
 * found stops the sequence and is named in the exception.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

/**
 * Each public field is filled from a successful lookup in bind and is final, so the references are
 * non-null and fixed for the life of the instance.
 */
public final class ActivityDebugBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner bdCoverClick;

  @NonNull
  public final Button btUserid;

  @NonNull
  public final Button btWeb;

  @NonNull
  public final Button btnCenter;

  @NonNull
  public final Button btnPalay;

  @NonNull
  public final Button btnPhoneBind;

  @NonNull
  public final Button btnWxBind;

  /**
   * This is a nested container found by ID like the other children, separate from the root, which
   * is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView environment;

  @NonNull
  public final Spinner environmentClick;

  @NonNull
  public final EditText etUserid;

  @NonNull
  public final EditText etWeb;

  @NonNull
  public final ImageView ivUseridClose;

  @NonNull
  public final ImageView ivWebClose;

  @NonNull
  public final TextView tvAndroidId;

  @NonNull
  public final TextView tvBdCover;

  @NonNull
  public final TextView tvOaid;

  @NonNull
  public final TextView tvOaidTips;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The parameter order must match the argument order at the single call in
   * bind.
   */
  private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull Spinner bdCoverClick,
      @NonNull Button btUserid, @NonNull Button btWeb, @NonNull Button btnCenter,
      @NonNull Button btnPalay, @NonNull Button btnPhoneBind, @NonNull Button btnWxBind,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView environment,
      @NonNull Spinner environmentClick, @NonNull EditText etUserid, @NonNull EditText etWeb,
      @NonNull ImageView ivUseridClose, @NonNull ImageView ivWebClose,
      @NonNull TextView tvAndroidId, @NonNull TextView tvBdCover, @NonNull TextView tvOaid,
      @NonNull TextView tvOaidTips) {
    this.rootView = rootView;
    this.bdCoverClick = bdCoverClick;
    this.btUserid = btUserid;
    this.btWeb = btWeb;
    this.btnCenter = btnCenter;
    this.btnPalay = btnPalay;
    this.btnPhoneBind = btnPhoneBind;
    this.btnWxBind = btnWxBind;
    this.constraintLayout = constraintLayout;
    this.environment = environment;
    this.environmentClick = environmentClick;
    this.etUserid = etUserid;
    this.etWeb = etWeb;
    this.ivUseridClose = ivUseridClose;
    this.ivWebClose = ivWebClose;
    this.tvAndroidId = tvAndroidId;
    this.tvBdCover = tvBdCover;
    this.tvOaid = tvOaid;
    this.tvOaidTips = tvOaidTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is done by hand below, so the root is
    // added once and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for early exits: a failed lookup breaks out with id naming the
    // view that was not found. The throw after the block runs only in that case.
    missingId: {
      // Lookups run in this order, so if several views are absent only the first one is reported.
      // For example, if both bt_web and tv_oaid are absent, the exception names bt_web.
      id = R.id.bd_cover_click;
      // findChildViewById returns the view typed as this variable. A view with this ID but of a
      // different class fails at this assignment with a ClassCastException instead of returning
      // null.
      Spinner bdCoverClick = ViewBindings.findChildViewById(rootView, id);
      if (bdCoverClick == null) {
        break missingId;
      }

      id = R.id.bt_userid;
      Button btUserid = ViewBindings.findChildViewById(rootView, id);
      if (btUserid == null) {
        break missingId;
      }

      id = R.id.bt_web;
      Button btWeb = ViewBindings.findChildViewById(rootView, id);
      if (btWeb == null) {
        break missingId;
      }

      id = R.id.btn_center;
      Button btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btn_palay;
      Button btnPalay = ViewBindings.findChildViewById(rootView, id);
      if (btnPalay == null) {
        break missingId;
      }

      id = R.id.btn_phone_bind;
      Button btnPhoneBind = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneBind == null) {
        break missingId;
      }

      id = R.id.btn_wx_bind;
      Button btnWxBind = ViewBindings.findChildViewById(rootView, id);
      if (btnWxBind == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.environment;
      TextView environment = ViewBindings.findChildViewById(rootView, id);
      if (environment == null) {
        break missingId;
      }

      id = R.id.environment_click;
      Spinner environmentClick = ViewBindings.findChildViewById(rootView, id);
      if (environmentClick == null) {
        break missingId;
      }

      id = R.id.et_userid;
      EditText etUserid = ViewBindings.findChildViewById(rootView, id);
      if (etUserid == null) {
        break missingId;
      }

      id = R.id.et_web;
      EditText etWeb = ViewBindings.findChildViewById(rootView, id);
      if (etWeb == null) {
        break missingId;
      }

      id = R.id.iv_userid_close;
      ImageView ivUseridClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUseridClose == null) {
        break missingId;
      }

      id = R.id.iv_web_close;
      ImageView ivWebClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWebClose == null) {
        break missingId;
      }

      id = R.id.tv_android_id;
      TextView tvAndroidId = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidId == null) {
        break missingId;
      }

      id = R.id.tv_BdCover;
      TextView tvBdCover = ViewBindings.findChildViewById(rootView, id);
      if (tvBdCover == null) {
        break missingId;
      }

      id = R.id.tv_oaid;
      TextView tvOaid = ViewBindings.findChildViewById(rootView, id);
      if (tvOaid == null) {
        break missingId;
      }

      id = R.id.tv_oaid_tips;
      TextView tvOaidTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOaidTips == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups succeed. The root is cast to LinearLayout
      // here, so a root of another type fails with a ClassCastException.
      return new ActivityDebugBinding((LinearLayout) rootView, bdCoverClick, btUserid, btWeb,
          btnCenter, btnPalay, btnPhoneBind, btnWxBind, constraintLayout, environment,
          environmentClick, etUserid, etWeb, ivUseridClose, ivWebClose, tvAndroidId, tvBdCover,
          tvOaid, tvOaidTips);
    }
    // getResourceName turns the numeric ID into its resource name, so the message identifies the
    // view by the name used in the layout rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
