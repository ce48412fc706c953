/*
 * Binds the write-practice list screen layout to typed references to its header, refresh
 * container, search box, category list, item list and back label. Callers get an instance in one
 * of two ways: through inflate, which inflates the layout and hands the root to bind, or through
 * bind on an already inflated root. bind looks up each child by ID and fails on the first one that
 * is absent, so a constructed binding holds every view non-null.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.jz.jxzxzk.R;
import com.jz.jxzxzk.widget.refresh.RefreshLayout;

public final class ActivityWritePracticeListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to RelativeLayout, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llWritePracticeListHeader;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final ShapeRelativeLayout rlWritePracticeListSearch;

  @NonNull
  public final ShapeRecyclerView rlvWritingCategory;

  @NonNull
  public final RecyclerView rlvWritingList;

  @NonNull
  public final TextView tvWritePracticeListBack;

  private ActivityWritePracticeListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llWritePracticeListHeader, @NonNull RefreshLayout refresh,
      @NonNull ShapeRelativeLayout rlWritePracticeListSearch,
      @NonNull ShapeRecyclerView rlvWritingCategory, @NonNull RecyclerView rlvWritingList,
      @NonNull TextView tvWritePracticeListBack) {
    this.rootView = rootView;
    this.llWritePracticeListHeader = llWritePracticeListHeader;
    this.refresh = refresh;
    this.rlWritePracticeListSearch = rlWritePracticeListSearch;
    this.rlvWritingCategory = rlvWritingCategory;
    this.rlvWritingList = rlvWritingList;
    this.tvWritePracticeListBack = tvWritePracticeListBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWritePracticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWritePracticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving the add to the next step. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_write_practice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWritePracticeListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below runs in order, and the first missing view breaks out of this labeled block
    // with id still holding its ID. For example, a layout lacking refresh leaves id at
    // R.id.refresh and skips the remaining four lookups.
    missingId: {
      id = R.id.ll_write_practice_list_header;
      LinearLayout llWritePracticeListHeader = ViewBindings.findChildViewById(rootView, id);
      if (llWritePracticeListHeader == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_write_practice_list_search;
      ShapeRelativeLayout rlWritePracticeListSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlWritePracticeListSearch == null) {
        break missingId;
      }

      id = R.id.rlv_writing_category;
      ShapeRecyclerView rlvWritingCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlvWritingCategory == null) {
        break missingId;
      }

      id = R.id.rlv_writing_list;
      RecyclerView rlvWritingList = ViewBindings.findChildViewById(rootView, id);
      if (rlvWritingList == null) {
        break missingId;
      }

      id = R.id.tv_write_practice_list_back;
      TextView tvWritePracticeListBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWritePracticeListBack == null) {
        break missingId;
      }

      return new ActivityWritePracticeListBinding((RelativeLayout) rootView,
          llWritePracticeListHeader, refresh, rlWritePracticeListSearch, rlvWritingCategory,
          rlvWritingList, tvWritePracticeListBack);
    }
    // Turns the failing ID into its full resource name for the exception message, so the error
    // names the absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
