/*
 * RecyclerView adapter that shows one string per row from a list it holds and mutates; binding a
 * row only sets its text view.
 */
package com.jalvaren.baby_scope.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.databinding.DiminutiveNameItemBinding

class DiminutiveNamesGridViewAdapter(val diminutiveNames: ArrayList<String>) :
    RecyclerView.Adapter<DiminutiveNamesGridViewAdapter.DiminutiveNameGridViewHolder>() {

    inner class DiminutiveNameGridViewHolder(val binding: DiminutiveNameItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = diminutiveNames.size

    /**
     * Ids equal positions, so they change when the list is replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiminutiveNameGridViewHolder {

        val binding =
            DiminutiveNameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return DiminutiveNameGridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiminutiveNameGridViewHolder, position: Int) {

        val diminutiveName = diminutiveNames[position]

        holder.binding.apply {
            diminutiveNameTv.text = diminutiveName
        }
    }

    /**
     * Clears and refills the same list passed to the constructor, then redraws every row. requests
     * must not be that same list: clear runs first, so the list would end up empty.
     */
    fun update(requests: List<String>) {
        diminutiveNames.clear()
        diminutiveNames.addAll(requests)
        notifyDataSetChanged()
    }
}
