/*
 * Provides a new BnplHandler on each get(). ConfigModule is used only through getClass(), which
 * throws NullPointerException if the module is null.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EmptyModelFactory implements Factory<BnplHandler> {
    public final ConfigModule module;

    public EmptyModelFactory(ConfigModule configModule) {
        this.module = configModule;
    }

    @Override // javax.inject.Provider
    public final BnplHandler get() {
        this.module.getClass();
        return new BnplHandler();
    }
}
