/*
 * Binds the NestedScrollView root of the fragment_achievements layout to a card text view, a
 * RecyclerView, and two nested bindings for a progress bar and a settings toolbar. inflate
 * inflates the layout, optionally attaches it and calls bind. bind looks up each child by ID,
 * wraps the progress bar and toolbar views in their own binding types, and passes everything to
 * the constructor. A missing child stops binding with a NullPointerException naming its ID.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentAchievementsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView achievementCardTv;

  @NonNull
  public final RecyclerView achievementsGv;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final ToolbarSettingsBinding toolbar;

  public FragmentAchievementsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView achievementCardTv, @NonNull RecyclerView achievementsGv,
      @NonNull ProgressBarBinding progressBar, @NonNull ToolbarSettingsBinding toolbar) {
    this.rootView = rootView;
    this.achievementCardTv = achievementCardTv;
    this.achievementsGv = achievementsGv;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the root take layout parameters from the parent without being
    // attached, so the attach below stays under the caller's control.
    View root = inflater.inflate(R.layout.fragment_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.achievementCardTv;
      TextView achievementCardTv = ViewBindings.findChildViewById(rootView, id);
      if (achievementCardTv == null) {
        break missingId;
      }

      id = R.id.achievementsGv;
      RecyclerView achievementsGv = ViewBindings.findChildViewById(rootView, id);
      if (achievementsGv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The found view becomes the root of a ProgressBarBinding through its own bind; any
      // exception that bind raises leaves this method directly rather than through missingId.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSettingsBinding binding_toolbar = ToolbarSettingsBinding.bind(toolbar);

      // Requires the root to be a NestedScrollView, else ClassCastException.
      return new FragmentAchievementsBinding((NestedScrollView) rootView, achievementCardTv,
          achievementsGv, binding_progressBar, binding_toolbar);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
