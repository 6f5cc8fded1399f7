/*
 * Flow use case typed from GetListOfCardsWithPurchaseParams to a Flow of PaymentState, holding the
 * PaymentApi2 and ApiCallHandler passed to its constructor.
 */
package app.payment;

import kotlinx.coroutines.flow.Flow;

public final class CardsFlow extends FlowUseCase<GetListOfCardsWithPurchaseParams, Flow<? extends PaymentState>> {
    public final PaymentApi2 api;
    public final ApiCallHandler repository;

    public CardsFlow(PaymentApi2 paymentApi2, ApiCallHandler apiCallHandler) {
        this.api = paymentApi2;
        this.repository = apiCallHandler;
    }
}
