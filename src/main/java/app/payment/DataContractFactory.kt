/*
 * Builds a new StateWrapper on every get call, wrapping whatever SpayStateStore the provider
 * returns at that moment; the module takes no part.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataContractFactory(
    private val module: StorageModule,
    private val dataContractProvider: Provider<SpayStateStore>,
) : Factory<StateWrapper> {
    override fun get(): StateWrapper {
        val provided = StateWrapper(dataContractProvider.get())
        return provided
    }
}
