/*
 * A ViewBinding with no fields or factory methods, whose getRoot yields null.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentFakeLoaderBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
