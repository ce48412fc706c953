/*
 * Holds typed references to the views of the activity_common_h5 layout. Both inflate overloads end
 * in bind. bind looks up the four required children in a fixed order and wraps the nested navbar
 * in its own CommonNavbarBinding. It builds the instance only when every lookup succeeds;
 * otherwise it throws an exception naming the first ID it could not find.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;
import com.jz.app.widget.FixWebView;

public final class ActivityCommonH5Binding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after all lookups succeed, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a binding rather than a bare View, so CommonNavbarBinding.bind checks the navbar's
   * own children while this binding is being built.
   */
  @NonNull
  public final CommonNavbarBinding navbar;

  @NonNull
  public final LinearLayout viewAdDetailNavbar;

  @NonNull
  public final View viewAdDetailSpace;

  @NonNull
  public final FixWebView webview;

  private ActivityCommonH5Binding(@NonNull ConstraintLayout rootView,
      @NonNull CommonNavbarBinding navbar, @NonNull LinearLayout viewAdDetailNavbar,
      @NonNull View viewAdDetailSpace, @NonNull FixWebView webview) {
    this.rootView = rootView;
    this.navbar = navbar;
    this.viewAdDetailNavbar = viewAdDetailNavbar;
    this.viewAdDetailSpace = viewAdDetailSpace;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container. Attaching is left
    // false and done below only when asked, so the root is added just once.
    View root = inflater.inflate(R.layout.activity_common_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonH5Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the ID that
    // was not found.
    missingId: {
      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      CommonNavbarBinding binding_navbar = CommonNavbarBinding.bind(navbar);

      id = R.id.view_ad_detail_navbar;
      LinearLayout viewAdDetailNavbar = ViewBindings.findChildViewById(rootView, id);
      if (viewAdDetailNavbar == null) {
        break missingId;
      }

      id = R.id.view_ad_detail_space;
      View viewAdDetailSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewAdDetailSpace == null) {
        break missingId;
      }

      id = R.id.webview;
      FixWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityCommonH5Binding((ConstraintLayout) rootView, binding_navbar,
          viewAdDetailNavbar, viewAdDetailSpace, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
