/*
 * Asks the enrollment repository to suggest an account for the command's process. It repeats the
 * call while the error response holds ErrorProcessingRequest, waiting between calls. Any other
 * outcome is handed to command.transform. The fifth attempt returns whatever it got.
 */
package ru.evtatia.sdk.auth.api.account.select.commands

import kotlinx.coroutines.delay
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueErrorResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

internal class EnrollmentCommandExecutor<ACTION>(
    private val enrollmentApiRepository: EnrollmentRepository
): CommandExecutor<ACTION, EnrollmentCommand<ACTION>> {

    override suspend fun execute(command: EnrollmentCommand<ACTION>): ACTION {
        var attempt = 1
        while (attempt <= MAX_RETRY_TIMES) {
            val result = enrollmentApiRepository.suggestAccount(
                enrollmentProcessId = command.enrollmentProcessId
            )
            // A non-error value gives a null error, so the result is returned without retrying.
            val error = (result.value() as? EnrollmentSuggestAccountContinueErrorResponse)?.error
            // retry only while the request is still being processed
            if (error !is ErrorProcessingRequest || attempt >= MAX_RETRY_TIMES) {
                return command.transform(result)
            }
            // A missing retryAfter means no pause; otherwise it is treated as milliseconds by
            // delay.
            delay(error.retryAfter?.toLong() ?: 0L)
            attempt++
        }
        return command.transform(Result.Fail(TechnicalFailure()))
    }

    private companion object {
        /**
         * Five attempts means up to four waits.
         */
        const val MAX_RETRY_TIMES = 5
    }
}
