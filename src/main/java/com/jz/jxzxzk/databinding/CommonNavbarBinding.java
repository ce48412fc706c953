/*
 * Binds a layout whose root view is itself a NavigationBar, exposing it both through getRoot and
 * as the public navbar field. Inflation follows the same path as the other bindings, ending in
 * bind.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jz.jxzxzk.R;
import com.jz.app.widget.NavigationBar;

public final class CommonNavbarBinding implements ViewBinding {
  @NonNull
  private final NavigationBar rootView;

  @NonNull
  public final NavigationBar navbar;

  private CommonNavbarBinding(@NonNull NavigationBar rootView, @NonNull NavigationBar navbar) {
    this.rootView = rootView;
    this.navbar = navbar;
  }

  @Override
  @NonNull
  public NavigationBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_navbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNavbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The navbar has no separate ID lookup: the root is cast directly, so navbar and rootView are
    // the same object. A root of any other type throws ClassCastException.
    NavigationBar navbar = (NavigationBar) rootView;

    return new CommonNavbarBinding((NavigationBar) rootView, navbar);
  }
}
