/*
 * Inflates or wraps the item_write_content layout and holds its ConstraintLayout root with six
 * children: a CardView, two ImageViews, a LinearLayout, a TextView and a plain View. bind searches
 * for them in the order cv_write_pic, iv_video_play, iv_write_pic, ll_video_lock, tv_write_name,
 * v_blur_overlay. It gives up at the first one absent and throws with that id's resource name. A
 * holder is built only when all six resolve, so its fields are never null.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

public final class ItemWriteContentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvWritePic;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivWritePic;

  @NonNull
  public final LinearLayout llVideoLock;

  @NonNull
  public final TextView tvWriteName;

  /**
   * Typed as plain View, so any view class under v_blur_overlay satisfies the lookup.
   */
  @NonNull
  public final View vBlurOverlay;

  private ItemWriteContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvWritePic, @NonNull ImageView ivVideoPlay,
      @NonNull ImageView ivWritePic, @NonNull LinearLayout llVideoLock,
      @NonNull TextView tvWriteName, @NonNull View vBlurOverlay) {
    this.rootView = rootView;
    this.cvWritePic = cvWritePic;
    this.ivVideoPlay = ivVideoPlay;
    this.ivWritePic = ivWritePic;
    this.llVideoLock = llVideoLock;
    this.tvWriteName = tvWriteName;
    this.vBlurOverlay = vBlurOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWriteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWriteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the layout root bind expects, with the parent used only
    // for layout params. When attachToParent is true the root is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_write_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWriteContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cv_write_pic;
      CardView cvWritePic = ViewBindings.findChildViewById(rootView, id);
      if (cvWritePic == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_write_pic;
      ImageView ivWritePic = ViewBindings.findChildViewById(rootView, id);
      if (ivWritePic == null) {
        break missingId;
      }

      id = R.id.ll_video_lock;
      LinearLayout llVideoLock = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLock == null) {
        break missingId;
      }

      id = R.id.tv_write_name;
      TextView tvWriteName = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteName == null) {
        break missingId;
      }

      // This is the last lookup: reaching it means the five earlier ones succeeded, and if it
      // fails the error names v_blur_overlay.
      id = R.id.v_blur_overlay;
      View vBlurOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vBlurOverlay == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; swapping the two ImageViews would
      // still compile yet bind each view to the other's field.
      return new ItemWriteContentBinding((ConstraintLayout) rootView, cvWritePic, ivVideoPlay,
          ivWritePic, llVideoLock, tvWriteName, vBlurOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
