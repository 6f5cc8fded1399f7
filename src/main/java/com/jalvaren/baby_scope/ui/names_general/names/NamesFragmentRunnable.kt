/*
 * Runs one of two actions on NamesFragment, chosen by the variant given at construction: stepping
 * the card stack back, or announcing a successful payment. The two payment variants differ only in
 * the analytics event name. Both log the chosen price name, show the success toast and call
 * showGoogleAuthDialog when the fragment is hosted by MainActivity.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import com.jalvaren.baby_scope.ui.main.MainActivity
import com.yandex.metrica.YandexMetrica
import com.yuyakaido.android.cardstackview.CardStackLayoutManager

class NamesFragmentRunnable(
    private val fragment: NamesFragment,
    private val variant: Int
) : Runnable {
    override fun run() {
        when (variant) {
            0 -> {
                val cardStackView = fragment.binding.cardStackView
                val layoutManager = cardStackView.layoutManager
                // Scroll back to the previous card
                if (layoutManager is CardStackLayoutManager) {
                    // Scrolls to one below the top position, so a top position of 3 scrolls to 2.
                    // Nothing happens if the layout manager is not a CardStackLayoutManager.
                    cardStackView.smoothScrollToPosition(layoutManager.state.topPosition - 1)
                }
            }
            1 -> {
                YandexMetrica.reportEvent(
                    "NamesFragment успешная оплата Billing: ",
                    fragment.presenter.chosenPrice?.name
                )
                fragment.showToastSuccessPayment()
                (fragment.activity as? MainActivity)?.showGoogleAuthDialog()
            }
            else -> {
                YandexMetrica.reportEvent(
                    "NamesFragment успешная оплата ",
                    fragment.presenter.chosenPrice?.name
                )
                fragment.showToastSuccessPayment()
                (fragment.activity as? MainActivity)?.showGoogleAuthDialog()
            }
        }
    }
}
