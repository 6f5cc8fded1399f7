/*
 * Tells DiffUtil how two name lists differ: rows are the same item when their id fields match, and
 * a matched row is redrawn only when the two objects are not equal under ==.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import androidx.recyclerview.widget.DiffUtil
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto

class NamesDiffCallback(
    oldItems: ArrayList<NameGeneralDto>, newItems:ArrayList<NameGeneralDto>
    ) : DiffUtil.Callback() {

    private val oldList = oldItems
    private val newList = newItems

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition]==newList[newItemPosition]

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size
}
