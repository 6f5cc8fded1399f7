/*
 * Shows note categories as a single-choice list. The row at selectedPosition gets a checked
 * drawable and every other row an unchecked one. Tapping a row moves selectedPosition there and
 * asks RecyclerView to rebind the old and new rows. categories must be assigned before the adapter
 * is used.
 */
package com.jalvaren.baby_scope.ui.pregnancy_journal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.ItemCategoryBinding

class NoteCategoryAdapter(
) : RecyclerView.Adapter<NoteCategoryAdapter.CategoryViewHolder>() {


    lateinit var categories: List<NoteCategory>

    /**
     * Starts at 0, so the first category shows as selected until the user taps another.
     */
    var selectedPosition: Int = 0

    inner class CategoryViewHolder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            ItemCategoryBinding.bind(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_category, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.binding.textViewCategoryName.text = category.name
        holder.binding.imageViewCategory.setImageResource(category.imageResource)

        val drawable = if (position == selectedPosition) {
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.check_on_with_border)
        } else {
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.check_off)
        }

        holder.binding.imageViewSelected.setImageDrawable(drawable)

        holder.itemView.setOnClickListener {
            onSelectionChanged(category, position)
        }
    }

    override fun getItemCount(): Int = categories.size

    /**
     * For example, with row 0 selected, tapping row 2 stores 2 and rebinds rows 0 and 2; tapping
     * the row that is already selected rebinds it twice with no visible change.
     */
    private fun onSelectionChanged(item: NoteCategory, position: Int) {
        val previousSelectedPosition = selectedPosition
        selectedPosition = position

        notifyItemChanged(previousSelectedPosition) // Обновляем предыдущий выбранный элемент
        notifyItemChanged(selectedPosition) // Обновляем текущий выбранный элемент
    }
}
