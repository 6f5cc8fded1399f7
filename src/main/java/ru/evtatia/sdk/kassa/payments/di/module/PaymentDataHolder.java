/*
 * Single-slot mutable PaymentDataStore: setModel overwrites the one PaymentModel and getModel
 * returns it, which is null until the first set.
 */
package ru.evtatia.sdk.kassa.payments.di.module;

import ru.evtatia.sdk.kassa.payments.model.PaymentModel;
import ru.evtatia.sdk.kassa.payments.payment.PaymentDataStore;

public final class PaymentDataHolder implements PaymentDataStore {
    public PaymentModel model;

    @Override
    public final PaymentModel getModel() {
        return model;
    }

    @Override
    public final void setModel(PaymentModel model) {
        this.model = model;
    }
}
