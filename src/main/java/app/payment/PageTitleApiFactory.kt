/*
 * Supplies a PageTitleApi on each get call by taking an instance from the Retrofit factory and
 * calling create with the PageTitleApi interface class.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PageTitleApiFactory(
    private val module: NetworkModule,
    private val retrofitProvider: RetrofitFactory2,
) : Factory<PageTitleApi> {
    override fun get(): PageTitleApi {
        val retrofit = retrofitProvider.get()
        val api = retrofit.create(PageTitleApi::class.java)
        return api
    }
}
