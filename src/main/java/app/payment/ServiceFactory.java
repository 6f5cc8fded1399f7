/*
 * Provides a new PaymentDataStore, typed as SdkStateStore, on each get(). CoreModule is used only
 * for a getClass() null check.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceFactory implements Factory<SdkStateStore> {
    public final CoreModule module;

    public ServiceFactory(CoreModule coreModule) {
        this.module = coreModule;
    }

    @Override // javax.inject.Provider
    public final SdkStateStore get() {
        this.module.getClass();
        return new PaymentDataStore();
    }
}
