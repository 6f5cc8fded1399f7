/*
 * Turns the results of profile requests into PassportProfile.Action values that the profile logic
 * consumes. Each transform is a pure `when` over Result: Success becomes an action carrying the
 * value or its `process`, and Fail becomes a failure action carrying the failure as is. The
 * social-account transforms take a pair of result and OauthServiceProvider, so the provider
 * reaches the success action or the provider-aware error mapping. Two private helpers unwrap
 * response bodies that can still report an error after a successful call, and they turn any
 * unexpected process type into a TechnicalFailure instead of throwing.
 */
package ru.evtatia.sdk.auth.passport.impl

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.account.emailChange.method.EmailSuccessResponse
import ru.evtatia.sdk.auth.api.account.model.ConnectSocialAccountEnterOAuthCode
import ru.evtatia.sdk.auth.api.account.model.ConnectSocialAccountFailure
import ru.evtatia.sdk.auth.api.account.model.ConnectSocialAccountSuccess
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.passwordChange.method.PasswordSuccessResponse
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneSuccessResponse
import ru.evtatia.sdk.auth.api.account.socialAccount.method.ConnectSocialAccountErrorResponse
import ru.evtatia.sdk.auth.api.account.socialAccount.method.ConnectSocialAccountResponse
import ru.evtatia.sdk.auth.api.account.socialAccount.method.ConnectSocialAccountSuccessResponse
import ru.evtatia.sdk.auth.api.account.socialAccount.method.EnterOauthCodeErrorResponse
import ru.evtatia.sdk.auth.api.account.socialAccount.method.EnterOauthCodeResponse
import ru.evtatia.sdk.auth.api.account.socialAccount.method.EnterOauthCodeSuccessResponse
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.VkOauthCodeParameters
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.api.model.toSocialAccountFailure
import ru.evtatia.sdk.auth.passport.PassportProfile

fun accountTransform(result: Result<UserAccount>): PassportProfile.Action = when (result) {
    is Result.Success -> {
        PassportProfile.Action.AccountSuccess(
            account = result.value
        )
    }
    is Result.Fail -> {
        PassportProfile.Action.AccountFailed(
            failure = result.value
        )
    }
}

/**
 * Reads the same account result as accountTransform, but a success starts the email flow with the
 * loaded account rather than reporting it; failures share AccountFailed.
 */
fun emailAccountTransform(result: Result<UserAccount>): PassportProfile.Action = when (result) {
    is Result.Success -> {
        PassportProfile.Action.StartEmailProcess(
            account = result.value
        )
    }
    is Result.Fail -> {
        PassportProfile.Action.AccountFailed(
            failure = result.value
        )
    }
}

/**
 * The provider from `second` is used only on success, so the action names which link was removed;
 * a failure carries only the failure.
 */
fun unbindSocialAccountTransform(
    result: Pair<Result<UserAccount>, OauthServiceProvider>
): PassportProfile.Action = when (val response = result.first) {
    is Result.Success -> {
        PassportProfile.Action.UnbindSocialAccountSuccess(
            account = response.value,
            type = result.second
        )
    }
    is Result.Fail -> {
        PassportProfile.Action.UnbindSocialAccountFailed(
            failure = response.value
        )
    }
}

/**
 * Only `process` is forwarded from the success response. A failure becomes the email-specific
 * ChangeEmailFailed rather than AccountFailed.
 */
fun setEmailTransform(result: Result<EmailSuccessResponse>): PassportProfile.Action = when (result) {
    is Result.Success -> {
        PassportProfile.Action.SetEmailSuccess(
            process = result.value.process
        )
    }
    is Result.Fail -> {
        PassportProfile.Action.ChangeEmailFailed(
            failure = result.value
        )
    }
}

/**
 * Mirrors setEmailTransform for the password flow: `process` on success, ChangePasswordFailed on
 * failure.
 */
fun setPasswordTransform(result: Result<PasswordSuccessResponse>): PassportProfile.Action = when (result) {
    is Result.Success -> {
        PassportProfile.Action.SetPasswordSuccess(
            process = result.value.process
        )
    }
    is Result.Fail -> {
        PassportProfile.Action.ChangePasswordFailed(
            failure = result.value
        )
    }
}

/**
 * Mirrors setEmailTransform for the phone flow: `process` on success, ChangePhoneFailed on
 * failure.
 */
