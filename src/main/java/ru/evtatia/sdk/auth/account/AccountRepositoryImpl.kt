/*
 * Exposes the account operations of AccountRepository by forwarding each one to AccountApi with a
 * bearer authorization header built from the caller's token. The raw response goes through
 * parseResponse, and that runs inside execute, which produces the returned Result. The only state
 * the methods share is the api instance.
 */
package ru.evtatia.sdk.auth.account

import ru.evtatia.sdk.auth.Result
import ru.evtatia.sdk.auth.account.method.DisplayNameRequest
import ru.evtatia.sdk.auth.account.method.LanguageRequest
import ru.evtatia.sdk.auth.account.model.UserAccount
import ru.evtatia.sdk.auth.execute
import ru.evtatia.sdk.auth.parseResponse

internal class AccountRepositoryImpl(
    private val api: AccountApi
) : AccountRepository {

    /**
     * Puts "Bearer " in front of the token without changing it, so token abc becomes "Bearer abc".
     */
    private fun prepareAuthorizationHeader(token: String): String {
        return "Bearer $token"
    }

    override suspend fun account(
        token: String
    ): Result<UserAccount> = execute {
            parseResponse(
                response = api.account(
                    authorization = prepareAuthorizationHeader(token)
                )
            )
        }

    /**
     * The request object goes to the API unchanged, next to the header.
     */
    override suspend fun displayName(
        token: String,
        request: DisplayNameRequest
    ): Result<UserAccount> = execute {
        parseResponse(
            response = api.displayName(
                authorization = prepareAuthorizationHeader(token),
                request = request
            )
        )
    }

    override suspend fun language(
        token: String,
        request: LanguageRequest
    ): Result<UserAccount> = execute {
        parseResponse(
            response = api.language(
                authorization = prepareAuthorizationHeader(token),
                request = request
            )
        )
    }

    /**
     * Returns Result<Unit>, so a successful revoke yields no account data.
     */
    override suspend fun revoke(
        token: String
    ): Result<Unit> = execute {
        parseResponse(
            response = api.revoke(
                authorization = prepareAuthorizationHeader(token)
            )
        )
    }
}
