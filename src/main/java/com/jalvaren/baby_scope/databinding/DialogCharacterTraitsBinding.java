/*
 * Binds the dialog_character_traits layout, whose root is a ScrollView containing an apply button,
 * a close image, two RecyclerViews and a reset text view. inflate produces the tree unattached,
 * attaches it if asked, and hands the root to bind. bind resolves five children in a fixed order
 * and stops at the first missing one with a NullPointerException naming it. Otherwise it stores
 * them together with the root.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class DialogCharacterTraitsBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final AppCompatButton applyBtn;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A second list, distinct from recyclerView; both ids must resolve for bind to succeed.
     */
    @NonNull
    public final RecyclerView recyclerViewNationality;

    @NonNull
    public final TextView resetBtn;

    /**
     * Alias of rootView: bind casts the same root for both fields.
     */
    @NonNull
    public final ScrollView root;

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

    @NonNull
    public static DialogCharacterTraitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the ScrollView root; parent, when given, only supplies
        // layout params.
        View root = inflater.inflate(R.layout.dialog_character_traits, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCharacterTraitsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Order is applyBtn, closeBtn, recyclerView, recyclerViewNationality, resetBtn; e.g. if
        // only resetBtn is missing, the four earlier lookups succeed and the message names
        // resetBtn.
        missingId: {
            id = R.id.applyBtn;
            // The generic lookup casts to the declared local type, so a view of another class
            // under this id throws ClassCastException.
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

            id = R.id.recyclerViewNationality;
            RecyclerView recyclerViewNationality = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewNationality == null) {
                break missingId;
            }

            id = R.id.resetBtn;
            TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
            if (resetBtn == null) {
                break missingId;
            }

            // ClassCastException here if the layout root is not a ScrollView.
            ScrollView root = (ScrollView) rootView;

            return new DialogCharacterTraitsBinding((ScrollView) rootView, applyBtn, closeBtn,
                    recyclerView, recyclerViewNationality, resetBtn, root);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
