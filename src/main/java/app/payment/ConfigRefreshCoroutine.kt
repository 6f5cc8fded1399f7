/*
 * Wraps one card-loading call as a suspend block, passing the held config and dispatcher to the
 * owner.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher

class ConfigRefreshCoroutine(
    private val owner: CardListInteractor,
    private val config: OrderScreenInteractorRequestParams,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun run() {
        owner.loadCards(config, dispatcher)
    }
}
