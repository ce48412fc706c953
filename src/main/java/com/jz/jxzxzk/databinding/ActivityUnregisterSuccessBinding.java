/*
 * Binds the unregister-success layout, exposing its ConstraintLayout root and the TextView with ID
 * tv_unregister_success_ok. Callers get the binding from either inflate overload or from bind on
 * an existing view. Every path ends in bind, which is where a layout without that ID fails.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

/**
 * Binds R.layout.activity_unregister_success, a ConstraintLayout root with the button
 * tv_unregister_success_ok.
 */
public final class ActivityUnregisterSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers set text and listeners on this view directly. It is never null once the binding
   * exists, because bind throws before construction when the view is missing.
   */
  @NonNull
  public final TextView tvUnregisterSuccessOk;

  private ActivityUnregisterSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvUnregisterSuccessOk) {
    this.rootView = rootView;
    this.tvUnregisterSuccessOk = tvUnregisterSuccessOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unregister_success, parent, false);
    // parent is marked nullable, but passing attachToParent true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_unregister_success_ok;
      // findChildViewById searches the children of the root, not the root itself, and returns null
      // when no view has this ID.
      TextView tvUnregisterSuccessOk = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregisterSuccessOk == null) {
        break missingId;
      }

      return new ActivityUnregisterSuccessBinding((ConstraintLayout) rootView,
          tvUnregisterSuccessOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
