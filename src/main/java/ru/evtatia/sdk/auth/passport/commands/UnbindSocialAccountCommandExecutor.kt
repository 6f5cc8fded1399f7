/*
 * Deletes the social account for the command's provider in a single repository call, with no
 * retry, and passes the result, paired with that provider, to the command's transform.
 */
package ru.evtatia.sdk.auth.passport.commands

import ru.evtatia.sdk.auth.api.account.socialAccount.SocialAccountRepository

internal class UnbindSocialAccountCommandExecutor<ACTION>(private val socialAccountRepository: SocialAccountRepository) :
    CommandExecutor<ACTION, UnbindSocialAccountCommand<ACTION>> {

    override suspend fun execute(command: UnbindSocialAccountCommand<ACTION>): ACTION = socialAccountRepository
        .deleteSocialAccount(command.serviceProvider)
        .let { Pair(it, command.serviceProvider) }
        .let(command.transform)

}
