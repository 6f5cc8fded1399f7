/*
 * Binds astro names to rows, each with a like checkbox and a row click. The adapter owns its names
 * list: update replaces it wholesale and removeName drops one entry. A like toggle first writes
 * isFavourite back into the same Name object, then fires the callback for this type. All three
 * callbacks are nullable and are set by the owner.
 */
package com.jalvaren.baby_scope.ui.settings.favourites_pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.databinding.ItemFavNameAstroBinding
import com.jalvaren.baby_scope.ui.favourites_pager.Name

/**
 * Astro names with a heart. In ALL a checked heart goes to onAllLikeClicked; in FAVOURITES an
 * unchecked heart goes to onFavouriteLikeClicked.
 */
class NamesAstroAdapter(private val type: Type) : RecyclerView.Adapter<NamesAstroAdapter.ViewHolder>() {

    enum class Type { ALL, FAVOURITES }

    val names = ArrayList<Name>()

    var onAllLikeClicked: ((Name) -> Unit)? = null
    var onFavouriteLikeClicked: ((Name) -> Unit)? = null
    var onNameClicked: ((Name) -> Unit)? = null

    inner class ViewHolder(val binding: ItemFavNameAstroBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemFavNameAstroBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val name = names[position]
        /**
         * The old listener is cleared before isChecked is restored. Otherwise a recycled row would
         * fire the previous row's listener and callbacks.
         */
        likeCb.setOnCheckedChangeListener(null)
        likeCb.isChecked = name.isFavourite
        /**
         * isFavourite changes on every toggle, in either direction. Only the transition that
         * matters for this type reaches a callback.
         */
        likeCb.setOnCheckedChangeListener { _, isChecked ->
            name.isFavourite = isChecked
            if (type == Type.ALL && isChecked) onAllLikeClicked?.invoke(name)
            if (type == Type.FAVOURITES && !isChecked) onFavouriteLikeClicked?.invoke(name)
        }
        nameTv.text = name.name
        holder.itemView.setOnClickListener { onNameClicked?.invoke(name) }
    }

    override fun getItemCount() = names.size

    /**
     * Copies the given items into the adapter's own list. An empty list clears every row.
     */
    fun update(names: List<Name>) {
        this.names.clear()
        this.names.addAll(names)
        notifyDataSetChanged()
    }

    /**
     * Only redraws the rows. The caller must already have put the new Name into names.
     */
    fun addName() {
        notifyDataSetChanged()
    }

    /**
     * A null name returns at once. indexOf relies on Name's equals, and a name that is not found
     * (-1) changes nothing. For example, removing index 2 of 5 rows leaves 4 and animates only
     * that row.
     */
    fun removeName(name: Name?) {
        val position = names.indexOf(name ?: return)
        if (position == -1) return
        names.removeAt(position)
        notifyItemRemoved(position)
    }
}
