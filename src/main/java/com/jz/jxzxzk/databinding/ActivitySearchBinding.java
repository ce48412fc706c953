/*
 * Gives the search screen typed access to a RelativeLayout root and four children: the search
 * EditText, a RefreshLayout, the RecyclerView and the back TextView. inflate and bind share one
 * path, and bind refuses to build a binding unless all four IDs are found.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;
import com.jz.jxzxzk.widget.refresh.RefreshLayout;

/**
 * Binds R.layout.activity_search: the back button, the search field and the result list.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvSearchResult;

  @NonNull
  public final TextView tvSearchBack;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull RefreshLayout refresh, @NonNull RecyclerView rlvSearchResult,
      @NonNull TextView tvSearchBack) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refresh = refresh;
    this.rlvSearchResult = rlvSearchResult;
    this.tvSearchBack = tvSearchBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below only when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_search, refresh, rlv_search_result, tv_search_back. The first
    // null breaks out with its ID kept in id, so a missing refresh reports refresh and the list is
    // never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The view with this ID must be a RefreshLayout, or the implicit cast on assignment throws
      // ClassCastException.
      RefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_search_result;
      RecyclerView rlvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rlvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_search_back;
      TextView tvSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBack == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivitySearchBinding((RelativeLayout) rootView, etSearch, refresh,
          rlvSearchResult, tvSearchBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a failed lookup, and names that ID's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
