/*
 * Runs the payment-token fetch as a suspending action: it casts the input to
 * PaymentTokenWithOrderIdParams, switches to the given dispatcher combined with a fresh
 * SupervisorJob, and runs a FetchPaymentToken block that receives the flag, this runner, the
 * params and the dispatcher.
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

public final class SupervisedJobRunner extends AsyncAction<PaymentTokenWithOrderIdParams> {
    public final PaymentApi2 store;
    public final StateRepository stateSource;
    public final ApiCallHandler configProvider;

    public SupervisedJobRunner(PaymentApi2 store, StateRepository stateSource, ApiCallHandler configProvider) {
        this.store = store;
        this.stateSource = stateSource;
        this.configProvider = configProvider;
    }

    @Override
    public final Object run(Object obj, CoroutineDispatcher coroutineDispatcher, boolean z, Continuation continuation) {
        PaymentTokenWithOrderIdParams paymentTokenWithOrderIdParams = (PaymentTokenWithOrderIdParams) obj;
        // A new SupervisorJob per run keeps a failing child coroutine from cancelling its siblings
        // inside this context.
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob$default();
        coroutineDispatcher.getClass();
        Object withContext = BuildersKt.withContext(continuation, CoroutineContext.Element.DefaultImpls.plus(coroutineDispatcher, supervisorJob), new FetchPaymentToken(z, this, paymentTokenWithOrderIdParams, coroutineDispatcher, null));
        // When withContext suspends, its COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too; otherwise the block's result is replaced by Unit.
        return withContext != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : withContext;
    }
}
