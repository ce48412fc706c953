/*
 * Gives typed access to the video playback screen: a FrameLayout root and the custom progress
 * video player inside it. The one-argument inflate calls the three-argument one, which inflates
 * the layout, optionally attaches it and then calls bind. bind can also wrap a view that was
 * inflated elsewhere.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;
import com.jz.jxzxzk.widget.video.CommonProgressVideoPlayer;

/**
 * Binds R.layout.activity_simple_video_play, a FrameLayout root holding the player video_play.
 */
public final class ActivitySimpleVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonProgressVideoPlayer videoPlay;

  private ActivitySimpleVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull CommonProgressVideoPlayer videoPlay) {
    this.rootView = rootView;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simple_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_play;
      CommonProgressVideoPlayer videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type makes bind throw
      // ClassCastException.
      return new ActivitySimpleVideoPlayBinding((FrameLayout) rootView, videoPlay);
    }
    // getResourceName turns the integer ID into its package:type/name form, ending in
    // id/video_play here, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
