/*
 * Binds the "mine" layout, whose root is a NestedScrollView, to eight typed child views. These are
 * a CardView, two ImageViews, a ShapeRecyclerView and four TextViews. The inflate overloads
 * inflate the layout and delegate to bind. bind finds each child by id in field order and returns
 * a fully populated binding. If any child is not found, it throws NullPointerException naming the
 * first missing id.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.jz.jxzxzk.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as CardView whatever its name suggests. bind's lookup assigns to CardView, so the layout
   * element must be that class.
   */
  @NonNull
  public final CardView flMineCourse;

  @NonNull
  public final ImageView ivMineAvatar;

  @NonNull
  public final ImageView ivMineCoursePoster;

  /**
   * Typed to the com.hjq.shape ShapeRecyclerView, so the layout must declare that class for this
   * id. bind sets no adapter on it.
   */
  @NonNull
  public final ShapeRecyclerView rvMineFunction;

  @NonNull
  public final TextView tvMineCaseNumber;

  @NonNull
  public final TextView tvMineCourse;

  @NonNull
  public final TextView tvMineNickname;

  @NonNull
  public final TextView tvMineUserId;

  /**
   * Only stores the found views; it is private so that bind's checks always run first.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull CardView flMineCourse,
      @NonNull ImageView ivMineAvatar, @NonNull ImageView ivMineCoursePoster,
      @NonNull ShapeRecyclerView rvMineFunction, @NonNull TextView tvMineCaseNumber,
      @NonNull TextView tvMineCourse, @NonNull TextView tvMineNickname,
      @NonNull TextView tvMineUserId) {
    this.rootView = rootView;
    this.flMineCourse = flMineCourse;
    this.ivMineAvatar = ivMineAvatar;
    this.ivMineCoursePoster = ivMineCoursePoster;
    this.rvMineFunction = rvMineFunction;
    this.tvMineCaseNumber = tvMineCaseNumber;
    this.tvMineCourse = tvMineCourse;
    this.tvMineNickname = tvMineNickname;
    this.tvMineUserId = tvMineUserId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView does it below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path always reports the first child that was not
    // found.
    int id;
    missingId: {
      id = R.id.fl_mine_course;
      CardView flMineCourse = ViewBindings.findChildViewById(rootView, id);
      if (flMineCourse == null) {
        break missingId;
      }

      id = R.id.iv_mine_avatar;
      ImageView ivMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mine_course_poster;
      ImageView ivMineCoursePoster = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCoursePoster == null) {
        break missingId;
      }

      id = R.id.rv_mine_function;
      ShapeRecyclerView rvMineFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvMineFunction == null) {
        break missingId;
      }

      id = R.id.tv_mine_case_number;
      TextView tvMineCaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCaseNumber == null) {
        break missingId;
      }

      id = R.id.tv_mine_course;
      TextView tvMineCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCourse == null) {
        break missingId;
      }

      id = R.id.tv_mine_nickname;
      TextView tvMineNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNickname == null) {
        break missingId;
      }

      // Last of the eight lookups. Once past it, every field passed to the constructor is
      // non-null.
      id = R.id.tv_mine_user_id;
      TextView tvMineUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserId == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a NestedScrollView.
      return new FragmentMineBinding((NestedScrollView) rootView, flMineCourse, ivMineAvatar,
          ivMineCoursePoster, rvMineFunction, tvMineCaseNumber, tvMineCourse, tvMineNickname,
          tvMineUserId);
    }
    // getResourceName gives a readable id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
