/*
 * Adapter for the account-selection list. It turns each item kind into a view type and a matching
 * holder, and wires row clicks to the constructor callbacks. The new-account row calls onCreate.
 * An account row calls onMigrate or onSelect with the account uid, depending on its migration
 * flag. Header rows get no click handling. List diffs are computed by SelectAccountDiffUtil.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.evtatia.sdk.auth.view.ItemImageRoundIconServicesView
import ru.evtatia.sdk.gui.widget.headline.HeadlinePrimaryLargeView
import ru.evtatia.sdk.gui.widgetV2.list.item_detail.ItemImageRoundDetailView

class SelectAccountAdapter(
    private val onCreate: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val onMigrate: (String) -> Unit
) :
    ListAdapter<SelectAccountItem, SelectAccountViewHolder<*>>(SelectAccountDiffUtil()) {

    /**
     * The view type is the enum ordinal; onCreateViewHolder maps it back through values(), so both
     * sides always agree on the same enum.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
         is NewAccountItem -> SelectAccountItemType.NEW_ACCOUNT_ITEM
         is HeaderItem -> SelectAccountItemType.HEADER_ITEM
         is AccountItem -> SelectAccountItemType.ACCOUNT_ITEM
    }.ordinal

    override fun onBindViewHolder(holder: SelectAccountViewHolder<*>, position: Int) {
        // These casts rely on getItemViewType having picked the matching holder for the same item
        // kind; a mismatch would throw ClassCastException.
        when(val item = getItem(position)) {
            is NewAccountItem -> {
                (holder as NewAccountHolder).bind(item)
                holder.itemView.setOnClickListener { onCreate() }
            }
            is HeaderItem -> (holder as HeaderHolder).bind(item)
            is AccountItem -> {
                (holder as AccountHolder).bind(item)
                // A null flag counts as no migration, because only an explicit true selects
                // onMigrate.
                val needMigrate = item.account.migrationRequired == true
                // The listener is replaced on every bind, so a recycled holder never fires for the
                // item it showed before.
                holder.itemView.setOnClickListener {
                    if (needMigrate) {
                        onMigrate(item.account.uid)
                    } else {
                        onSelect(item.account.uid)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAccountViewHolder<*> {
       val context = parent.context
       // For example, viewType 1 is whichever constant is second in SelectAccountItemType.
       return when (SelectAccountItemType.values()[viewType]) {
           SelectAccountItemType.NEW_ACCOUNT_ITEM -> NewAccountHolder(
               ItemImageRoundDetailView(context))
           SelectAccountItemType.HEADER_ITEM -> HeaderHolder(HeadlinePrimaryLargeView(context))
           SelectAccountItemType.ACCOUNT_ITEM -> AccountHolder(ItemImageRoundIconServicesView(context))
       }
    }
}
