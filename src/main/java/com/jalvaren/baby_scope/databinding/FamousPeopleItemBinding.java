package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class FamousPeopleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView descriptionFamousPeopleTv;

  @NonNull
  public final TextView nameFamousPeopleTv;

  public FamousPeopleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView descriptionFamousPeopleTv, @NonNull TextView nameFamousPeopleTv) {
    this.rootView = rootView;
    this.descriptionFamousPeopleTv = descriptionFamousPeopleTv;
    this.nameFamousPeopleTv = nameFamousPeopleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
