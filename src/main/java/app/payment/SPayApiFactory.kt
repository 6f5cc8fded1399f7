/*
 * Dagger factory that builds the PaymentApi service from the Retrofit instance the provider
 * supplies, on each get call.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import retrofit2.Retrofit

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class SPayApiFactory(
    private val module: NetworkModule,
    private val retrofitProvider: RetrofitFactory
) : Factory<PaymentApi> {
    override fun get(): PaymentApi {
        // The provider's result is cast, so anything other than a Retrofit instance throws
        // ClassCastException here.
        val retrofit = retrofitProvider.get() as Retrofit
        val api = module.javaClass.let {
            retrofit.create(PaymentApi::class.java)
        }
        return api
    }
}
