/*
 * Derives BNPL screen state from the shared order screen data. The payment plan feeds the schedule
 * steps, whose amounts are totalled and paired with the order currency, and the plan's offer text
 * is parsed into plain text with link spans. Every derived value is a StateFlow that starts as
 * null and runs its upstream only while collected. Construction reports a view-appeared action
 * once.
 */
package app.payment

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class BnplViewModel2(
    appContext: AppContext?,
    sPayDataContract: SpayStateStore,
    private val bnplHandler: BnplHandler,
    private val getAgreementLinksTitlesUseCase: PageTitleFetcher
) : BaseActionViewModel(appContext, sPayDataContract) {
    private val orderScreenDataFlow = sPayDataContract.orderScreenDataFlow()

    /**
     * Null when either the order data or its plan is absent, and mapLatest abandons an unfinished
     * mapping when newer order data arrives.
     */
    val paymentPlanFlow = orderScreenDataFlow.mapLatest {
        it?.paymentPlanBnplResponseBody
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    sealed class BnplScreen {
        object HomeScreen : BnplScreen()
        data class BnplAgreementScreen(val uri: String) : BnplScreen()
    }

    data class BnplGraphStep(
        val title: UiText,
        val amount: Long,
        val currency: String,
        val isBold: Boolean,
        val isLast: Boolean
    )

    data class BnplSum(
        val sum: Long,
        val currency: String?
    )

    /**
     * Only the first payment is bold and takes its title from a resource, and isLast marks the
     * final index, so a one-payment plan is both bold and last.
     */
    val graphStepsFlow = paymentPlanFlow.mapLatest {
        it?.graphBnpl?.payments?.mapIndexed { idx, payment ->
            BnplGraphStep(
                // the first step gets a title from a string resource, the others show the payment date
                title = if (idx == 0) createPlain(2132018170) else UiText.PlainText(payment.date),
                amount = payment.amount,
                currency = payment.currencyCode,
                isBold = idx == 0,
                isLast = idx == it.graphBnpl.payments.size - 1
            )
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Null, not zero, when there is no schedule, while an empty payment list sums to 0.
     */
    private val totalSumFlow = graphStepsFlow.mapLatest { it ->
        it?.sumOf {
            it.amount
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val offerTextFlow = paymentPlanFlow.mapLatest {
        it?.offerText?.let {
            // The text is filled in at the end, links come from the URL matches, and spans come
            // from the tag pairs below.
            var model = LinkedTextModel("", emptyList(), emptyList())

            // web links are cut out of the text and collected for the title lookup
            var parsed = Regex(Patterns.WEB_URL.toString()).replace(it) { match ->
                model = model.copy(links = model.links + match.value)
                ""
            }
            // Each pass strips one tag pair and records its span, so the loop stops once either
            // tag no longer appears.
            while (parsed.contains("<url=>") && parsed.contains("</url>")) {
                val openStart = parsed.findAnyOf(listOf("<url=>"))!!.let {
                    it.first
                }
                // Subtracting 6, the opening tag's length, gives the close position after that tag
                // is removed: "a<url=>bc</url>" yields openStart 1 and closeStart 3, spanning "bc"
                // in "abc".
                val closeStart = parsed.findAnyOf(listOf("</url>"))!!.let {
                    it.first - 6
                }
                parsed = parsed.replaceFirst("<url=>", "")
                parsed = parsed.replaceFirst("</url>", "")
                model = model.copy(spans = model.spans.toMutableList().apply {
                    add(LinkedTextModel.Span(openStart, closeStart))
                })
            }


            // The title lookup fires as a side effect for each newly parsed offer text, using the
            // links cut out above.
            model.copy(text = parsed).also {
                getAgreementLinksTitlesUseCase.fetchTitles(GetAgreementLinksTitlesRequestParams(it.links))
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    private val currencyFlow = orderScreenDataFlow.mapLatest {
        it?.listOfCardsResponseBody?.orderAmount?.currency
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * combine waits until both sources have a value, and a null sum gives null even with a known
     * currency, while a null currency still gives a BnplSum.
     */
    val bnplSumFlow = totalSumFlow.combine(currencyFlow) { sum, currency ->
        sum?.let { BnplSum(sum, currency) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Mutable only inside the class and exposed read-only, it starts with no screen chosen.
     */
    private val mutableAgreementUri = MutableStateFlow<BnplScreen?>(null)
    val agreementUri = mutableAgreementUri.asStateFlow()

    init {
        val cntF = graphStepsFlow.mapLatest {
            it?.size.toString()
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        // Runs once per view model instance at construction, before any flow is collected.
        performAction(NetworkErrorType.BNPL_VIEW_APPEARED)
    }

}
