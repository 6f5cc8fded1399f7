/*
 * Binds the fragment_parents_data layout. inflate builds it and calls bind, which resolves two
 * TextViews plus two included layouts, a progress bar and a toolbar, each wrapped in its own
 * binding. An id that cannot be found ends bind with a NullPointerException naming it; otherwise
 * the root, views and nested bindings are stored in public final fields.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentParentsDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fatherScreenBtn;

  @NonNull
  public final TextView motherScreenBtn;

  @NonNull
  public final ProgressBarBinding progressBar;

  /**
   * Binding for the included toolbar layout, built by ToolbarSettingsBinding.bind from the view
   * under R.id.toolbar; its views are reached through this object.
   */
  @NonNull
  public final ToolbarSettingsBinding toolbar;

  public FragmentParentsDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fatherScreenBtn, @NonNull TextView motherScreenBtn,
      @NonNull ProgressBarBinding progressBar, @NonNull ToolbarSettingsBinding toolbar) {
    this.rootView = rootView;
    this.fatherScreenBtn = fatherScreenBtn;
    this.motherScreenBtn = motherScreenBtn;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The inflater is told not to attach, so the root is added to parent at most once, by the
   * addView below; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentParentsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parents_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentsDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fatherScreenBtn;
      TextView fatherScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fatherScreenBtn == null) {
        break missingId;
      }

      id = R.id.motherScreenBtn;
      TextView motherScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (motherScreenBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.toolbar;
      // Fetched as a plain View and then wrapped, the same way as progressBar above.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSettingsBinding binding_toolbar = ToolbarSettingsBinding.bind(toolbar);

      return new FragmentParentsDataBinding((ConstraintLayout) rootView, fatherScreenBtn,
          motherScreenBtn, binding_progressBar, binding_toolbar);
    }
    // Example: if motherScreenBtn is present but progressBar is not, id equals R.id.progressBar
    // and toolbar is never searched.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
