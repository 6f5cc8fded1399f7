/*
 * Routes a tap on one of a card's action buttons to the CardStackAdapter, choosing the action by
 * the card code fixed at construction. Each branch calls an adapter hook or a method on
 * adapter.listener. Every branch except code 2 also reports an analytics event through
 * YandexMetrica.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import android.view.View
import com.yandex.metrica.YandexMetrica

class CardStackAdapterViewHolderActionClickListener(
    private val adapter: CardStackAdapter,
    private val card: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Codes 0, 1 and 7 share the collect hook and differ only in the event reported; codes 2,
        // 4 and 6 close the quest card.
        when (card) {
            0 -> {
                adapter.onCollectClicked()
                YandexMetrica.reportEvent("СardStackAdapter: клик выполнено музыка")
            }

            1 -> {
                adapter.onCollectClicked()
                YandexMetrica.reportEvent("СardStackAdapter: клик выполнено аффирмация")
            }

            2 -> {
                adapter.listener.closeCardQuest()
            }

            3 -> {
                YandexMetrica.reportEvent("СardStackAdapter: клик узнать секретное имя")
                adapter.onSecretNameBtnClicked.invoke()
            }

            4 -> {
                adapter.listener.closeCardQuest()
                YandexMetrica.reportEvent("СardStackAdapter: клик крестик секретное имя")
            }

            5 -> {
                YandexMetrica.reportEvent("CardStackAdapter лимит: клик на крестик")
                adapter.onCloseButtonClicked.invoke()
            }

            6 -> {
                adapter.listener.closeCardQuest()
                YandexMetrica.reportEvent("СardStackAdapter: клик на крестик задание")
            }

            7 -> {
                adapter.onCollectClicked()
                YandexMetrica.reportEvent("СardStackAdapter: клик начать задание")
            }

            else -> {
                // Any code outside 0 to 7, negative ones included, skips the quest rather than
                // doing nothing.
                adapter.listener.skipSixQuest()
                YandexMetrica.reportEvent("СardStackAdapter: клик пропустить задание")
            }

        }


    }


}
