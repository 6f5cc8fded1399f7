/*
 * Hands out a new ApiCallHandler on every get(); the settings module is only dereferenced through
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
public final class OrderFactory implements Factory<ApiCallHandler> {
    public final SettingsModule module;

    @Override
    public final ApiCallHandler get() {
        this.module.getClass();
        return new ApiCallHandler();
    }

    public OrderFactory(SettingsModule settingsModule) {
        this.module = settingsModule;
    }
}
