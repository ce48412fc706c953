/*
 * Wraps the dialog_download layout so callers reach its progress bar through a typed field instead
 * of repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind checks
 * that the progress bar is present, casts the root to LinearLayout and builds the binding. bind
 * also accepts a tree inflated elsewhere.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbDialog;

  private DialogDownloadBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbDialog) {
    this.rootView = rootView;
    this.pbDialog = pbDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can take layout params from
    // it while the addView below does the attaching. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      ProgressBar pbDialog = ViewBindings.findChildViewById(rootView, R.id.pb_dialog);
      if (pbDialog == null) {
        id = R.id.pb_dialog;
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogDownloadBinding((LinearLayout) rootView, pbDialog);
    }
    // Turns the numeric id into its resource name so the message names the view, for example
    // ending in id/pb_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
