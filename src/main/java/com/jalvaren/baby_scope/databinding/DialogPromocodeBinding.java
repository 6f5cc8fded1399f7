package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a RelativeLayout dialog that wraps one nested default dialog layout.
 */
public final class DialogPromocodeBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ItemDialogDefaultBinding promocodeDefaultLayout;

    /**
     * The first RelativeLayout is returned by getRoot. The one after the nested binding is a
     * separate argument.
     */
    public DialogPromocodeBinding(@NonNull RelativeLayout rootView, @NonNull ItemDialogDefaultBinding promocodeDefaultLayout,
                                  @NonNull RelativeLayout layout) {
        this.rootView = rootView;
        this.promocodeDefaultLayout = promocodeDefaultLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
