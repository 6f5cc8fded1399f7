/*
 * Binds the NestedScrollView root of the fragment_avatars layout to an avatars RecyclerView and to
 * nested bindings for a progress bar and a settings toolbar. inflate inflates the layout,
 * optionally attaches it and calls bind. bind finds the three children in order, wraps the last
 * two in their binding types, and builds the result.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentAvatarsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView avatarsGv;

  /**
   * The progress bar and toolbar are held as bindings, so their views are reached through those
   * objects' own getRoot or fields.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final ToolbarSettingsBinding toolbar;

  public FragmentAvatarsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView avatarsGv, @NonNull ProgressBarBinding progressBar,
      @NonNull ToolbarSettingsBinding toolbar) {
    this.rootView = rootView;
    this.avatarsGv = avatarsGv;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachment, if requested, happens below, and a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_avatars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.avatarsGv;
      RecyclerView avatarsGv = ViewBindings.findChildViewById(rootView, id);
      if (avatarsGv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Both nested binds run as soon as their views are found, so an exception inside either one
      // leaves bind without the missing-ID message.
      ToolbarSettingsBinding binding_toolbar = ToolbarSettingsBinding.bind(toolbar);

      // The root cast requires a NestedScrollView.
      return new FragmentAvatarsBinding((NestedScrollView) rootView, avatarsGv, binding_progressBar,
          binding_toolbar);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
