/*
 * Inflates or wraps the item_mine_function layout and holds its ConstraintLayout root with one
 * ImageView and one TextView. bind looks the two children up in a fixed order, icon first. The
 * first one missing decides which resource name appears in the thrown error, and the holder is
 * built only when both are found.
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

public final class ItemMineFunctionBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconItemMineFunction;

  @NonNull
  public final TextView titleItemMineFunction;

  private ItemMineFunctionBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root that bind
    // expects. Attaching is done by hand afterwards, which needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFunctionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.icon_item_mine_function;
      ImageView iconItemMineFunction = ViewBindings.findChildViewById(rootView, id);
      if (iconItemMineFunction == null) {
        break missingId;
      }

      // Reusing id means that if the icon lookup succeeds but this one fails, the error reports
      // title_item_mine_function rather than the icon.
      id = R.id.title_item_mine_function;
      TextView titleItemMineFunction = ViewBindings.findChildViewById(rootView, id);
      if (titleItemMineFunction == null) {
        break missingId;
      }

      return new ItemMineFunctionBinding((ConstraintLayout) rootView, iconItemMineFunction,
          titleItemMineFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
