package com.jalvaren.baby_scope.data

import com.jalvaren.baby_scope.common.exceptions.ApiException
import com.yandex.metrica.YandexMetrica
import io.reactivex.Single

/**
 * Default mapper for error check, passes the response on unchanged when it has no error
 */

fun <T> Single<ResponseData<T>>.checkForError(): Single<ResponseData<T>> {
    // Any non-null data passes whatever the status; null data passes only with status 200 and an
    // empty error.
    return map { response ->
        when {
            //normal
            (response.data !is List<*>? && response.data != null)
                    || response.data != null || (response.status == 200 && response.error==""
                            )
              -> response

            (response.data is List<*>? || response.data == null) && response.data == null
                    && response.status != 200
             -> {//error when data null
                // Thrown inside map, so the Single ends with onError.
                YandexMetrica.reportEvent("Error DM:  " + response.error + " + " + response.code)
                throw ApiException(response.error)
            }

            // Reached only with a non-empty error, since status 200 with an empty error already
            // passed.
            response.data == null && response.status == 200 -> {//error when data null
                YandexMetrica.reportEvent("Error DM:  " + response.error + " + " + response.code)
                throw ApiException(response.error)
            }
            else
            ->  response
        }
    }
}

/**
 * The same check called as a function rather than on the receiver.
 */
@JvmName("checkForErrorOf")
fun <T> checkForError(single: Single<ResponseData<T>>): Single<ResponseData<T>> = single.checkForError()

/**
 * Answers that come without the envelope carry no error field: they pass unchanged, and HTTP
 * errors already end the Single through RxErrorHandlingCallAdapterFactory.
 */
@JvmName("checkForErrorPlain")
fun <T : Any> Single<T>.checkForError(): Single<T> = this
