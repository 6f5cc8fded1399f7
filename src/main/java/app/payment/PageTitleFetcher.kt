/*
 * Fetches each agreement link and stores its page title keyed by link, in the order the links are
 * given. It then hands the finished map to SPayDataContract. run delegates here and ignores
 * dispatcher and flag.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher

class PageTitleFetcher(
    private val client: RemoteUrlApi,
    private val sPayDataContract: SPayDataContract
) : AsyncAction<GetAgreementLinksTitlesRequestParams>() {
    override suspend fun run(
        params: GetAgreementLinksTitlesRequestParams,
        dispatcher: CoroutineDispatcher,
        flag: Boolean
    ) = fetchTitles(params)

    suspend fun fetchTitles(params: GetAgreementLinksTitlesRequestParams) {
        val map = LinkedHashMap<String, String>()
        params.links.forEach {
            val response = client.fetch(it)
            // A failed response leaves the link out of the map. A successful one with no body,
            // content or title stores an empty string.
            if (response.isSuccessful) {
                map[it] = response.body()?.content?.title() ?: ""
            }
        }
        sPayDataContract.setLinksWithTitles(map)
    }
}
