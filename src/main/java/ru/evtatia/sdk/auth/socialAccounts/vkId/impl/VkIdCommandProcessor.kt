/*
 * Routes VkId commands to their executors. Only InitVkSdkCommand is handled, and the action its
 * executor returns, possibly null, is passed back. Any other command makes error throw
 * IllegalStateException.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.impl

import ru.evtatia.sdk.auth.socialAccounts.vkId.VkId
import ru.evtatia.sdk.auth.socialAccounts.vkId.commands.CommandExecutor
import ru.evtatia.sdk.auth.socialAccounts.vkId.commands.InitVkSdkCommand
import ru.evtatia.sdk.march.Command

internal class VkIdCommandProcessor(private val initVkSdkCommandExecutor: CommandExecutor<VkId.Action, InitVkSdkCommand<VkId.Action>>) :
    VkId.CommandProcessor {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(command: Command<*, VkId.Action>): VkId.Action? {
        return when (command) {
            is InitVkSdkCommand<*> ->  initVkSdkCommandExecutor.execute(command as InitVkSdkCommand<VkId.Action>)
            else -> error("can't execute command $command")
        }
    }
}
