/*
 * Shows a list of PropertyDto entries in a RecyclerView, one row per entry, with its title and
 * value. update replaces the whole backing list and starts a full rebind. Rows are inflated from
 * TitleDescriptionNameItemBinding and filled in by position.
 */
package com.jalvaren.baby_scope.ui.name_description

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvaren.baby_scope.data.name.dto.PropertyDto
import com.jalvaren.baby_scope.databinding.TitleDescriptionNameItemBinding

import timber.log.Timber

class NameDescriptionAdapter(inflater: LayoutInflater) :
    RecyclerView.Adapter<NameDescriptionAdapter.TitleVH>() {

    /**
     * Direct changes to this list are not shown until the adapter is notified, and update does
     * both.
     */
    val properties: ArrayList<PropertyDto> = ArrayList()

    override fun onBindViewHolder(holder: TitleVH, position: Int) {
        val item = properties[position]
        holder.binding.apply {
            title.text = item.title
            description.text = item.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleVH {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            TitleDescriptionNameItemBinding.inflate(inflater, parent, false)

        return TitleVH(binding)
    }

    override fun getItemCount(): Int = properties.size

    fun update(properties: List<PropertyDto>) {

        Timber.d("testValue: %s", properties.size.toString())

        // Because the list is cleared first, passing an empty list leaves no rows.
        this.properties.clear()
        this.properties.addAll(properties)

        notifyDataSetChanged()

    }

    inner class TitleVH(val binding: TitleDescriptionNameItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
