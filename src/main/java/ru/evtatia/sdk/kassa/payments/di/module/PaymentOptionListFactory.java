/*
 * Dagger factory that returns a new PaymentOptionList on each get(), its state preset to a
 * PaymentOptionsState built from null and two false values before it is handed out. The
 * ContextModule is kept but not read, and AppComponent2's DoubleCheck makes this one list per
 * component.
 */
package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evtatia.sdk.kassa.payments.model.PaymentOptionsState;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionList;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentOptionListFactory implements Factory<PaymentOptionListProvider> {
    public final ContextModule module;

    public PaymentOptionListFactory(ContextModule module) {
        this.module = module;
    }

    @Override
    public final PaymentOptionListProvider get() {
        PaymentOptionList paymentOptionList = new PaymentOptionList();
        paymentOptionList.state = new PaymentOptionsState(null, false, false);
        return paymentOptionList;
    }
}
