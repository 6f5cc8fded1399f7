/*
 * Suspending effect that returns the event from feature.repository.loadCached for
 * feature.cacheKey, without reading any builder state.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent

internal class BankListLoadCachedEffect(
    private val feature: BankListFeature,
) : suspend () -> BankListEvent {

    /**
     * The cache key is read from the feature on every invocation.
     */
    override suspend fun invoke(): BankListEvent = feature.repository.loadCached(feature.cacheKey)
}
