/*
 * Binds a list item layout whose root is a ShadowLayout holding an image, a text view and a second
 * image used as an indicator. Two paths lead to the same result. The two-argument inflate inflates
 * and does its own lookups inline, while the three-argument inflate can also attach the view and
 * then delegates to bind. Both search for the same three children in the same order and expose the
 * root twice, as rootView and as root.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

import net.orandja.shadowlayout.ShadowLayout;

public final class GeneralItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final AppCompatImageView affirPicIv;

    @NonNull
    public final TextView affirmationText;

    @NonNull
    public final AppCompatImageView blockedAffirmationIndicatorIv;

    /**
     * Same object as rootView; both bind and the two-argument inflate pass the one root view for
     * both fields.
     */
    @NonNull
    public final ShadowLayout root;

    public GeneralItemLayoutBinding(@NonNull ShadowLayout rootView,
            @NonNull AppCompatImageView affirPicIv, @NonNull TextView affirmationText,
            @NonNull AppCompatImageView blockedAffirmationIndicatorIv, @NonNull ShadowLayout root) {
        this.rootView = rootView;
        this.affirPicIv = affirPicIv;
        this.affirmationText = affirmationText;
        this.blockedAffirmationIndicatorIv = blockedAffirmationIndicatorIv;
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Never attaches the view to parent; parent only supplies layout params. It repeats bind's
     * checks inline instead of calling bind, so any change to the lookups must be made in both
     * places to keep the two paths in step.
     */
    @NonNull
    public static GeneralItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.general_item_layout, parent, false);
        int id;
        missingId: {
            id = R.id.affirPicIv;
            AppCompatImageView affirPicIv = ViewBindings.findChildViewById(root, id);
            if (affirPicIv == null) {
                break missingId;
            }

            id = R.id.affirmationText;
            TextView affirmationText = ViewBindings.findChildViewById(root, id);
            if (affirmationText == null) {
                break missingId;
            }

            id = R.id.blockedAffirmationIndicatorIv;
            AppCompatImageView blockedAffirmationIndicatorIv = ViewBindings.findChildViewById(root, id);
            if (blockedAffirmationIndicatorIv == null) {
                break missingId;
            }

            // The root is taken by casting rather than by a lookup, since findChildViewById
            // searches only the descendants of the view it is given.
            ShadowLayout rootLayout = (ShadowLayout) root;

            return new GeneralItemLayoutBinding((ShadowLayout) root, affirPicIv, affirmationText,
                    blockedAffirmationIndicatorIv, rootLayout);
        }
        // Reuses the label name missingId for a local String. Labels and variables live in
        // separate namespaces in Java, so this compiles.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToRoot false so that the returned view is the item root, then attaches
     * by hand when asked. attachToParent true with a null parent throws NullPointerException from
     * addView.
     */
    @NonNull
    public static GeneralItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.general_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeneralItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.affirPicIv;
            AppCompatImageView affirPicIv = ViewBindings.findChildViewById(rootView, id);
            if (affirPicIv == null) {
                break missingId;
            }

            id = R.id.affirmationText;
            TextView affirmationText = ViewBindings.findChildViewById(rootView, id);
            if (affirmationText == null) {
                break missingId;
            }

            id = R.id.blockedAffirmationIndicatorIv;
            AppCompatImageView blockedAffirmationIndicatorIv = ViewBindings.findChildViewById(rootView, id);
            if (blockedAffirmationIndicatorIv == null) {
                break missingId;
            }

            // The cast happens only after all three children are found, so a root that is not a
            // ShadowLayout fails with ClassCastException rather than with the missing-view error.
            ShadowLayout rootLayout = (ShadowLayout) rootView;

            return new GeneralItemLayoutBinding((ShadowLayout) rootView, affirPicIv, affirmationText,
                    blockedAffirmationIndicatorIv, rootLayout);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
