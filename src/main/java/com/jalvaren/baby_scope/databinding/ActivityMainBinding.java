package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds the main screen: a bottom navigation view and a LinearLayout, under a ConstraintLayout
 * root.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView navView;

    @NonNull
    public final LinearLayout newTabLayout;

    /**
     * The argument order is root, navigation view, then tab layout.
     */
    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView navView,
                               @NonNull LinearLayout newTabLayout) {
        this.rootView = rootView;
        this.navView = navView;
        this.newTabLayout = newTabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
