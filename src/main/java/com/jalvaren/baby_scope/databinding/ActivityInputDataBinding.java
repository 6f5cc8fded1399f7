/*
 * Implements ViewBinding only as a getRoot that returns null, binding no views.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityInputDataBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
