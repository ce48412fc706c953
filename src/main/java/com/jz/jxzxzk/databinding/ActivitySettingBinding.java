/*
 * Holds typed references to the settings screen's views so callers avoid repeated lookups. Either
 * inflate overload builds the layout and passes its root to bind. bind looks up the single
 * RecyclerView by ID and builds the binding, or throws with the missing ID's name.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

/**
 * Binds R.layout.activity_setting: a LinearLayout root holding the settings list.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSettingFunction;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSettingFunction) {
    this.rootView = rootView;
    this.rvSettingFunction = rvSettingFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and then added by hand. The parent still
    // supplies layout params, and bind always works on the root view itself. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it could
    // not find, so the message below names that view.
    missingId: {
      id = R.id.rv_setting_function;
      RecyclerView rvSettingFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingFunction == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, rvSettingFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
