package ru.evtatia.sdk.auth.account.socialAccount.model

/**
 * The OAuth service a social-account or login request names in oauthService.
 */
enum class OauthServiceProvider {
    APPLE,
    SBER
}
