/*
 * Shows settings categories as RecyclerView rows. Callers fill the categories list. Each row is
 * bound from the entry at its position, with an icon, a label, an arrow shown only for entries
 * that open a screen, and a click that runs that entry's action.
 */
package com.jalvaren.baby_scope.ui.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.databinding.ItemSettingsCategoryBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener

class SettingsAdapter(inflater: LayoutInflater) :
    RecyclerView.Adapter<SettingsAdapter.SettingsVH>() {

    inner class SettingsVH(val binding: ItemSettingsCategoryBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    val categories = ArrayList<SettingsCategory>()

    override fun onBindViewHolder(holder: SettingsVH, position: Int) {
        val category = categories[position]

        holder.binding.apply {
            // The arrow is set both ways because holders are recycled; otherwise a row reused from
            // a screen entry would keep its arrow.
            if (!category.isScreen) arrowNext.visibility = View.GONE
            else arrowNext.visibility = View.VISIBLE

            settingsCategoryIv.setImageResource(category.imageId)
            settingsCategoryTv.setText(category.categoryNameStringId)

            // The listener is replaced on every bind, so a recycled row runs the action of the
            // entry it now shows.
            holder.itemView.setSafeOnClickListener {
                category.onClickAction()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsVH {
        return SettingsVH(
            ItemSettingsCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return categories.size
    }
}
