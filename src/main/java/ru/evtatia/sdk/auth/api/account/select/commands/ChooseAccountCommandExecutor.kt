/*
 * Sends the choose-account request for the command's process and uid. While the server answers
 * with an error response whose error is ErrorProcessingRequest, it waits and sends the request
 * again. Any other result, including success, goes straight to command.transform. On the fifth
 * attempt even a still-processing error is returned.
 */
package ru.evtatia.sdk.auth.api.account.select.commands

import kotlinx.coroutines.delay
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountRequest
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

internal class ChooseAccountCommandExecutor<ACTION>(
    private val loginApiRepository: LoginRepository
): CommandExecutor<ACTION, ChooseAccountCommand<ACTION>> {

    override suspend fun execute(command: ChooseAccountCommand<ACTION>): ACTION {
        var attempt = 1
        while (attempt <= MAX_RETRY_TIMES) {
            val result = loginApiRepository.chooseAccount(
                processId = command.processId,
                request = LoginChooseAccountRequest(command.uid)
            )
            // If the value is not a LoginChooseAccountErrorResponse, error is null, which fails
            // the type check below and returns the result at once.
            val error = (result.value() as? LoginChooseAccountErrorResponse)?.error
            // retry only while the request is still being processed
            if (error !is ErrorProcessingRequest || attempt >= MAX_RETRY_TIMES) {
                return command.transform(result)
            }
            // delay takes milliseconds, so retryAfter is used as milliseconds; a missing value
            // retries without waiting.
            delay(error.retryAfter?.toLong() ?: 0L)
            attempt++
        }
        return command.transform(Result.Fail(TechnicalFailure()))
    }

    private companion object {
        /**
         * This allows at most five requests and four waits between them.
         */
        const val MAX_RETRY_TIMES = 5
    }
}
