/*
 * ViewPager2 adapter base whose every page is a full-size AppCompatImageView. Subclasses supply
 * the count and the binding, because onCreateViewHolder is final and ignores viewType.
 */
package ru.evtatia.sdk.gui.widgetV2.pager.image

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

abstract class ImageViewPagerAdapterBase : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = AppCompatImageView(parent.context, null).apply {
            // ViewPager2 requires pages to fill the pager, hence MATCH_PARENT on both axes.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return ItemViewHolder(view)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
