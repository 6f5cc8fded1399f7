/*
 * Wraps a settings toolbar layout rooted in a ConstraintLayout, exposing a back button image, an
 * icon image and a title text view. bind finds tb_back_btn, tb_icon_iv and tb_title_tv under the
 * supplied root in that order. It constructs the holder only when all three exist, and otherwise
 * throws with the first missing id's name.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class ToolbarSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView tbBackBtn;

    @NonNull
    public final ImageView tbIconIv;

    @NonNull
    public final TextView tbTitleTv;

    public ToolbarSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView tbBackBtn, @NonNull ImageView tbIconIv, @NonNull TextView tbTitleTv) {
        this.rootView = rootView;
        this.tbBackBtn = tbBackBtn;
        this.tbIconIv = tbIconIv;
        this.tbTitleTv = tbTitleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The caller provides an already inflated root; this type only binds and never inflates.
     */
    @NonNull
    public static ToolbarSettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        missingId: {
            id = R.id.tb_back_btn;
            ImageView tbBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (tbBackBtn == null) {
                break missingId;
            }

            id = R.id.tb_icon_iv;
            ImageView tbIconIv = ViewBindings.findChildViewById(rootView, id);
            if (tbIconIv == null) {
                break missingId;
            }

            id = R.id.tb_title_tv;
            TextView tbTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (tbTitleTv == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it must be the ConstraintLayout at the
            // top of the toolbar layout.
            return new ToolbarSettingsBinding((ConstraintLayout) rootView, tbBackBtn, tbIconIv,
                    tbTitleTv);
        }
        // Example: a missing tb_icon_iv leaves id at R.id.tb_icon_iv, which the message then
        // names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
