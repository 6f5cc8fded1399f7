/*
 * Turns a card list and a selected index, both set by a CardSelectionArgs event, into card rows
 * and user header data for display. onEvent writes the two mutable state flows. cardItems combines
 * them into BankCard rows that highlight the selected position, and userData maps each non-null
 * list to a name and gender icon. Both derived flows run only while observed and start as an empty
 * list or null. displayName is read once, from the SDK config's merchant id, when the view model
 * is built.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import spay.sdk.SPaySdkApp
import spay.sdk.domain.model.response.ListOfCardsResponseBody

class CardSelectionViewModel(
    appContext: AppContext?,
    sPayDataContract: SpayStateStore
) : BaseActionViewModel(appContext, sPayDataContract) {

    val cardsMutable = MutableStateFlow<ListOfCardsResponseBody?>(null)
    val cards = cardsMutable.asStateFlow()

    val selectedIndexMutable = MutableStateFlow<Int?>(null)

    /**
     * A row is selected when its indexOf position in the current list equals the selected index.
     * With index 1 and three cards, only the second row gets the card background and the yes icon.
     * A null index marks no row, and a null list or null paymentToolInfo gives an empty list. A
     * null system type becomes an empty name, and a null number is formatted as an empty string.
     */
    val cardItems = combine(cards, selectedIndexMutable) { listOfCards, selectedIndex ->
        listOfCards?.paymentToolInfo?.map { paymentTool ->
            BankCard(
                backgroundColor = if (cards.value?.paymentToolInfo?.indexOf(paymentTool) == selectedIndexMutable.value) {
                    R.color.spay_card_background
                } else {
                    R.color.spay_white
                },
                statusImage = if (cards.value?.paymentToolInfo?.indexOf(paymentTool) == selectedIndexMutable.value) {
                    R.drawable.spay_ic_yes
                } else {
                    R.drawable.spay_ic_no
                },
                cardLogo = paymentTool.cardLogoUrl,
                name = paymentTool.paymentSystemType ?: "",
                cardNumber = UiText(
                    R.string.spay_uninsured_card_title,
                    listOf(paymentTool.cardNumber ?: "")
                )
            )
        } ?: listOf()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())

    /**
     * filterNotNull skips the initial null list, so userData stays null until real cards arrive.
     */
    val userData = UserDataFlow(cards.filterNotNull()).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        null
    )

    val displayName = MutableStateFlow(
        SPaySdkApp.instance.config?.merchant?.merchantId
    )

    override fun onEvent(event: ViewAction?) {
        // Null events are ignored, but any other event type that is not CardSelectionArgs throws
        // IllegalStateException through error.
        if (event == null) return
        (event as? CardSelectionArgs)?.let {
            cardsMutable.value = it.data
            selectedIndexMutable.value = it.selectedCardIndex
        } ?: error("No arguments passed to n3: $event")
    }

    data class CardSelectionArgs(val data: ListOfCardsResponseBody?, val selectedCardIndex: Int?) :
        ViewAction

    data class UserData(val name: UiText, val icon: Int)

    class UserDataFlow(private val source: Flow<ListOfCardsResponseBody>) :
        Flow<UserData> {
        override suspend fun collect(collector: FlowCollector<UserData>) {
            source.collect {
                val name = UiText(
                    R.string.spay_show_card_placeholder,
                    listOf(it.userInfo.firstName, it.userInfo.lastName)
                )
                // Gender 1 gives the men icon and 2 the woman icon; any other value, such as 0 or
                // 3, gives the unknown icon.
                val icon = when (it.userInfo.gender) {
                    1 -> R.drawable.spay_ic_men
                    2 -> R.drawable.spay_ic_woman
                    else -> R.drawable.spay_ic_unknown
                }
                collector.emit(UserData(name, icon))
            }
        }
    }

}
