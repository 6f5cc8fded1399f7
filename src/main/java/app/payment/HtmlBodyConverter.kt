/*
 * Lets Retrofit return parsed HTML. The factory hands out this converter only when the requested
 * type is exactly HtmlPage, and the converter reads the whole body as a string before parsing.
 */
package app.payment

import java.lang.reflect.Type
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converts HTML bodies to [HtmlPage]s using Jsoup.
 *
 */
class HtmlBodyConverter private constructor() : Converter<ResponseBody, HtmlPage> {
    override fun convert(responseBody: ResponseBody): HtmlPage {
        return HtmlPage(Jsoup.parse(responseBody.string()))
    }

    companion object {
        val converterFactory = object : Converter.Factory() {
            override fun responseBodyConverter(
                type: Type,
                annotations: Array<Annotation>,
                retrofit: Retrofit
            ) = when (type) {
                // Returning null for other types lets Retrofit try the next registered factory.
                HtmlPage::class.java -> HtmlBodyConverter()
                else -> null
            }
        }
    }
}
