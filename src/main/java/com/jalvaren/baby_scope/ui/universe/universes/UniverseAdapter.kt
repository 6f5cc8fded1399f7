/*
 * Displays a list of UniverseDto entries in a RecyclerView, one row each with title and date, and
 * passes the tapped entry to the constructor callback. Callers fill the public mutable list
 * directly and must then notify the adapter themselves, because nothing here watches the list.
 */
package com.jalvaren.baby_scope.ui.universe.universes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.data.UniverseDto
import com.jalvaren.baby_scope.databinding.UniverseItemBinding

class UniverseAdapter(private val onClick: (UniverseDto) -> Unit) :
    RecyclerView.Adapter<UniverseAdapter.UniverseViewHolder>() {

    val universes: ArrayList<UniverseDto> = arrayListOf()

    override fun getItemCount(): Int = universes.size

    inner class UniverseViewHolder(val binding: UniverseItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniverseViewHolder {
        return UniverseViewHolder(
            UniverseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: UniverseViewHolder, position: Int) {
        val universe = universes[position]
        with(holder.binding) {
            titleUniverseTv.text = universe.title
            dateTv.text = universe.dateString
        }
        // The listener is replaced on every bind, so it always holds the entry bound last to this
        // row.
        holder.itemView.setOnClickListener {
            onClick.invoke(universe)
        }
    }

    /**
     * Ids equal positions, so an entry's id changes whenever items before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
