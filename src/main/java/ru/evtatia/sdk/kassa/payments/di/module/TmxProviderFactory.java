/*
 * Dagger factory that takes no inputs and returns a new TmxProvider on each get(); the AppModule
 * is kept but unread, and AppComponent2's DoubleCheck makes this one instance per component.
 */
package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evtatia.sdk.kassa.payments.tmx.TmxProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TmxProviderFactory implements Factory<TmxProvider> {
    public final AppModule module;

    public TmxProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final TmxProvider get() {
        return new TmxProvider();
    }
}
