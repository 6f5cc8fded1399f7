/*
 * Binds an affirmation card whose root is a ShadowLayout. inflate builds it from
 * R.layout.item_affirmation_card and passes it to bind. bind requires the image, starsIv and title
 * children to exist before constructing the binding, and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.orandja.shadowlayout.ShadowLayout;

import com.jalvaren.baby_scope.R;

public final class ItemAffirmationCardBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    public ItemAffirmationCardBinding(@NonNull ImageView image, @NonNull ImageView starsIv,
            @NonNull TextView title, @NonNull ShadowLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAffirmationCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the card root as the returned view. The optional attach is done
        // afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_affirmation_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if starsIv is absent, image is found first, then the starsIv lookup returns null
     * and the message names starsIv; title is never searched.
     */
    @NonNull
    public static ItemAffirmationCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.starsIv;
            ImageView starsIv = ViewBindings.findChildViewById(rootView, id);
            if (starsIv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The arguments follow this constructor's signature: the three children come first and
            // the ShadowLayout root comes last.
            return new ItemAffirmationCardBinding(image, starsIv, title, (ShadowLayout) rootView);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
