/*
 * Binds an add button, a back image, a RecyclerView and an included progress layout under a
 * NestedScrollView root. bind looks up each id in turn and wraps the included layout in
 * ProgressBarBinding. It either builds the instance or throws a NullPointerException naming the
 * first missing id.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentUniversesBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton addNewUniverseBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView universesRv;

  public FragmentUniversesBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton addNewUniverseBtn, @NonNull ImageView backBtn,
      @NonNull ProgressBarBinding progressBar, @NonNull RecyclerView universesRv) {
    this.rootView = rootView;
    this.addNewUniverseBtn = addNewUniverseBtn;
    this.backBtn = backBtn;
    this.progressBar = progressBar;
    this.universesRv = universesRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUniversesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. If both backBtn and universesRv are missing, the break at
    // backBtn makes it the one reported.
    missingId: {
      id = R.id.addNewUniverseBtn;
      AppCompatButton addNewUniverseBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewUniverseBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Fetched as a plain View because it roots an included layout. It is wrapped only after this
      // null check, and before universesRv is looked up.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.universesRv;
      RecyclerView universesRv = ViewBindings.findChildViewById(rootView, id);
      if (universesRv == null) {
        break missingId;
      }

      // A root other than NestedScrollView fails this cast with ClassCastException.
      return new FragmentUniversesBinding((NestedScrollView) rootView, addNewUniverseBtn, backBtn,
          binding_progressBar, universesRv);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
