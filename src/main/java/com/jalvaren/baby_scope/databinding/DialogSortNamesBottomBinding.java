/*
 * Binds the dialog_sort_names_bottom layout, whose ScrollView root holds an apply button, a close
 * image and a RecyclerView. The three-argument inflate inflates unattached, attaches on request,
 * and hands the root to bind. bind requires applyBtn, closeBtn and recyclerView in that order and
 * throws NullPointerException naming the first one missing.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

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
     * Same ScrollView as rootView; bind casts the root once for each field.
     */
    @NonNull
    public final ScrollView root;

    /**
     * Root first, then the views in lookup order, then the root again for root.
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

    @NonNull
    public static DialogSortNamesBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the ScrollView root itself, which bind needs.
        View root = inflater.inflate(R.layout.dialog_sort_names_bottom, parent, false);
        // Needs a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSortNamesBottomBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // For example, if applyBtn and closeBtn are found but recyclerView is not, id is
        // R.id.recyclerView at the break.
        missingId: {
            id = R.id.applyBtn;
            AppCompatButton applyBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyBtn == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // ClassCastException here if the layout root is not a ScrollView; it comes only after
            // every child was found.
            ScrollView root = (ScrollView) rootView;

            return new DialogSortNamesBottomBinding((ScrollView) rootView, applyBtn, closeBtn,
                    recyclerView, root);
        }
        // Resolves the failed id to its resource name for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
