package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the generated names screen. It holds rvNames and tvUserDescription under a
 * ScrollView root.
 */
public final class FragmentGeneratedAiNamesBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RecyclerView rvNames;

  @NonNull
  public final TextView tvUserDescription;

  public FragmentGeneratedAiNamesBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvNames, @NonNull ImageView tbInfoBackBtn,
      @NonNull TextView tvUserDescription) {
    this.rootView = rootView;
    this.rvNames = rvNames;
    this.tvUserDescription = tvUserDescription;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
