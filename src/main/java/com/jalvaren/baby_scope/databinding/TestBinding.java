/*
 * Declares a ViewBinding type that holds no views and provides no bind or inflate method.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class TestBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
