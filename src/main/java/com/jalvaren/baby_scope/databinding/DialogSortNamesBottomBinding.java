package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a ScrollView dialog with one list, an apply button and a close image.
 */
public final class DialogSortNamesBottomBinding implements ViewBinding {

    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final AppCompatButton applyBtn;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stored separately from rootView. getRoot returns only rootView, even though both are
     * ScrollViews.
     */
    @NonNull
    public final ScrollView root;

    /**
     * The first ScrollView becomes rootView. The last one becomes root.
     */
    public DialogSortNamesBottomBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton applyBtn,
                                        @NonNull ImageView closeBtn, @NonNull RecyclerView recyclerView,
                                        @NonNull ScrollView root) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.closeBtn = closeBtn;
        this.recyclerView = recyclerView;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
