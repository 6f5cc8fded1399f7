/*
 * RecyclerView adapter that binds each FamousPeopleDto's name and description into one row,
 * reading from a list it holds and mutates.
 */
package com.jalvaren.baby_scope.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.data.name_general.FamousPeopleDto
import com.jalvaren.baby_scope.databinding.FamousPeopleItemBinding

class FamousPeopleAdapter(val famousPeople: ArrayList<FamousPeopleDto>) :
    RecyclerView.Adapter<FamousPeopleAdapter.FamousPeopleViewHolder>() {

    inner class FamousPeopleViewHolder(val binding: FamousPeopleItemBinding) :
        RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int = famousPeople.size
    /**
     * The position doubles as the id, so an id follows the slot, not the person.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FamousPeopleViewHolder {

        val binding =
            FamousPeopleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return FamousPeopleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FamousPeopleViewHolder, position: Int) {

        val famousPerson = famousPeople[position]

        holder.binding.apply {
            nameFamousPeopleTv.text = famousPerson.name
            descriptionFamousPeopleTv.text = famousPerson.description
        }
    }

    /**
     * Replaces the contents of the constructor's list in place, so any caller still holding that
     * list sees the new items; notifyDataSetChanged then rebinds all rows. Passing the adapter's
     * own list empties it, since clear runs first.
     */
    fun update(requests: List<FamousPeopleDto>) {
        famousPeople.clear()
        famousPeople.addAll(requests)
        notifyDataSetChanged()
    }
}
