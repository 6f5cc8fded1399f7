/*
 * Binds the row that offers to create a new account. The item's contents are not read, so every
 * such row shows the same tinted round mask, the same tinted social-network icon and the same
 * fixed title. The holder is also marked as PaddingItemDecoration.Separated.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.children
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ui.ColorScheme
import ru.evtatia.sdk.auth.utils.PaddingItemDecoration
import ru.evtatia.sdk.gui.utils.extensions.DrawableExtensions
import ru.evtatia.sdk.gui.widgetV2.list.item_detail.ItemImageRoundDetailView
import android.view.ViewGroup

internal class NewAccountHolder(
    private val view: ItemImageRoundDetailView
) : SelectAccountViewHolder<NewAccountItem>(view), PaddingItemDecoration.Separated {

    override fun bind(item: NewAccountItem) = with(view.context) {
        val maskDrawable = AppCompatResources.getDrawable(
            this,
            R.drawable.ic_round_mask
        )
        // The mask becomes the background of the container's first child; first() throws if the
        // container has no children.
        view.findViewById<ViewGroup>(R.id.left_image_container)
            .children
            .first()
            .background = maskDrawable?.run {
            // The mask is tinted with a state list, so its color can follow view states.
            DrawableExtensions.tint(
                drawable = maskDrawable,
                colorStateList = ColorScheme.backgroundStateList(this@with)
            )
        }
        val imageDrawable = AppCompatResources.getDrawable(
            this,
            R.drawable.auth_ic_socialnetworks_l
        )

        view.setLeftImage(
            imageDrawable?.run {
                // The icon gets one fixed inverse color; a null icon is passed through as null.
                DrawableExtensions.tint(imageDrawable, ContextCompat.getColor(this@with, R.color.color_type_inverse))
            }
        )
        view.setTitle(getText(R.string.auth_select_account_create_new_account))
    }
}
