/*
 * Handles ZaltaFen commands: every command reaches `error`, which throws IllegalStateException
 * naming that command.
 */
package ru.evtatia.sdk.auth.socialAccounts.zaltaFen.impl

import ru.evtatia.sdk.auth.socialAccounts.zaltaFen.ZaltaFen
import ru.evtatia.sdk.march.Command

class ZaltaFenCommandProcessor() : ZaltaFen.CommandProcessor {

    override suspend fun invoke(command: Command<*, out ZaltaFen.Action>): ZaltaFen.Action = when {
        else -> error("can't execute command $command")
    }
}
