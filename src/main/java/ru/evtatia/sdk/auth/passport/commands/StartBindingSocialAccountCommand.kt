/*
 * Asks to start binding a social account for one OAuth provider; the transform turns the connect
 * result, paired with that same provider, into an ACTION.
 */
package ru.evtatia.sdk.auth.passport.commands

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.account.socialAccount.method.ConnectSocialAccountResponse
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.march.Command

internal class StartBindingSocialAccountCommand<ACTION> constructor(
    val serviceProvider: OauthServiceProvider,
    override val transform: (Pair<Result<ConnectSocialAccountResponse>, OauthServiceProvider>) -> ACTION
) : Command<Pair<Result<ConnectSocialAccountResponse>, OauthServiceProvider>, ACTION>
