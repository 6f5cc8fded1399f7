/*
 * Lists trait strings in a RecyclerView, each row showing the text with a leading icon for
 * strengths or weaknesses, chosen by typeTraits. Rows are filled only through update, which
 * replaces the whole list.
 */
package com.jalvaren.baby_scope.ui.name_description

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.TraitLayoutBinding
import timber.log.Timber

class TraitsAdapter(inflater: LayoutInflater, val typeTraits: TypeTraits) :
    RecyclerView.Adapter<TraitsAdapter.TitleVH>() {
    // Callers passing a number: 1 is strengths, anything else weaks.
    constructor(inflater: LayoutInflater, type: Int) :
        this(inflater, if (type == 1) TypeTraits.STRENGHTS else TypeTraits.WEAKS)


    /**
     * Compared against the enum constant's name in bindItems, so it must spell STRENGHTS exactly
     * as TypeTraits does.
     */
    private val CATEGORY_STRENS = "STRENGHTS"
    val traits = arrayListOf<String>()

    inner class TitleVH(val binding: TraitLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleVH {
        // Inflated from the parent's context, with attachment left to the RecyclerView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.trait_layout, parent, false)
        val binding = TraitLayoutBinding.bind(view)
        return TitleVH(binding)
    }

    override fun onBindViewHolder(holder: TitleVH, position: Int) {
        bindItems(holder, traits[position])
    }

    override fun getItemCount() = traits.size

    private fun bindItems(holder: TitleVH, item: String) {
        val binding = holder.binding
        binding.title.text = item
        val isStrens = typeTraits.name == CATEGORY_STRENS
        // Only the start drawable is set; 0 leaves the other three sides without a drawable.
        binding.title.setCompoundDrawablesWithIntrinsicBounds(if (isStrens) R.drawable.ic_trait_strength else R.drawable.ic_trait_weakness, 0, 0, 0)
    }

    fun update(list: List<String>) {
        Timber.d("testValue: %s", list.size.toString())
        traits.clear()
        traits.addAll(list)
        // Every row is redrawn, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

}
