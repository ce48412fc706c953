/*
 * Wraps the permission dialog layout and exposes its root LinearLayout, one CheckBox and four
 * TextViews as final fields. There are three ways to get an instance. Both inflate overloads
 * inflate the layout and then hand the view to bind. Callers can also pass an already inflated
 * view to bind directly. bind looks up every child by id before it constructs anything, so a
 * returned binding never holds a null field. If any child is not found, bind throws instead of
 * returning.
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

public final class DialogUpdatePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDialogPermission;

  @NonNull
  public final TextView tvDialogPermissionAllow;

  @NonNull
  public final TextView tvDialogPermissionCancel;

  @NonNull
  public final TextView tvDialogPermissionDesc;

  @NonNull
  public final TextView tvDialogPermissionTitle;

  /**
   * Private, so instances come only from bind, after every child has been found; the constructor
   * only stores what it is given.
   */
  private DialogUpdatePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDialogPermission, @NonNull TextView tvDialogPermissionAllow,
      @NonNull TextView tvDialogPermissionCancel, @NonNull TextView tvDialogPermissionDesc,
      @NonNull TextView tvDialogPermissionTitle) {
    this.rootView = rootView;
    this.cbDialogPermission = cbDialogPermission;
    this.tvDialogPermissionAllow = tvDialogPermissionAllow;
    this.tvDialogPermissionCancel = tvDialogPermissionCancel;
    this.tvDialogPermissionDesc = tvDialogPermissionDesc;
    this.tvDialogPermissionTitle = tvDialogPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the addView
    // below does the attaching. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it still holds the id of the first view not found.
    // Lookups run in field order and stop at the first miss, so later ids are never checked.
    missingId: {
      id = R.id.cb_dialog_permission;
      CheckBox cbDialogPermission = ViewBindings.findChildViewById(rootView, id);
      if (cbDialogPermission == null) {
        break missingId;
      }

      id = R.id.tv_dialog_permission_allow;
      TextView tvDialogPermissionAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPermissionAllow == null) {
        break missingId;
      }

      id = R.id.tv_dialog_permission_cancel;
      TextView tvDialogPermissionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPermissionCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_permission_desc;
      TextView tvDialogPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_permission_title;
      TextView tvDialogPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPermissionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a LinearLayout.
      return new DialogUpdatePermissionBinding((LinearLayout) rootView, cbDialogPermission,
          tvDialogPermissionAllow, tvDialogPermissionCancel, tvDialogPermissionDesc,
          tvDialogPermissionTitle);
    }
    // Turns the numeric id into its resource name so the exception message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
