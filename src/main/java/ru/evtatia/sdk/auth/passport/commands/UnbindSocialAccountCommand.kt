/*
 * Asks to remove the binding of one social account provider; the transform maps the resulting
 * UserAccount result, paired with that provider, to an ACTION.
 */
package ru.evtatia.sdk.auth.passport.commands

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.march.Command

internal class UnbindSocialAccountCommand<ACTION> constructor(
    val serviceProvider: OauthServiceProvider,
    override val transform: (Pair<Result<UserAccount>, OauthServiceProvider>) -> ACTION
) : Command<Pair<Result<UserAccount>, OauthServiceProvider>, ACTION>
