package app.payment

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

// Загрузка ресурса по абсолютному URL.
interface RemoteUrlApi {
    @GET
    suspend fun fetch(@Url absoluteUrl: String): Response<HtmlPage>
}
