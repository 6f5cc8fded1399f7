/*
 * Binds the dialog_promocode layout, a RelativeLayout root whose required children are an included
 * layout and a RelativeLayout with id layout. bind wraps the included child in an
 * ItemDialogDefaultBinding, so its views are reached through promocodeDefaultLayout. It throws
 * NullPointerException naming the first required id it cannot find.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class DialogPromocodeBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Nested binding built from the view under R.id.promocode_default_layout, not the raw view.
     */
    @NonNull
    public final ItemDialogDefaultBinding promocodeDefaultLayout;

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

    @NonNull
    public static DialogPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPromocodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the RelativeLayout root bind needs; a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_promocode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPromocodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.promocode_default_layout;
            // Fetched as a plain View since the next step wraps it rather than storing it.
            View promocodeDefaultLayout = ViewBindings.findChildViewById(rootView, id);
            if (promocodeDefaultLayout == null) {
                break missingId;
            }
            // The nested binding is built before layout is checked, so a missing layout still
            // throws after this step has run.
            ItemDialogDefaultBinding binding_promocodeDefaultLayout = ItemDialogDefaultBinding.bind(promocodeDefaultLayout);

            id = R.id.layout;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // ClassCastException if the root is not a RelativeLayout.
            return new DialogPromocodeBinding((RelativeLayout) rootView,
                    binding_promocodeDefaultLayout, layout);
        }
        // Reached only via a break, so id names a missing view.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
