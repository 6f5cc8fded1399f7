/*
 * Returns a new DeviceSystemProperties on every get(); the stored module is only touched by
 * getClass(), which throws NullPointerException when it is null.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlowFactory implements Factory<DeviceSystemProperties> {
    public final FingerprintModule module;

    @Override
    public final DeviceSystemProperties get() {
        this.module.getClass();
        return new DeviceSystemProperties();
    }

    public FlowFactory(FingerprintModule fingerprintModule) {
        this.module = fingerprintModule;
    }
}
