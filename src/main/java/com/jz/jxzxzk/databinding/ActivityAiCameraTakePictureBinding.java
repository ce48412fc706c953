/*
 * Binds the camera capture screen: a ConstraintLayout root holding a CameraView, a
 * ShapeConstraintLayout, two RelativeLayouts, three ImageViews and two TextViews. inflate builds
 * the tree from activity_ai_camera_take_picture and hands its root to bind, which looks up all
 * nine children by id in a fixed order. Construction succeeds only when every lookup returns a
 * view; otherwise a NullPointerException names the first id not found.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.jz.jxzxzk.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityAiCameraTakePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The camera preview widget; this binding only holds the reference and does not open, start or
   * release the camera.
   */
  @NonNull
  public final CameraView cameraAiView;

  @NonNull
  public final ShapeConstraintLayout clCameraView;

  @NonNull
  public final ImageView ivAiCameraBack;

  /**
   * Typed TextView; bind assigns whatever view carries iv_ai_camera_title to it, so a different
   * view type there throws ClassCastException.
   */
  @NonNull
  public final TextView ivAiCameraTitle;

  @NonNull
  public final RelativeLayout ivAiCameraToolbar;

  @NonNull
  public final ImageView ivCameraAiTake;

  @NonNull
  public final ImageView ivCameraAiTakeTips;

  @NonNull
  public final RelativeLayout rlAiCameraContent;

  @NonNull
  public final TextView tvCameraAiOpenPicture;

  /**
   * Reached only from bind, after all nine children were found, so no field here is null.
   */
  private ActivityAiCameraTakePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraAiView, @NonNull ShapeConstraintLayout clCameraView,
      @NonNull ImageView ivAiCameraBack, @NonNull TextView ivAiCameraTitle,
      @NonNull RelativeLayout ivAiCameraToolbar, @NonNull ImageView ivCameraAiTake,
      @NonNull ImageView ivCameraAiTakeTips, @NonNull RelativeLayout rlAiCameraContent,
      @NonNull TextView tvCameraAiOpenPicture) {
    this.rootView = rootView;
    this.cameraAiView = cameraAiView;
    this.clCameraView = clCameraView;
    this.ivAiCameraBack = ivAiCameraBack;
    this.ivAiCameraTitle = ivAiCameraTitle;
    this.ivAiCameraToolbar = ivAiCameraToolbar;
    this.ivCameraAiTake = ivCameraAiTake;
    this.ivCameraAiTakeTips = ivCameraAiTakeTips;
    this.rlAiCameraContent = rlAiCameraContent;
    this.tvCameraAiOpenPicture = tvCameraAiOpenPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiCameraTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCameraTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call so the view is added at most once, by the
    // addView below; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_ai_camera_take_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCameraTakePictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break skips the constructor call and falls through to the error path
    // with id holding the failed lookup.
    missingId: {
      // The CameraView is looked up first, so its absence is reported ahead of any other missing
      // view.
      id = R.id.camera_ai_view;
      CameraView cameraAiView = ViewBindings.findChildViewById(rootView, id);
      if (cameraAiView == null) {
        break missingId;
      }

      id = R.id.cl_camera_view;
      ShapeConstraintLayout clCameraView = ViewBindings.findChildViewById(rootView, id);
      if (clCameraView == null) {
        break missingId;
      }

      id = R.id.iv_ai_camera_back;
      ImageView ivAiCameraBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCameraBack == null) {
        break missingId;
      }

      id = R.id.iv_ai_camera_title;
      TextView ivAiCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCameraTitle == null) {
        break missingId;
      }

      id = R.id.iv_ai_camera_toolbar;
      RelativeLayout ivAiCameraToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCameraToolbar == null) {
        break missingId;
      }

      id = R.id.iv_camera_ai_take;
      ImageView ivCameraAiTake = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraAiTake == null) {
        break missingId;
      }

      id = R.id.iv_camera_ai_take_tips;
      ImageView ivCameraAiTakeTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraAiTakeTips == null) {
        break missingId;
      }

      id = R.id.rl_ai_camera_content;
      RelativeLayout rlAiCameraContent = ViewBindings.findChildViewById(rootView, id);
      if (rlAiCameraContent == null) {
        break missingId;
      }

      id = R.id.tv_camera_ai_open_picture;
      TextView tvCameraAiOpenPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraAiOpenPicture == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is given a root of
      // another type.
      return new ActivityAiCameraTakePictureBinding((ConstraintLayout) rootView, cameraAiView,
          clCameraView, ivAiCameraBack, ivAiCameraTitle, ivAiCameraToolbar, ivCameraAiTake,
          ivCameraAiTakeTips, rlAiCameraContent, tvCameraAiOpenPicture);
    }
    // Example: if only tv_camera_ai_open_picture is missing, all eight earlier lookups pass, id is
    // that view's id, and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
