/*
 * RecyclerView adapter that shows each Trait as a title, a progress bar and a score text, from a
 * list it holds and mutates.
 */
package com.jalvaren.baby_scope.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.data.Trait
import com.jalvaren.baby_scope.databinding.TraitItemBinding

class TraitsNameAdapter(val traits: ArrayList<Trait>) :
    RecyclerView.Adapter<TraitsNameAdapter.TraitViewHolder>() {

    inner class TraitViewHolder(val binding: TraitItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = traits.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TraitViewHolder {

        val binding =
            TraitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TraitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TraitViewHolder, position: Int) {

        val trait = traits[position]

        holder.binding.apply {
            titleTv.text = trait.title
            // The same value drives the bar and the text: a value of 7 sets progress to 7.0 and
            // shows "7 / 10".
            valueProgressBar.progress = trait.value.toFloat()
            friendlinessValueTv.text = "${trait.value} / 10"
        }
    }

    /**
     * Refills the constructor's list in place and rebinds every row; requests must be a different
     * list, or clear leaves nothing to add.
     */
    fun update(requests: List<Trait>) {
        traits.clear()
        traits.addAll(requests)
        notifyDataSetChanged()
    }
}
