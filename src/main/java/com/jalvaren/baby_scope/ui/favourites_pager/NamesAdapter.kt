/*
 * Shows names in a RecyclerView, either all of them or only those marked favourite, by a mode
 * fixed at construction. update replaces the whole backing list and redraws every row. In
 * favourite mode, the item count and binding both filter that list by isFavourite, so adapter
 * positions index the filtered list. Each row's checkbox sends toggles to the callback for the
 * adapter's mode, and a tap on the row calls onNameClicked; these lateinit callbacks must be
 * assigned before the user touches a row.
 */
package com.jalvaren.baby_scope.ui.favourites_pager

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.R
import kotlinx.android.synthetic.main.item_name.view.*

class NamesAdapter(
    private val inflater: LayoutInflater,
    private val type: FavFragType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Callers passing a number: 1 is all names, anything else favourites.
    constructor(inflater: LayoutInflater, type: Int) :
        this(inflater, if (type == 1) FavFragType.ALL else FavFragType.FAV)

    // Holds every name in both modes; favourite filtering happens on each read, not on update.
    val names = mutableListOf<Name>()
    lateinit var onNameClicked: (Name) -> Unit
    lateinit var onAllLikeClicked: (Name, Boolean) -> Unit
    lateinit var onFavouriteLikeClicked: (Name, Boolean) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NameVH(inflater, parent)

    override fun getItemCount(): Int {
        return when (type) {
            FavFragType.ALL -> names.size
            // The filter is recomputed on each call: five names with two favourites give a count
            // of two.
            FavFragType.FAV -> names.filter { it.isFavourite }.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            FavFragType.ALL -> (holder as NameVH).bind(names[position])
            // Position indexes the filtered list, so position 1 is the second favourite, not
            // names[1].
            FavFragType.FAV -> (holder as NameVH).bind(
                names
                    .filter { it.isFavourite }[position]
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(names: List<Name>) {
        this.names.clear()
        this.names.addAll(names)
        notifyDataSetChanged()
    }

    inner class NameVH(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.item_name,
            parent,
            false
        )
    ) {
        fun bind(name: Name) {
            // The old listener is removed first so that setting isChecked on a recycled holder
            // does not fire the previous row's callback.
            itemView.likeCb.setOnCheckedChangeListener(null)
            itemView.likeCb.isVisible = true
            itemView.likeCb.isChecked = name.isFavourite
            itemView.likeCb.setOnCheckedChangeListener { _, isChecked ->
                when (type) {
                    FavFragType.ALL -> onAllLikeClicked(name, isChecked)
                    FavFragType.FAV -> onFavouriteLikeClicked(name, isChecked)
                }
            }
            itemView.nameTv.text = name.name
            itemView.setOnClickListener { onNameClicked(name) }
        }
    }
}
