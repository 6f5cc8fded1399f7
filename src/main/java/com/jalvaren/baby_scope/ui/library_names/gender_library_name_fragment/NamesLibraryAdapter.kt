/*
 * Binds paged LibraryNameDto items into name cards, with three styles that repeat by adapter
 * position. The card colour depends only on the position, while the gender passed in picks between
 * two drawable sets. A tap hands the loaded item to onItemClick. NamesDiffCallback lets
 * PagingDataAdapter match items by name when new pages arrive.
 */
package com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.LibraryNameDto
import com.jalvaren.baby_scope.databinding.NamesLibraryItemBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener

class NamesLibraryAdapter(val gender : String, val onItemClick : (LibraryNameDto) -> Unit) :
    PagingDataAdapter<LibraryNameDto, NamesLibraryAdapter.NameViewHolder>(NamesDiffCallback()) {

    inner class NameViewHolder(val binding: NamesLibraryItemBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        init {
            // The position is read at click time, not bind time, so a recycled holder reports the
            // item it shows now; NO_POSITION during a pending change and a null placeholder item
            // both make the tap do nothing.
            binding.rootView.setSafeOnClickListener {
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let(onItemClick)
                }
            }
        }

        /**
         * Values other than 0, 1 or 2 leave the card untouched, so it keeps whatever styling the
         * recycled view had.
         */
        fun initGirlColumns(column : Int){
            when (column) {
                0 -> {
                    binding.rootCard.setCardBackgroundColor(Color.parseColor("#F6CAC5"))
                    binding.image.setImageResource(R.drawable.big_bear_girl)
                }
                1 -> {
                    binding.rootCard.setCardBackgroundColor(Color.parseColor("#78D8F4"))
                    binding.image.setImageResource(R.drawable.caral_girl)
                }
                2 -> {
                    binding.rootCard.setCardBackgroundColor(Color.parseColor("#DA857B"))
                    binding.image.setImageResource(R.drawable.small_bear_girl)
                }
            }
        }

    }

    override fun onBindViewHolder(holder: NameViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.apply {
            // getItem returns null for a placeholder that is not loaded yet, so a fixed fallback
            // string is shown instead.
            nameTitle.text = item?.name ?: "\u041d\u0435 \u043f\u0440\u043e\u0433\u0440\u0443\u0437\u0438\u043b\u043e\u0441\u044c"

            // Any gender other than "M" uses the girl styling
            when (holder.absoluteAdapterPosition % 3) {
                0 -> {
                    if (gender == "F" || gender != "M") {
                        holder.initGirlColumns(0)
                    } else {
                        rootCard.setCardBackgroundColor(Color.parseColor("#F6CAC5"))
                        image.setImageResource(R.drawable.big_bear)
                    }
                }
                1 -> {
                    if (gender == "F" || gender != "M") {
                        holder.initGirlColumns(1)
                    } else {
                        rootCard.setCardBackgroundColor(Color.parseColor("#78D8F4"))
                        image.setImageResource(R.drawable.caral)
                    }
                }
                2 -> {
                    if (gender == "F" || gender != "M") {
                        holder.initGirlColumns(2)
                    } else {
                        rootCard.setCardBackgroundColor(Color.parseColor("#DA857B"))
                        image.setImageResource(R.drawable.small_bear)
                    }
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The row is inflated against the parent with attachToRoot false, so its layout params
        // come from the RecyclerView; it is then bound to get the view references.
        return NameViewHolder(NamesLibraryItemBinding.bind(layoutInflater.inflate(R.layout.names_library_item, parent, false)))
    }

    class NamesDiffCallback : DiffUtil.ItemCallback<LibraryNameDto>() {
        /**
         * Entries with the same name count as one item, so DiffUtil treats a renamed entry as a
         * removal plus an insert.
         */
        override fun areItemsTheSame(oldItem: LibraryNameDto, newItem: LibraryNameDto): Boolean = oldItem.name == newItem.name

        /**
         * Uses ==, so content changes are detected only as far as LibraryNameDto's equals compares
         * them.
         */
        override fun areContentsTheSame(oldItem: LibraryNameDto, newItem: LibraryNameDto): Boolean = oldItem == newItem

    }


}
