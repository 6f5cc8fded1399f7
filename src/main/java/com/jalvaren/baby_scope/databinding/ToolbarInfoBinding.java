/*
 * Wraps a toolbar layout rooted in a ConstraintLayout and exposes its back button image and hint
 * text. bind checks four ids in order: imageView12, statistics_iv, tb_info_back_btn and
 * tb_info_hint_tv. It builds the holder from the last two only after all four are found.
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

public final class ToolbarInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView tbInfoBackBtn;

    @NonNull
    public final TextView tbInfoHintTv;

    public ToolbarInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView tbInfoBackBtn, @NonNull TextView tbInfoHintTv) {
        this.rootView = rootView;
        this.tbInfoBackBtn = tbInfoBackBtn;
        this.tbInfoHintTv = tbInfoHintTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes a root that is already inflated, so the caller must inflate or include the toolbar
     * layout and pass its top view.
     */
    @NonNull
    public static ToolbarInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        missingId: {
            id = R.id.imageView12;
            TextView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            // statistics_iv must be present for bind to succeed; without it, bind throws before
            // the back button is even looked up.
            id = R.id.statistics_iv;
            ImageView statisticsIv = ViewBindings.findChildViewById(rootView, id);
            if (statisticsIv == null) {
                break missingId;
            }

            id = R.id.tb_info_back_btn;
            ImageView tbInfoBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (tbInfoBackBtn == null) {
                break missingId;
            }

            id = R.id.tb_info_hint_tv;
            TextView tbInfoHintTv = ViewBindings.findChildViewById(rootView, id);
            if (tbInfoHintTv == null) {
                break missingId;
            }

            return new ToolbarInfoBinding((ConstraintLayout) rootView, tbInfoBackBtn, tbInfoHintTv);
        }
        // id holds whichever of the four lookups failed, for example R.id.statistics_iv, and
        // getResourceName turns it into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
