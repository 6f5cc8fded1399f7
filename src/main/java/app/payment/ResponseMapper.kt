package app.payment

import com.google.gson.Gson
import retrofit2.Response
import spay.sdk.domain.model.response.ContentResponse

internal object ResponseMapper {

    /**
     * The body is mapped only if it is a Loader, otherwise data is null. A malformed error body
     * makes Gson throw.
     */
    fun Response<*>.toContentResponse(): ContentResponse<out Any> {
        val rawResponse = (this.body() as? Loader<*>)?.load()
        val errorResponse = this.errorBody()?.charStream()
            ?.let { Gson().fromJson(it, SPayErrorDto::class.java) }
            ?.load()

        return ContentResponse(
            data = rawResponse,
            error = errorResponse,
            httpStatus = this.raw().code
        )
    }
}
