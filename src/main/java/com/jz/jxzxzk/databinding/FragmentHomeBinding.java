/*
 * Holds typed references to nineteen child views of the home layout under a RelativeLayout root.
 * These include containers, images, a NestedScrollView, a RecyclerView and several text views.
 * Both inflate overloads inflate the layout and pass the view to bind. bind looks up each child in
 * a fixed order. It constructs the binding only after all nineteen are found, and otherwise throws
 * for the first one missing. Callers use the public fields directly and never see a partly filled
 * binding.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMoreCourse;

  @NonNull
  public final ConstraintLayout clMyCourse;

  /**
   * Typed as LinearLayout, not ConstraintLayout like its neighbours. The lookup in bind uses the
   * same type, so a change to the layout element's class must be matched in both places.
   */
  @NonNull
  public final LinearLayout clStudentStudy;

  @NonNull
  public final ConstraintLayout clTeacherIntroduce;

  @NonNull
  public final ImageView ivHomeStudentCase;

  @NonNull
  public final ImageView ivHomeStudentStudy;

  @NonNull
  public final ImageView ivMyCourse;

  @NonNull
  public final ImageView ivTeacherIntroduce;

  @NonNull
  public final LinearLayout llStudentCase;

  @NonNull
  public final LinearLayout llStudentStudy;

  @NonNull
  public final NestedScrollView nsvHome;

  /**
   * bind sets no adapter or layout manager on this list; that is left to whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView rlvMoreCourse;

  @NonNull
  public final TextView tvHomeLogin;

  @NonNull
  public final TextView tvHomeNickName;

  @NonNull
  public final TextView tvHomeStudentCase;

  @NonNull
  public final TextView tvHomeStudentStudy;

  @NonNull
  public final TextView tvMoreCourseTitle;

  @NonNull
  public final TextView tvMyCourseTitle;

  @NonNull
  public final TextView tvTeacherIntroduceTitle;

  /**
   * Takes the views in the order bind finds them and only stores them; no view is touched or
   * configured here.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMoreCourse, @NonNull ConstraintLayout clMyCourse,
      @NonNull LinearLayout clStudentStudy, @NonNull ConstraintLayout clTeacherIntroduce,
      @NonNull ImageView ivHomeStudentCase, @NonNull ImageView ivHomeStudentStudy,
      @NonNull ImageView ivMyCourse, @NonNull ImageView ivTeacherIntroduce,
      @NonNull LinearLayout llStudentCase, @NonNull LinearLayout llStudentStudy,
      @NonNull NestedScrollView nsvHome, @NonNull RecyclerView rlvMoreCourse,
      @NonNull TextView tvHomeLogin, @NonNull TextView tvHomeNickName,
      @NonNull TextView tvHomeStudentCase, @NonNull TextView tvHomeStudentStudy,
      @NonNull TextView tvMoreCourseTitle, @NonNull TextView tvMyCourseTitle,
      @NonNull TextView tvTeacherIntroduceTitle) {
    this.rootView = rootView;
    this.clMoreCourse = clMoreCourse;
    this.clMyCourse = clMyCourse;
    this.clStudentStudy = clStudentStudy;
    this.clTeacherIntroduce = clTeacherIntroduce;
    this.ivHomeStudentCase = ivHomeStudentCase;
    this.ivHomeStudentStudy = ivHomeStudentStudy;
    this.ivMyCourse = ivMyCourse;
    this.ivTeacherIntroduce = ivTeacherIntroduce;
    this.llStudentCase = llStudentCase;
    this.llStudentStudy = llStudentStudy;
    this.nsvHome = nsvHome;
    this.rlvMoreCourse = rlvMoreCourse;
    this.tvHomeLogin = tvHomeLogin;
    this.tvHomeNickName = tvHomeNickName;
    this.tvHomeStudentCase = tvHomeStudentCase;
    this.tvHomeStudentStudy = tvHomeStudentStudy;
    this.tvMoreCourseTitle = tvMoreCourseTitle;
    this.tvMyCourseTitle = tvMyCourseTitle;
    this.tvTeacherIntroduceTitle = tvTeacherIntroduceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params come only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if given, only shapes the layout
    // params. attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.cl_more_course;
      ConstraintLayout clMoreCourse = ViewBindings.findChildViewById(rootView, id);
      if (clMoreCourse == null) {
        break missingId;
      }

      id = R.id.cl_my_course;
      ConstraintLayout clMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (clMyCourse == null) {
        break missingId;
      }

      // The generic lookup is assigned to a LinearLayout. If this id belongs to a different view
      // class, the implicit cast throws ClassCastException here rather than the missing-view
      // error.
      id = R.id.cl_student_study;
      LinearLayout clStudentStudy = ViewBindings.findChildViewById(rootView, id);
      if (clStudentStudy == null) {
        break missingId;
      }

      id = R.id.cl_teacher_introduce;
      ConstraintLayout clTeacherIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (clTeacherIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_home_student_case;
      ImageView ivHomeStudentCase = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeStudentCase == null) {
        break missingId;
      }

      id = R.id.iv_home_student_study;
      ImageView ivHomeStudentStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeStudentStudy == null) {
        break missingId;
      }

      id = R.id.iv_my_course;
      ImageView ivMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCourse == null) {
        break missingId;
      }

      id = R.id.iv_teacher_introduce;
      ImageView ivTeacherIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_student_case;
      LinearLayout llStudentCase = ViewBindings.findChildViewById(rootView, id);
      if (llStudentCase == null) {
        break missingId;
      }

      id = R.id.ll_student_study;
      LinearLayout llStudentStudy = ViewBindings.findChildViewById(rootView, id);
      if (llStudentStudy == null) {
        break missingId;
      }

      id = R.id.nsv_home;
      NestedScrollView nsvHome = ViewBindings.findChildViewById(rootView, id);
      if (nsvHome == null) {
        break missingId;
      }

      id = R.id.rlv_more_course;
      RecyclerView rlvMoreCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlvMoreCourse == null) {
        break missingId;
      }

      // Example: if tv_home_login is absent, the twelve lookups before it succeed and the break
      // leaves id equal to R.id.tv_home_login. The message then names that resource, and the six
      // ids after it are never checked.
      id = R.id.tv_home_login;
      TextView tvHomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLogin == null) {
        break missingId;
      }

      id = R.id.tv_home_nick_name;
      TextView tvHomeNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNickName == null) {
        break missingId;
      }

      id = R.id.tv_home_student_case;
      TextView tvHomeStudentCase = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStudentCase == null) {
        break missingId;
      }

      id = R.id.tv_home_student_study;
      TextView tvHomeStudentStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStudentStudy == null) {
        break missingId;
      }

      id = R.id.tv_more_course_title;
      TextView tvMoreCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_course_title;
      TextView tvMyCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourseTitle == null) {
        break missingId;
      }

      // This is the last lookup. Passing this check means all nineteen views exist and the
      // constructor call can go ahead.
      id = R.id.tv_teacher_introduce_title;
      TextView tvTeacherIntroduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherIntroduceTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, clMoreCourse, clMyCourse,
          clStudentStudy, clTeacherIntroduce, ivHomeStudentCase, ivHomeStudentStudy, ivMyCourse,
          ivTeacherIntroduce, llStudentCase, llStudentStudy, nsvHome, rlvMoreCourse, tvHomeLogin,
          tvHomeNickName, tvHomeStudentCase, tvHomeStudentStudy, tvMoreCourseTitle, tvMyCourseTitle,
          tvTeacherIntroduceTitle);
    }
    // The message uses the resource name rather than the integer id, which tells the maintainer
    // which layout element to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
