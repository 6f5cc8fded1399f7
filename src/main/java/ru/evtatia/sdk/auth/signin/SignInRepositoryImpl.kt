/*
 * Implements the sign-in repository over SignInApi for a QR sign-in process given by its id. Each
 * method calls the matching API method inside execute and wraps the outcome in a Result.
 */
package ru.evtatia.sdk.auth.signin

import ru.evtatia.sdk.auth.Result
import ru.evtatia.sdk.auth.execute
import ru.evtatia.sdk.signInApi.SignInApi
import ru.evtatia.sdk.signInApi.model.SigninQrCheckResponse

internal class SignInRepositoryImpl(private val api: SignInApi) : SignInRepository {

    override suspend fun accept(
        signinQrProcessId: String
    ): Result<Unit> = execute {
        // The API's return value is ignored, so success means only that the call returned.
        api.accept(signinQrProcessId)
        Result.Success(Unit)
    }

    override suspend fun check(
        signinQrProcessId: String
    ): Result<SigninQrCheckResponse> = execute {
        Result.Success(api.check(signinQrProcessId))
    }

    override suspend fun decline(
        signinQrProcessId: String
    ): Result<Unit> = execute {
        api.decline(signinQrProcessId)
        Result.Success(Unit)
    }
}
