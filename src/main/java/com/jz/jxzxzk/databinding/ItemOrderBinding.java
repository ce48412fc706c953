/*
 * Inflates or wraps the item_order layout and holds its ShapeConstraintLayout root together with
 * one ImageView and five TextViews. bind resolves the six children one by one in a fixed order and
 * stops at the first absent one. The shared id variable then holds that child's id, which becomes
 * the resource name in the thrown error. Only a tree containing all six ids yields a holder, so
 * every public field is non-null once construction succeeds.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.jz.jxzxzk.R;

public final class ItemOrderBinding implements ViewBinding {

  /**
   * Typed as ShapeConstraintLayout, so bind requires the layout root to be that class or a
   * subclass of it.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemOrderCover;

  @NonNull
  public final TextView tvItemOrderBuyTime;

  @NonNull
  public final TextView tvItemOrderName;

  @NonNull
  public final TextView tvItemOrderPrice;

  @NonNull
  public final TextView tvItemOrderPriceStr;

  @NonNull
  public final TextView tvItemOrderPriceYuan;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * view.
   */
  private ItemOrderBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivItemOrderCover, @NonNull TextView tvItemOrderBuyTime,
      @NonNull TextView tvItemOrderName, @NonNull TextView tvItemOrderPrice,
      @NonNull TextView tvItemOrderPriceStr, @NonNull TextView tvItemOrderPriceYuan) {
    this.rootView = rootView;
    this.ivItemOrderCover = ivItemOrderCover;
    this.tvItemOrderBuyTime = tvItemOrderBuyTime;
    this.tvItemOrderName = tvItemOrderName;
    this.tvItemOrderPrice = tvItemOrderPrice;
    this.tvItemOrderPriceStr = tvItemOrderPriceStr;
    this.tvItemOrderPriceYuan = tvItemOrderPriceYuan;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the inflated root for bind. The root is
    // attached by hand below when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_item_order_cover;
      ImageView ivItemOrderCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOrderCover == null) {
        break missingId;
      }

      // Reached only once the cover image was found. From here on each failed lookup overwrites
      // the earlier id, so the message names the first missing view: tv_item_order_buy_time if the
      // cover exists and this view does not.
      id = R.id.tv_item_order_buy_time;
      TextView tvItemOrderBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_item_order_name;
      TextView tvItemOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderName == null) {
        break missingId;
      }

      id = R.id.tv_item_order_price;
      TextView tvItemOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_order_price_str;
      TextView tvItemOrderPriceStr = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderPriceStr == null) {
        break missingId;
      }

      id = R.id.tv_item_order_price_yuan;
      TextView tvItemOrderPriceYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderPriceYuan == null) {
        break missingId;
      }

      return new ItemOrderBinding((ShapeConstraintLayout) rootView, ivItemOrderCover,
          tvItemOrderBuyTime, tvItemOrderName, tvItemOrderPrice, tvItemOrderPriceStr,
          tvItemOrderPriceYuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
