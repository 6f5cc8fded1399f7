/*
 * Suspend lambda that handles a user declining on the owner view model: it reports the declined
 * error type, clears the handler's pending flag, then sends the home screen.
 */
package app.payment

import kotlinx.coroutines.CoroutineScope

internal class DeclineUserLambda(
    private val owner: BnplViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val errorType = NetworkErrorType.BNPL_DECLINED_BY_USER
        owner.performAction(errorType)
        owner.bnplHandler.pending = false
        // A new ValueBox is emitted each time, so collectors treat it as a fresh event.
        owner.mutableAgreementUri.value = ValueBox(BnplViewModel2.BnplScreen.HomeScreen.value)
    }
}
