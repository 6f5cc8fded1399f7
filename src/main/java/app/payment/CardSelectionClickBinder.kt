/*
 * Sets the select-card button to open the card selection sheet through ViewClickListener branch 0,
 * passing the fragment, the card list and the current index.
 */
package app.payment

import spay.sdk.domain.model.response.ListOfCardsResponseBody

class CardSelectionClickBinder(
    private val fragment: PaymentSheetFragment
) {

    fun bind(listOfCards: ListOfCardsResponseBody, selectedIndex: Int?) {

        fragment.binding.selectCardButton.setOnClickListener(
            ViewClickListener(
                fragment,
                listOfCards,
                selectedIndex,
                0

            )
        )
    }
}
