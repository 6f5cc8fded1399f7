/*
 * Offers inflate and bind for the fragment_chars_mother layout. inflate inflates the layout,
 * optionally attaches it to parent, and passes the root to bind, which checks only that the root
 * is non-null and returns a binding that holds no views.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvaren.baby_scope.R;

public final class FragmentCharsMotherBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }

  @NonNull
  public static FragmentCharsMotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chars_mother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharsMotherBinding bind(@NonNull View rootView) {
    // Throws with the message rootView rather than a missing-view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCharsMotherBinding();
  }
}
