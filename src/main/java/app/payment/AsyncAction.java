/*
 * Base for coroutine actions whose run() takes a parameter, a dispatcher and a retry flag; the
 * static helpers fill in defaults and then call run().
 */
package app.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class AsyncAction<Y> {
    /**
     * Always passes true for the flag. A run that completes is mapped to Unit, while the
     * suspension marker is passed through so the caller suspends.
     */
    public static Object execute$default(AsyncAction asyncAction, Object param, CoroutineDispatcher coroutineDispatcher, Continuation continuation) {
        Object result = asyncAction.run(param, coroutineDispatcher, true, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    // Bit 4 of the mask means the flag was omitted and defaults to true.
    public static Object execute$default(AsyncAction asyncAction, Object param, boolean retryOnFailure, Continuation continuation, int mask) {
        // The dispatcher here is always Dispatchers.getIO(), and run()'s result is returned
        // unchanged.
        return asyncAction.run(param, Dispatchers.getIO(), (mask & 4) != 0 ? true : retryOnFailure, continuation);
    }

    public abstract Object run(Object param, CoroutineDispatcher coroutineDispatcher, boolean retryOnFailure, Continuation continuation);
}