fun setPhoneTransform(result: Result<PhoneSuccessResponse>): PassportProfile.Action = when (result) {
    is Result.Success -> {
        PassportProfile.Action.SetPhoneSuccess(
            process = result.value.process
        )
    }
    is Result.Fail -> {
        PassportProfile.Action.ChangePhoneFailed(
            failure = result.value
        )
    }
}

/**
 * A failed call becomes BindingSocialAccountFailed directly. A successful call is passed to the
 * helper because its body may still hold an error or an unexpected process.
 */
fun startBindingSocialAccountTransform(
    result: Pair<Result<ConnectSocialAccountResponse>, OauthServiceProvider>
): PassportProfile.Action = when (val response = result.first) {
    is Result.Success -> handleConnectSocialAccountResponseFromStartBindingSocialAccountTransform(response.value, result.second)
    is Result.Fail -> PassportProfile.Action.BindingSocialAccountFailed(
        failure = response.value
    )
}

/**
 * Second binding step, after the OAuth code is entered. It splits the result the same way as
 * startBindingSocialAccountTransform, with its own helper.
 */
fun enterOAuthCodeSocialAccountTransform(
    result: Pair<Result<EnterOauthCodeResponse>, OauthServiceProvider>
): PassportProfile.Action = when (val response = result.first) {
    is Result.Success -> handleEnterOauthCodeResponseFromEnterOAuthCodeSocialAccountTransform(response.value, result.second)
    is Result.Fail -> PassportProfile.Action.BindingSocialAccountFailed(
        failure = response.value
    )
}

/**
 * State for an OAuth code.
 * @return an empty string for parameter types other than Sber and VK.
 */
internal fun OauthCodeParameters.getState() = when (this) {
    is SberOauthCodeParameters -> state
    is VkOauthCodeParameters -> state
    else -> ""
}

private fun handleConnectSocialAccountResponseFromStartBindingSocialAccountTransform(
    result: ConnectSocialAccountResponse,
    serviceProvider: OauthServiceProvider
): PassportProfile.Action = when (result) {
    is ConnectSocialAccountSuccessResponse -> {
        // The process type decides the outcome: continue to code entry, report a domain error, or
        // treat the result as technical.
        when (val value = result.process) {
            is ConnectSocialAccountEnterOAuthCode -> {
                // EnterOAuthCode means binding is not finished yet; the next step's result goes
                // through enterOAuthCodeSocialAccountTransform.
                PassportProfile.Action.StartBindingSocialAccountSuccess(process = value)
            }
            is ConnectSocialAccountFailure -> {
                // A failure inside a successful body is mapped together with the provider, unlike
                // the error response below, which goes through toFailure without it.
                PassportProfile.Action.BindSocialAccountError(
                    error = value.error.toSocialAccountFailure(serviceProvider)
                )
            }
            else -> {
                // Any process type not matched above becomes a TechnicalFailure, so a new server
                // variant does not throw here.
                PassportProfile.Action.BindingSocialAccountFailed(
                    failure = TechnicalFailure()
                )
            }
        }
    }
    is ConnectSocialAccountErrorResponse -> {
        // An error body becomes BindSocialAccountError, not BindingSocialAccountFailed, which
        // keeps server-reported errors apart from failed calls.
        PassportProfile.Action.BindSocialAccountError(
            error = result.error.toFailure()
        )
    }
}

private fun handleEnterOauthCodeResponseFromEnterOAuthCodeSocialAccountTransform(
    result: EnterOauthCodeResponse,
    serviceProvider: OauthServiceProvider
): PassportProfile.Action = when (result) {
    is EnterOauthCodeSuccessResponse -> {
        // At this stage a success holds the linked account, so the provider is attached to tell
        // which social account was bound.
        when (val process = result.process) {
            is ConnectSocialAccountSuccess -> {
                PassportProfile.Action.BindSocialAccountSuccess(
                    account = process.account,
                    socialAccountProvider = serviceProvider
                )
            }
            is ConnectSocialAccountFailure -> {
                // Provider-aware mapping, the same as the failure case in the start-binding
                // helper.
                PassportProfile.Action.BindSocialAccountError(
                    error = process.error.toSocialAccountFailure(serviceProvider)
                )
            }
            else -> PassportProfile.Action.BindingSocialAccountFailed(
                failure = TechnicalFailure()
            )
        }
    }
    is EnterOauthCodeErrorResponse -> {
        // An error body maps without the provider, matching the start-binding helper.
        PassportProfile.Action.BindSocialAccountError(
            error = result.error.toFailure()
        )
    }
}
