/*
 * Holds no views; getRoot therefore returns null whenever it is called.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCharMotherBinding implements ViewBinding {
    @Nullable
    @Override
    public final View getRoot() {
        return null;
    }
}
