/*
 * Dagger factory that returns a new PaymentInfo on each get(), with items preset to Kotlin's
 * read-only empty list rather than left unset. The ContextModule is stored but get() never reads
 * it.
 */
package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;
import ru.evtatia.sdk.kassa.payments.payment.PaymentInfo;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentInfoFactory implements Factory<PaymentInfo> {
    public final ContextModule module;

    public PaymentInfoFactory(ContextModule module) {
        this.module = module;
    }

    @Override
    public final PaymentInfo get() {
        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.items = EmptyList.INSTANCE;
        return paymentInfo;
    }
}
