/*
 * Binds the activity_main layout: a ConstraintLayout root with a BottomNavigationView and a
 * LinearLayout. Either inflate overload produces the tree and passes its root to bind. bind
 * resolves navView then newTabLayout, throws NullPointerException naming the first one not found,
 * and otherwise stores the three references.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvaren.baby_scope.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView navView;

    @NonNull
    public final LinearLayout newTabLayout;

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

    /**
     * Same as the three-argument form with a null parent and no attach.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the return value as the inflated root; with a null parent the root
        // gets no parent-generated layout params.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Needs a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If navView is missing the search stops at once and newTabLayout is not looked up; the
        // message names navView.
        missingId: {
            id = R.id.navView;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.newTabLayout;
            LinearLayout newTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (newTabLayout == null) {
                break missingId;
            }

            // Cast after both lookups succeed; a root of another type raises ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, navView, newTabLayout);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
