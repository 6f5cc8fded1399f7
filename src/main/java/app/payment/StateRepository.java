/*
 * Holds the current PaymentState as an observable StateFlow and replaces it through updateState.
 */
package app.payment;

import kotlinx.coroutines.flow.StateFlow;

public interface StateRepository {
    StateFlow getState();

    void updateState(PaymentState paymentState);
}
