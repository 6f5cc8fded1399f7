package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentIntroMatchesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final AppCompatButton nextBtn;

    public FragmentIntroMatchesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeBtn, @NonNull AppCompatButton nextBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.nextBtn = nextBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
