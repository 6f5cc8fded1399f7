/*
 * Binds an avatar item whose ConstraintLayout root holds a single CircleImageView. bind requires a
 * child with the avatarIv id; if it is absent, the NullPointerException names it. Otherwise the
 * root is cast and both views are stored.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import com.jalvaren.baby_scope.R;

public final class ItemAvatarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarIv;

    public ItemAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatarIv) {
        this.rootView = rootView;
        this.avatarIv = avatarIv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * No inflate is provided, so the caller inflates the item and passes its root. A root that is
     * not a ViewGroup has no children, so the avatar lookup returns null and bind throws.
     */
    @NonNull
    public static ItemAvatarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.avatarIv;
            CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIv == null) {
                break missingId;
            }

            return new ItemAvatarBinding((ConstraintLayout) rootView, avatarIv);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
