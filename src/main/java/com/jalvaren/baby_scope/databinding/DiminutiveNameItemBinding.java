package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one diminutive-name list item: a CardView root holding a single TextView.
 */
public final class DiminutiveNameItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView diminutiveNameTv;

    public DiminutiveNameItemBinding(@NonNull CardView rootView, @NonNull TextView diminutiveNameTv) {
        this.rootView = rootView;
        this.diminutiveNameTv = diminutiveNameTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
