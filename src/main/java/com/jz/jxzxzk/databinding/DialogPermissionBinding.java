/*
 * Gives typed access to the eight child views of the dialog_permission layout: a checkbox, a
 * scrolling description, the title and action texts, and a divider view. Either inflate overload
 * builds the tree and calls bind. bind checks the children one by one in a fixed order and stops
 * at the first absent one, throwing an error that carries its resource name. Otherwise bind casts
 * the root to LinearLayout and passes every view to the private constructor. Callers keep the
 * binding and read its final fields instead of calling findViewById again.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDialogPermission;

  @NonNull
  public final ScrollView svDialogPermissionDesc;

  @NonNull
  public final TextView tvDialogPermissionAllow;

  @NonNull
  public final TextView tvDialogPermissionCancel;

  @NonNull
  public final TextView tvDialogPermissionDesc;

  @NonNull
  public final TextView tvDialogPermissionTitle;

  @NonNull
  public final TextView tvDialogPermissionVisitor;

  /**
   * Declared as a plain View, so any view class under this id is accepted, unlike the typed fields
   * above.
   */
  @NonNull
  public final View vDialogPermissionLine;

  /**
   * Private, so instances exist only after bind has found all eight views.
   */
  private DialogPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDialogPermission, @NonNull ScrollView svDialogPermissionDesc,
      @NonNull TextView tvDialogPermissionAllow, @NonNull TextView tvDialogPermissionCancel,
      @NonNull TextView tvDialogPermissionDesc, @NonNull TextView tvDialogPermissionTitle,
      @NonNull TextView tvDialogPermissionVisitor, @NonNull View vDialogPermissionLine) {
    this.rootView = rootView;
    this.cbDialogPermission = cbDialogPermission;
    this.svDialogPermissionDesc = svDialogPermissionDesc;
    this.tvDialogPermissionAllow = tvDialogPermissionAllow;
    this.tvDialogPermissionCancel = tvDialogPermissionCancel;
    this.tvDialogPermissionDesc = tvDialogPermissionDesc;
    this.tvDialogPermissionTitle = tvDialogPermissionTitle;
    this.tvDialogPermissionVisitor = tvDialogPermissionVisitor;
    this.vDialogPermissionLine = vDialogPermissionLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater read layout params from it. The addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The order of checks sets which id an error names. For example, if the cancel and visitor
      // texts are both absent, cancel is reported, because it is checked fourth and visitor
      // seventh.
      CheckBox cbDialogPermission = ViewBindings.findChildViewById(rootView, R.id.cb_dialog_permission);
      if (cbDialogPermission == null) {
        id = R.id.cb_dialog_permission;
        break missingId;
      }

      // If a view of another class holds this id, the generic lookup's implicit cast throws
      // ClassCastException here instead.
      ScrollView svDialogPermissionDesc = ViewBindings.findChildViewById(rootView, R.id.sv_dialog_permission_desc);
      if (svDialogPermissionDesc == null) {
        id = R.id.sv_dialog_permission_desc;
        break missingId;
      }

      TextView tvDialogPermissionAllow = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_permission_allow);
      if (tvDialogPermissionAllow == null) {
        id = R.id.tv_dialog_permission_allow;
        break missingId;
      }

      TextView tvDialogPermissionCancel = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_permission_cancel);
      if (tvDialogPermissionCancel == null) {
        id = R.id.tv_dialog_permission_cancel;
        break missingId;
      }

      TextView tvDialogPermissionDesc = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_permission_desc);
      if (tvDialogPermissionDesc == null) {
        id = R.id.tv_dialog_permission_desc;
        break missingId;
      }

      TextView tvDialogPermissionTitle = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_permission_title);
      if (tvDialogPermissionTitle == null) {
        id = R.id.tv_dialog_permission_title;
        break missingId;
      }

      TextView tvDialogPermissionVisitor = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_permission_visitor);
      if (tvDialogPermissionVisitor == null) {
        id = R.id.tv_dialog_permission_visitor;
        break missingId;
      }

      // The last check. Reaching the return below means all eight lookups succeeded.
      View vDialogPermissionLine = ViewBindings.findChildViewById(rootView, R.id.v_dialog_permission_line);
      if (vDialogPermissionLine == null) {
        id = R.id.v_dialog_permission_line;
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another class fails
      // here with ClassCastException.
      return new DialogPermissionBinding((LinearLayout) rootView, cbDialogPermission,
          svDialogPermissionDesc, tvDialogPermissionAllow, tvDialogPermissionCancel,
          tvDialogPermissionDesc, tvDialogPermissionTitle, tvDialogPermissionVisitor,
          vDialogPermissionLine);
    }
    // The id is resolved to its resource name so the exception names the absent view rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
