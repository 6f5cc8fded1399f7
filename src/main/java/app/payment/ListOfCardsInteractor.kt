/*
 * Asks the repository whether the request's session is still active and hands the resulting status
 * to storage and to the state store.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class ListOfCardsInteractor(
    private val sPayRepository: PaymentApi2,
    private val sPayStorage: StateRepository,
    private val sPayDataContract: SpayStateStore,
    private val service: ApiCallHandler?
) : AsyncAction<GetSessionStatusRequest>() {
    override suspend fun run(
        param: GetSessionStatusRequest,
        dispatcher: CoroutineDispatcher,
        enableLogging: Boolean,
    ) {
        withContext(dispatcher + SupervisorJob()) {
            flow<SessionStatusResult> {
                val result = sPayRepository.checkSessionStatus(sessionId = param.sessionId)
                // Any result that is not a success, including a failed call, is reported as
                // SessionIsFinished rather than as an error.
                val status = when {
                    result.isSuccess -> SessionStatusResult.SessionIsActive
                    else -> SessionStatusResult.SessionIsFinished
                }
                // The act lambda saves the single emitted status to sPayStorage and then pushes it
                // to sPayDataContract.
                emit(value = status)
            }.collection(act = {
                sPayStorage.save(it)
                sPayDataContract.update(it)
            })
        }
    }
}
