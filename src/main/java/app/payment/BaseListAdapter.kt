/*
 * Binds each entry of the mutable items list to its view holder by position, and the item count
 * follows that list's size.
 */
package app.payment

import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<K : BindingViewHolder<T>, T>() :
    RecyclerView.Adapter<K>() {

    var items: ArrayList<T> = arrayListOf()

    override fun onBindViewHolder(holder: K, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
        }
    }

    override fun getItemCount(): Int = items.size
}
