/*
 * Sends the command's identifier to the login repository under its process id. While the reply is
 * an ErrorProcessingRequest, it waits and retries, making up to five calls in all. Any other
 * outcome, or the fifth call's outcome, goes through the command's transform.
 */
package ru.evtatia.sdk.auth.login.commands

import kotlinx.coroutines.delay
import ru.evtatia.sdk.auth.Result
import ru.evtatia.sdk.auth.login.LoginRepository
import ru.evtatia.sdk.auth.login.method.LoginEnterIdentifierErrorResponse
import ru.evtatia.sdk.auth.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.model.TechnicalFailure

internal class EnterIdentifierCommandExecutor<out ACTION>(
    private val loginRepository: LoginRepository,
) : CommandExecutor<ACTION, EnterIdentifierCommand<ACTION>> {
    override suspend fun execute(
        command: EnterIdentifierCommand<ACTION>
    ): ACTION {
        // Attempts run from 0 to 4. For example, a processing error on attempts 0 to 3 gives four
        // waits and a fifth call.
        repeat(5) { iter ->
            val result = loginRepository.enterIdentifier(
                processId = command.processId,
                request = LoginEnterIdentifierRequest(
                    identifier = command.value
                )
            )
            val errorResponse = result.value() as? LoginEnterIdentifierErrorResponse
            val error = errorResponse?.error
            // Only "processing" errors are retried; the last attempt's result is passed through as is
            if (error !is ErrorProcessingRequest || iter == 4) {
                return command.transform(result)
            }
            // A missing retryAfter means the next call is made at once. The value is taken as
            // milliseconds.
            delay((error.retryAfter ?: 0).toLong())
        }
        return command.transform(Result.Fail(TechnicalFailure()))
    }
}
