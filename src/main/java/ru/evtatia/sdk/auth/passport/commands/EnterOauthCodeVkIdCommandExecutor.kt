/*
 * Submits a VK ID OAuth code through SocialAccountRepository and turns the outcome into an ACTION
 * with the command's transform, always tagging it with OauthServiceProvider.VK. The request
 * repeats only while the error is ErrorProcessingRequest; any other response, success or failure,
 * ends the loop and is returned as is.
 */
package ru.evtatia.sdk.auth.passport.commands

import kotlinx.coroutines.delay
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.account.socialAccount.SocialAccountRepository
import ru.evtatia.sdk.auth.api.account.socialAccount.method.EnterOauthCodeErrorResponse
import ru.evtatia.sdk.auth.api.account.socialAccount.method.SocialAccountEnterOauthCodeVkRequest
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

internal class EnterOauthCodeVkIdCommandExecutor<ACTION>(private val socialAccountRepository: SocialAccountRepository) :
    CommandExecutor<ACTION, EnterOauthCodeVkIdCommand<ACTION>> {

    override suspend fun execute(command: EnterOauthCodeVkIdCommand<ACTION>): ACTION {
        // All three values are checked before the loop, so a missing one yields a TechnicalFailure
        // without any repository call.
        if (command.code == null
            || command.redirectUrl == null
            || command.uuid == null
        ) {
            return command.transform(Pair(Result.Fail(TechnicalFailure()), OauthServiceProvider.VK))
        }
        // Up to five attempts, waiting retryAfter while the request is still being processed
        repeat(5) {
            val response = socialAccountRepository.enterOAuthCode(
                processId = command.processId,
                request = SocialAccountEnterOauthCodeVkRequest(
                    code = command.code,
                    state = command.state,
                    redirectUrl = command.redirectUrl,
                    uuid = command.uuid)
                )
            // A success, or an error body of another type, leaves error null or of another type,
            // and the next check ends the retries.
            val error = (response.value() as? EnterOauthCodeErrorResponse)?.error
            if (error !is ErrorProcessingRequest) {
                return command.transform(Pair(response, OauthServiceProvider.VK))
            }
            // The value is passed to delay, which takes milliseconds, so a retryAfter of 500 waits
            // 500 ms; a null retryAfter means no wait and the next attempt follows at once.
            delay((error.retryAfter ?: 0).toLong())
        }
        // Reached only after five ErrorProcessingRequest answers in a row; the last response is
        // replaced by a generic TechnicalFailure.
        return command.transform(Pair(Result.Fail(TechnicalFailure()), OauthServiceProvider.VK))
    }


}
