/*
 * Shows one mixed list of favourite astro names and general names in a RecyclerView, picking a row
 * layout from each item's AstroAndGeneralNames subtype. getItemViewType maps each entry to 0 or 1,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back by
 * the item's subtype, so these three must stay in step. Row clicks and like-checkbox changes are
 * reported through nullable callbacks that the owner assigns; when a callback is unset, its event
 * is ignored.
 */
package com.jalvaren.baby_scope.ui.names_general.fav_mix_names

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.databinding.ItemFavNameAstroBinding
import com.jalvaren.baby_scope.databinding.ItemGeneralFavNameBinding
import com.jalvaren.baby_scope.ui.favourites_pager.Name

/**
 * The list is read on every call, so after changing it the owner has to notify the adapter before
 * RecyclerView sees the new size or contents.
 */
class NamesAstroAndGeneraFavAdapter(val namesList: ArrayList<AstroAndGeneralNames>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onNameAstroClicked: ((name: Name) -> Unit)? = null
    var onNameGeneralClicked: ((nameDto: NameGeneralDto) -> Unit)? = null

    var onLikeNameAstroClicked: ((name: Name, value: Boolean) -> Unit)? = null
    var onLikeNameGeneralClicked: ((nameDto: NameGeneralDto, value: Boolean) -> Unit)? = null

    inner class AstroNameViewHolder(val binding: ItemFavNameAstroBinding) : RecyclerView.ViewHolder(binding.rootView)
    inner class GeneralNameViewHolder(val binding: ItemGeneralFavNameBinding) : RecyclerView.ViewHolder(binding.rootView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Any view type other than 0 gets a general row, so the 1 returned for general names lands
         * in the else branch.
         */
        return if (viewType == 0) {
            val binding = ItemFavNameAstroBinding.inflate(LayoutInflater.from(parent.context), parent)
            AstroNameViewHolder(binding)
        } else {
            val binding = ItemGeneralFavNameBinding.inflate(LayoutInflater.from(parent.context), parent)
            GeneralNameViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on the holder having been created for this position's view type; if the
        // type mapping and the inflation disagreed, binding would throw ClassCastException.
        when (val name = namesList[position]) {
            is AstroAndGeneralNames.AstroName -> {
                onBindAstroViewHolder(holder as AstroNameViewHolder, name.name)
            }
            is AstroAndGeneralNames.GeneralName -> {
                onBindGeneralViewHolder(holder as GeneralNameViewHolder, name.name)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (namesList[position]) {
            is AstroAndGeneralNames.AstroName -> {
                0 //TYPE_ASTRO_NAME
            }
            is AstroAndGeneralNames.GeneralName -> {
                1 //TYPE_GENERAL_NAME
            }
        }
    }

    override fun getItemCount() = namesList.size

    private fun onBindAstroViewHolder(holder: AstroNameViewHolder, reminder: Name) = with(holder.binding) {
        // A recycled row still carries the listener of the name it showed before. If that listener
        // stayed while isChecked is set, moving from unchecked name A to checked name B would
        // report A as liked.
        likeCb.setOnCheckedChangeListener(null)

        likeCb.isChecked = reminder.isFavourite
        likeCb.setOnCheckedChangeListener { _, isChecked ->
            onLikeNameAstroClicked?.invoke(reminder, isChecked)
        }

        nameTv.text = reminder.name

        // The click listener is replaced on every bind, so a click reports the name currently
        // bound to the row.
        holder.itemView.setOnClickListener {
            onNameAstroClicked?.invoke(reminder)
        }
    }

    private fun onBindGeneralViewHolder(
        holder: GeneralNameViewHolder,
        nameDto: NameGeneralDto
    ) = with(holder.binding) {
        // This clears the old listener for the same reason as in the astro rows, so setting
        // isChecked does not report the previously bound name.
        likeCb.setOnCheckedChangeListener(null)

        likeCb.isChecked = nameDto.isFavourite
        likeCb.setOnCheckedChangeListener { _, isChecked ->
            onLikeNameGeneralClicked?.invoke(nameDto, isChecked)
        }

        nameTv.text = nameDto.name

        holder.itemView.setOnClickListener {
            onNameGeneralClicked?.invoke(nameDto)
        }
    }
}
