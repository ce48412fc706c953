/*
 * Binds a bottom list dialog layout with a cancel text and a ShapeRecyclerView for the list, under
 * a LinearLayout root. bind checks the cancel view first and the list second and throws on the
 * first absent one, so callers can use both fields without null checks.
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

import com.hjq.shape.layout.ShapeRecyclerView;
import com.jz.jxzxzk.R;

public final class DialogBottomList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name carries the rlv prefix, but bind assigns the lookup to a TextView. The view at
   * this ID must therefore be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView rlvDialogBottomCancel;

  @NonNull
  public final ShapeRecyclerView rlvDialogBottomList;

  private DialogBottomList2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView rlvDialogBottomCancel, @NonNull ShapeRecyclerView rlvDialogBottomList) {
    this.rootView = rootView;
    this.rlvDialogBottomCancel = rlvDialogBottomCancel;
    this.rlvDialogBottomList = rlvDialogBottomList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing null for parent with attachToParent true ends in a NullPointerException from addView.
   */
  @NonNull
  public static DialogBottomList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomList2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlv_dialog_bottom_cancel;
      TextView rlvDialogBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlvDialogBottomCancel == null) {
        break missingId;
      }

      id = R.id.rlv_dialog_bottom_list;
      ShapeRecyclerView rlvDialogBottomList = ViewBindings.findChildViewById(rootView, id);
      if (rlvDialogBottomList == null) {
        break missingId;
      }

      return new DialogBottomList2Binding((LinearLayout) rootView, rlvDialogBottomCancel,
          rlvDialogBottomList);
    }
    // Reached only after a break, so id names whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
