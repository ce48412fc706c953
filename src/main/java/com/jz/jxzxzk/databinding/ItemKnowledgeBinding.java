/*
 * Builds or wraps the item_knowledge layout and exposes its ConstraintLayout root plus the
 * ImageView found by iv_knowledge_cover. The inflate overloads differ only in whether a parent is
 * given. Both hand the inflated root to bind, which is also the entry point for a view inflated
 * elsewhere.
 */
package com.jz.jxzxzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzxzk.R;

public final class ItemKnowledgeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKnowledgeCover;

  private ItemKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivKnowledgeCover) {
    this.rootView = rootView;
    this.ivKnowledgeCover = ivKnowledgeCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root, so the root's size
    // attributes in the XML take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_knowledge_cover;
      // Returns null rather than throwing when the id is absent, which sends control to the error
      // path after the block.
      ImageView ivKnowledgeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivKnowledgeCover == null) {
        break missingId;
      }

      return new ItemKnowledgeBinding((ConstraintLayout) rootView, ivKnowledgeCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
