package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a ScrollView dialog holding two lists, apply and reset controls, and a close image.
 */
public final class DialogCharacterTraitsBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final AppCompatButton applyBtn;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewNationality;

    /**
     * This is a TextView rather than a button type, so it is wired with plain click listeners.
     */
    @NonNull
    public final TextView resetBtn;

    /**
     * Stored separately from rootView. getRoot returns only rootView.
     */
    @NonNull
    public final ScrollView root;

    /**
     * Both lists are RecyclerViews. recyclerView comes before recyclerViewNationality in the
     * arguments.
     */
    public DialogCharacterTraitsBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton applyBtn,
                                        @NonNull ImageView closeBtn, @NonNull RecyclerView recyclerView,
                                        @NonNull RecyclerView recyclerViewNationality, @NonNull TextView resetBtn,
                                        @NonNull ScrollView root) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.closeBtn = closeBtn;
        this.recyclerView = recyclerView;
        this.recyclerViewNationality = recyclerViewNationality;
        this.resetBtn = resetBtn;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
