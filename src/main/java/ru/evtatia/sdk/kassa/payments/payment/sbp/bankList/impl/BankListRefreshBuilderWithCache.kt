/*
 * Configures a refresh that uses the cache by registering two inputs, in order: a retry effect
 * that selects a bank from the builder's live state, then loading cached banks by
 * feature.cacheKey.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class BankListRefreshBuilderWithCache(
    private val feature: BankListFeature,
) : ((@ParameterName("builder") Out.Builder<BankListState, BankListEvent>) -> Unit) {

    override fun invoke(builder: Out.Builder<BankListState, BankListEvent>) {
        // The builder is passed in so that the retry effect reads the state when it runs.
        builder.input(BankListRetryEffect(feature, builder))
        builder.input(
            BankListLoadCachedEffect(feature)
        )
    }
}
