/*
 * Holds typed references to the root and two child views of the withdraw-permissions layout, so a
 * screen needs no findViewById calls. Both inflate overloads end in bind, which looks up each
 * required ID once and fails fast with the missing resource name. The fields are final, so they
 * never change after creation.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

/**
 * Binds R.layout.activity_permissions_withdraw: the file permission row and its state label.
 */
public final class ActivityPermissionsWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPermissionsFile;

  @NonNull
  public final TextView tvPermissionsFile;

  private ActivityPermissionsWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPermissionsFile, @NonNull TextView tvPermissionsFile) {
    this.rootView = rootView;
    this.rlPermissionsFile = rlPermissionsFile;
    this.tvPermissionsFile = tvPermissionsFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from the parent when one is given, then
    // adds the view itself only when asked. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_permissions_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: the first failed lookup breaks out with id still holding that view's ID. For
    // example, a missing tv_permissions_file yields a message ending in :id/tv_permissions_file.
    missingId: {
      id = R.id.rl_permissions_file;
      RelativeLayout rlPermissionsFile = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionsFile == null) {
        break missingId;
      }

      id = R.id.tv_permissions_file;
      TextView tvPermissionsFile = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionsFile == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityPermissionsWithdrawBinding((LinearLayout) rootView, rlPermissionsFile,
          tvPermissionsFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
