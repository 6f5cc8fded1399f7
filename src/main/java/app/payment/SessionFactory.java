/*
 * Returns a new AppContext on every get(), so each consumer built through it gets its own
 * instance; the module is only null-checked through getClass().
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionFactory implements Factory<AppContext> {
    public final ApiClientModule module;

    @Override
    public final AppContext get() {
        this.module.getClass();
        return new AppContext();
    }

    public SessionFactory(ApiClientModule apiClientModule) {
        this.module = apiClientModule;
    }
}
