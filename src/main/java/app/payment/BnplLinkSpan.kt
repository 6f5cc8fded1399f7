package app.payment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat

/**
 * Кликабельный спан для BNPL
 *
 * @param bnplViewModelFactory фрагмент, предоставляющий вью модель для оплаты через BNPL
 * @param screenType тип документа: 0 — договор, 1 — соглашение
 * @param documentUrl ссылка для открытия
 */
internal class BnplLinkSpan(
    private val bnplViewModelFactory: PaymentFragment,
    private val screenType: Int,
    private val documentUrl: String
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The fragment's viewModel must be a BnplViewModel, or this cast throws.
        val viewModel = bnplViewModelFactory.viewModel as BnplViewModel
        // Any other screenType logs no metric but still opens the link.
        when (screenType) {
            0 -> logMetric(viewModel, MetricsEvent.PAY_WITH_BNPL_CONTRACT_VIEW)
            1 -> logMetric(viewModel, MetricsEvent.PAY_WITH_BNPL_AGREEMENT_VIEW)
        }
        viewModel.navigationEvent.value = Event(BnplViewModel.Navigation.OpenUri(documentUrl))
    }

    /**
     * Drops the default link underline and colour in favour of the SDK gray.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ResourcesCompat.getColor(bnplViewModelFactory.resources, mobile.sdk.core.R.color.spay_sdk_gray_4, null)
        ds.isUnderlineText = false
    }
}
