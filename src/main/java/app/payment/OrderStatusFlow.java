/*
 * Flow use case typed from GetListOfCardsWithOrderIdUseCaseRequestParams to a Flow of
 * PaymentState. It holds the PaymentApi2 and ApiCallHandler that FlowFactory2 passes in.
 */
package app.payment;

import kotlinx.coroutines.flow.Flow;

public final class OrderStatusFlow extends FlowUseCase<GetListOfCardsWithOrderIdUseCaseRequestParams, Flow<? extends PaymentState>> {
    public final PaymentApi2 api;
    public final ApiCallHandler repository;

    public OrderStatusFlow(PaymentApi2 paymentApi2, ApiCallHandler apiCallHandler) {
        this.api = paymentApi2;
        this.repository = apiCallHandler;
    }
}
