/*
 * Starts binding a social account by sending a SocialAccountRequest built from the command's
 * provider, the application id and the client id, and retries it while the server answers
 * ErrorProcessingRequest. The result is paired with the requested provider and passed to the
 * command's transform.
 */
package ru.evtatia.sdk.auth.passport.commands

import kotlinx.coroutines.delay
import ru.evtatia.sdk.auth.api.ClientAppParams
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.account.socialAccount.SocialAccountRepository
import ru.evtatia.sdk.auth.api.account.socialAccount.method.ConnectSocialAccountErrorResponse
import ru.evtatia.sdk.auth.api.account.socialAccount.method.SocialAccountRequest
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

internal class StartBindingSocialAccountCommandExecutor<ACTION>(
    private val socialAccountRepository: SocialAccountRepository,
    private val applicationId: String,
    private val clientAppParams: ClientAppParams,

    ) :
    CommandExecutor<ACTION, StartBindingSocialAccountCommand<ACTION>> {

    override suspend fun execute(command: StartBindingSocialAccountCommand<ACTION>): ACTION {
        // Built once, outside the loop, so every attempt sends the same request.
        val request = SocialAccountRequest(
            command.serviceProvider,
            applicationId,
            clientAppParams.clientId)
        // Up to five attempts, waiting retryAfter while the request is still being processed
        repeat(5) {
            val response = socialAccountRepository.socialAccount(request)
            val error = (response.value() as? ConnectSocialAccountErrorResponse)?.error

            // Any other outcome, including success or a different error, is returned to the caller
            // unchanged.
            if (error !is ErrorProcessingRequest) {
                return command.transform(Pair(response, command.serviceProvider))
            }
            // A null retryAfter gives no wait; otherwise the value is taken as milliseconds.
            delay((error.retryAfter ?: 0).toLong())
        }
        // After five still-processing answers the caller gets a TechnicalFailure instead of the
        // last response.
        return command.transform(Pair(Result.Fail(TechnicalFailure()), command.serviceProvider))
    }

}
