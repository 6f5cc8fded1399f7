/*
 * Payment action that runs its work block in a context built from the caller's dispatcher plus a
 * new parentless supervisor job. It holds the API, state repository, BNPL handler and call
 * handler, which the block reaches through this.
 */
package app.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

public final class AsyncPaymentAction extends AsyncAction<PaymentActionParams> {
    public final PaymentApi2 api;
    public final StateRepository clock;
    public final BnplHandler interactor;
    public final ApiCallHandler paymentHandler;

    public AsyncPaymentAction(PaymentApi2 paymentApi2, StateRepository stateRepository, BnplHandler bnplHandler, ApiCallHandler paymentHandler) {
        this.api = paymentApi2;
        this.clock = stateRepository;
        this.interactor = bnplHandler;
        this.paymentHandler = paymentHandler;
    }

    // Runs the action on the dispatcher under a fresh supervisor job.
    @Override // app.payment.AsyncAction
    public final Object run(Object obj, CoroutineDispatcher coroutineDispatcher, boolean retryOnFailure, Continuation continuation) {
        PaymentActionParams params = (PaymentActionParams) obj;
        // The default-argument call creates a SupervisorJob with no parent. The block therefore
        // runs under this job instead of the caller's, and a failing child does not cancel its
        // siblings.
        CompletableJob job = SupervisorKt.SupervisorJob$default(null, 1, null);
        Object objWithContext = BuildersKt.withContext(CoroutineContext.Element.DefaultImpls.plus(coroutineDispatcher, job),
                new AsyncPaymentActionBlock(this, params, coroutineDispatcher, null), continuation);
        // Returns Unit if the block finished without suspending; otherwise returns the suspension
        // marker so that the caller resumes later.
        return objWithContext != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objWithContext;
    }
}
