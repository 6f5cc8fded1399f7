/*
 * Handles taps on a bound card, reading the holder's binding and passing the result to the adapter
 * or its listener.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yandex.metrica.YandexMetrica

// action selects the handler: 0 completes a quest card, 1 sends the message, anything else opens the name
class CardStackAdapterViewHolderClickListener(
    private val adapter: CardStackAdapter,
    private val holder: CardStackAdapter.ViewHolder,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Card swiping is switched on and the inner scroll view's swipe switched off
                // before the collect hook runs.
                holder.binding.nestedScrollView.setSwipeEnabled(false)
                adapter.listener.setSwipeCardsEnabledOrDisabled(true)
                adapter.onCollectClicked.invoke()
                YandexMetrica.reportEvent("СardStackAdapter: клик выполнено примета")
            }

            1 -> {
                // The text is passed as is, so an empty field sends an empty string.
                val message = holder.binding.questMessageLayout.editTextMessage.text.toString()
                adapter.listener.onUniverseCollectButtonClicked(message)
                YandexMetrica.reportEvent("СardStackAdapter: клик выполнено письмо")
            }

            else -> {
                // NO_POSITION (-1) means the holder is not bound to an item, and indexing names
                // with it would throw.
                val position = holder.absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    adapter.onClick.invoke(adapter.names[position].name)
                }
            }
        }
    }


}
