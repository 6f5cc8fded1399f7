/*
 * Satisfies the ViewBinding interface without holding any views; getRoot returns null.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentMusicTestBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
