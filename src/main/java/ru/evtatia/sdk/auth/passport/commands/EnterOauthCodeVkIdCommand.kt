/*
 * Holds the inputs for submitting a VK ID OAuth code within a process, and the transform that
 * turns the result, paired with a provider, into an ACTION.
 */
package ru.evtatia.sdk.auth.passport.commands

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.account.socialAccount.method.EnterOauthCodeResponse
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.march.Command

internal class EnterOauthCodeVkIdCommand<ACTION> constructor(
    val processId: String,
    val code:String?,
    val state:String,
    val redirectUrl: String?,
    val uuid: String?,
    override val transform: (Pair<Result<EnterOauthCodeResponse>, OauthServiceProvider>) -> ACTION
) : Command<Pair<Result<EnterOauthCodeResponse>, OauthServiceProvider>, ACTION>
