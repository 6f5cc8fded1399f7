/*
 * Turns a Retrofit response into a ContentResponse that holds the converted body, the parsed error
 * body and the HTTP status code.
 */
package app.payment

import com.google.gson.Gson
import retrofit2.Response
import spay.sdk.domain.model.response.ContentResponse

internal object ResponseMapper {

    fun toContentResponse(response: Response<*>): ContentResponse<out Any> {
        // A body that does not implement Loader gives null data instead of failing.
        val rawResponse = (response.body() as? Loader<*>)?.load()
        val errorResponse = response.errorBody()?.charStream()
            ?.let { Gson().fromJson(it, SPayErrorDto::class.java) }
            ?.load()

        return ContentResponse(
            data = rawResponse,
            error = errorResponse,
            httpStatus = response.raw().code
        )
    }
}
