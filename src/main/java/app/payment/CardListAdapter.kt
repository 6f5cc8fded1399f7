/*
 * Inflates each bank card row as a CardItemViewHolder and hands the same selection handler to
 * every holder; the list starts empty.
 */
package app.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CardListAdapter(
    val listener: CardSelectHandler,
) : BaseListAdapter<BindingViewHolder<BankCard>, BankCard>(arrayListOf()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view to parent itself.
        return CardItemViewHolder(CardItemBinding.inflate(inflater, parent, false), listener)
    }
}
