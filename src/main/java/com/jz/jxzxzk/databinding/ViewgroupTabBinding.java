/*
 * Binds the tab item layout, whose root is a NavLayout: inflate builds R.layout.viewgroup_tab and
 * hands it to bind, which finds five child views by id and keeps them in final fields alongside
 * the root. The children are a LottieAnimationView, a TextView, a ShapeTextView, a ShapeView and a
 * plain View, and callers update them through these fields. A missing child makes bind throw
 * rather than return a partial binding.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.jz.jxzxzk.R;
import com.jz.jxzxzk.widget.nav.NavLayout;

public final class ViewgroupTabBinding implements ViewBinding {
  @NonNull
  private final NavLayout rootView;

  @NonNull
  public final View itemMeituannavBot;

  @NonNull
  public final LottieAnimationView itemMeituannavImg;

  @NonNull
  public final NavLayout itemMeituannavMnl;

  @NonNull
  public final ShapeTextView itemMeituannavNum;

  @NonNull
  public final TextView itemMeituannavTv;

  @NonNull
  public final ShapeView redPointItemMeituannav;

  private ViewgroupTabBinding(@NonNull NavLayout rootView, @NonNull View itemMeituannavBot,
      @NonNull LottieAnimationView itemMeituannavImg, @NonNull NavLayout itemMeituannavMnl,
      @NonNull ShapeTextView itemMeituannavNum, @NonNull TextView itemMeituannavTv,
      @NonNull ShapeView redPointItemMeituannav) {
    this.rootView = rootView;
    this.itemMeituannavBot = itemMeituannavBot;
    this.itemMeituannavImg = itemMeituannavImg;
    this.itemMeituannavMnl = itemMeituannavMnl;
    this.itemMeituannavNum = itemMeituannavNum;
    this.itemMeituannavTv = itemMeituannavTv;
    this.redPointItemMeituannav = redPointItemMeituannav;
  }

  @Override
  @NonNull
  public NavLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the NavLayout root; when
    // attachToParent is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.viewgroup_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first; a null result breaks out of the block, leaving id at the
    // failing view for the error message.
    missingId: {
      id = R.id.item_meituannav_bot;
      View itemMeituannavBot = ViewBindings.findChildViewById(rootView, id);
      if (itemMeituannavBot == null) {
        break missingId;
      }

      id = R.id.item_meituannav_img;
      // findChildViewById returns a generic type, so the result is cast to the declared type; an
      // id that matches a view of another class fails with ClassCastException.
      LottieAnimationView itemMeituannavImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMeituannavImg == null) {
        break missingId;
      }

      // itemMeituannavMnl is the root cast to NavLayout, the same object getRoot returns; a root
      // of any other type throws ClassCastException here.
      NavLayout itemMeituannavMnl = (NavLayout) rootView;

      id = R.id.item_meituannav_num;
      ShapeTextView itemMeituannavNum = ViewBindings.findChildViewById(rootView, id);
      if (itemMeituannavNum == null) {
        break missingId;
      }

      id = R.id.item_meituannav_tv;
      TextView itemMeituannavTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMeituannavTv == null) {
        break missingId;
      }

      id = R.id.red_point_item_meituannav;
      ShapeView redPointItemMeituannav = ViewBindings.findChildViewById(rootView, id);
      if (redPointItemMeituannav == null) {
        break missingId;
      }

      return new ViewgroupTabBinding((NavLayout) rootView, itemMeituannavBot, itemMeituannavImg,
          itemMeituannavMnl, itemMeituannavNum, itemMeituannavTv, redPointItemMeituannav);
    }
    // Example: with item_meituannav_num absent, id still equals R.id.item_meituannav_num, so the
    // NullPointerException names that entry as package:id/item_meituannav_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
