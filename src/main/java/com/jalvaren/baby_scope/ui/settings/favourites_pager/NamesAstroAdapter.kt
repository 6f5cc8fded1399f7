package com.jalvaren.baby_scope.ui.settings.favourites_pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.databinding.ItemFavNameAstroBinding

/**
 * Astro names with a like box. type says which list it shows: ALL reports like taps through
 * onAllLikeClicked, FAVOURITES through onFavouriteLikeClicked.
 */
class NamesAstroAdapter(private val type: Type) : RecyclerView.Adapter<NamesAstroAdapter.NameViewHolder>() {

    enum class Type { ALL, FAVOURITES }

    private val names = ArrayList<Name>()
    // The last removed name and its place, put back by addName.
    private var removed: Pair<Int, Name>? = null

    var onAllLikeClicked: (Name) -> Unit = {}
    var onFavouriteLikeClicked: (Name) -> Unit = {}
    var onNameClicked: (Name) -> Unit = {}

    inner class NameViewHolder(val binding: ItemFavNameAstroBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameViewHolder =
        NameViewHolder(ItemFavNameAstroBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: NameViewHolder, position: Int) = with(holder.binding) {
        val name = names[position]
        likeCb.setOnCheckedChangeListener(null)
        likeCb.isChecked = name.isFavourite
        likeCb.setOnCheckedChangeListener { _, isChecked ->
            name.isFavourite = isChecked
            if (type == Type.ALL) onAllLikeClicked(name) else onFavouriteLikeClicked(name)
        }
        nameTv.text = name.name
        holder.itemView.setOnClickListener { onNameClicked(name) }
    }

    override fun getItemCount() = names.size

    fun update(newNames: List<Name>) {
        names.clear()
        names.addAll(newNames)
        notifyDataSetChanged()
    }

    fun removeName(name: Name?) {
        val position = names.indexOf(name)
        if (position < 0) return
        removed = position to names.removeAt(position)
        notifyItemRemoved(position)
    }

    fun addName() {
        val (position, name) = removed ?: return
        removed = null
        names.add(position.coerceAtMost(names.size), name)
        notifyItemInserted(position.coerceAtMost(names.size - 1))
    }
}
