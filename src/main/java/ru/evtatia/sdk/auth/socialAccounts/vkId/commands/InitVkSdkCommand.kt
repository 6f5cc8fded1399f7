/*
 * Declares a command whose result, a Result of VkIdSdkParameters, is turned by transform into the
 * caller's action type.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.commands

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.socialAccounts.vkId.domain.VkIdSdkParameters
import ru.evtatia.sdk.march.Command

internal class InitVkSdkCommand<ACTION>(
    val transform: (Result<VkIdSdkParameters>) -> ACTION
) : Command<Result<VkIdSdkParameters>, ACTION>
