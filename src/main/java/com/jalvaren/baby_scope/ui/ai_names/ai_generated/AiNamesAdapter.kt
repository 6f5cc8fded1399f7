/*
 * Shows AI-suggested names in a grid, each card tinted and illustrated by its position in a
 * repeating three-colour cycle. ListAdapter diffs submitted lists with NamesDiffCallback, matching
 * rows by name and redrawing them when the whole item differs. The gender passed in chooses the
 * image set: only "M" gets the small drawables, and any other value gets the large ones. Clicks
 * hand the tapped item back through onItemClick.
 */
package com.jalvaren.baby_scope.ui.ai_names.ai_generated

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.name.dto.NameResponseDto
import com.jalvaren.baby_scope.databinding.NamesLibraryItemBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener

class AiNamesAdapter(val gender: String, val onItemClick: (NameResponseDto) -> Unit) :
    ListAdapter<NameResponseDto, AiNamesAdapter.NameViewHolder>(NamesDiffCallback()) {

    class NamesDiffCallback : DiffUtil.ItemCallback<NameResponseDto>() {
        override fun areItemsTheSame(oldItem: NameResponseDto, newItem: NameResponseDto): Boolean {
            // Identity is the name alone, so two entries with the same name count as one row
            // during diffing.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(
            oldItem: NameResponseDto,
            newItem: NameResponseDto
        ): Boolean {

            return oldItem == newItem
        }
    }

    inner class NameViewHolder(val binding: NamesLibraryItemBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        init {
            binding.rootView.setSafeOnClickListener {
                // The position is read at click time, not bind time, so the item is still the
                // right one after the list has shifted.
                onItemClick.invoke(getItem(absoluteAdapterPosition))
            }
        }

        /**
         * Only 0, 1 and 2 are handled, and any other value leaves the card's colour and image as
         * they were.
         */
        fun initGirlColumns(position: Int) {
            when (position) {
                0 -> {
                    binding.rootCard.setCardBackgroundColor(Color.parseColor("#F6CAC5"))
                    binding.image.setImageResource(R.drawable.ai_name_1)
                }
                1 -> {
                    binding.rootCard.setCardBackgroundColor(Color.parseColor("#78D8F4"))
                    binding.image.setImageResource(R.drawable.ai_name_2)
                }
                2 -> {
                    binding.rootCard.setCardBackgroundColor(Color.parseColor("#DA857B"))
                    binding.image.setImageResource(R.drawable.ai_name_3)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.names_library_item, parent, false)
        val binding = NamesLibraryItemBinding.bind(view)
        return NameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NameViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // Fallback label shown when the item or its name is null.
            nameTitle.text = item?.name ?: "Не прогрузилось"
        }
        // Uses the holder's absolute position rather than the bind parameter, so for row 7 the
        // index is 7 % 3 = 1, giving the second colour and image.
        val position = holder.absoluteAdapterPosition % 3
        // Since "F" is already not "M", this is true for every value except "M". An empty gender,
        // for example, takes the large-image branch.
        if ((gender == "F") or (gender != "M")) {
            holder.initGirlColumns(position)
        } else {
            with(holder.binding) {
                when (position) {
                    0 -> {
                        rootCard.setCardBackgroundColor(Color.parseColor("#F6CAC5"))
                        image.setImageResource(R.drawable.ai_name_small_1)
                    }
                    1 -> {
                        rootCard.setCardBackgroundColor(Color.parseColor("#78D8F4"))
                        image.setImageResource(R.drawable.ai_name_small_2)
                    }
                    2 -> {
                        rootCard.setCardBackgroundColor(Color.parseColor("#DA857B"))
                        image.setImageResource(R.drawable.ai_name_small_3)
                    }
                }
            }
        }


    }

}
