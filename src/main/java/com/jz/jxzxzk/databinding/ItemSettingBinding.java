/*
 * Inflates or wraps the item_setting layout and holds its ConstraintLayout root with one ImageView
 * and one TextView. It looks up the same two ids that ItemMineFunctionBinding uses, so both
 * layouts must declare icon_item_mine_function and title_item_mine_function for bind to succeed.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

public final class ItemSettingBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconItemMineFunction;

  @NonNull
  public final TextView titleItemMineFunction;

  private ItemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconItemMineFunction, @NonNull TextView titleItemMineFunction) {
    this.rootView = rootView;
    this.iconItemMineFunction = iconItemMineFunction;
    this.titleItemMineFunction = titleItemMineFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, comes back from inflate because attach is false. A
    // requested attachment is done afterwards with addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked first, so a layout lacking both views reports icon_item_mine_function in the
      // error.
      id = R.id.icon_item_mine_function;
      ImageView iconItemMineFunction = ViewBindings.findChildViewById(rootView, id);
      if (iconItemMineFunction == null) {
        break missingId;
      }

      id = R.id.title_item_mine_function;
      TextView titleItemMineFunction = ViewBindings.findChildViewById(rootView, id);
      if (titleItemMineFunction == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast needs the root to be a
      // ConstraintLayout.
      return new ItemSettingBinding((ConstraintLayout) rootView, iconItemMineFunction,
          titleItemMineFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
