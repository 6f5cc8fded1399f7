/*
 * Dagger factory that wraps SharedPreferences, obtained from the PreferencesModule, in a new
 * SecureStorage on each get(). The EmptyModule2 is stored but never read.
 */
package ru.evtatia.sdk.kassa.payments.di.module;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SecureStorageFactory implements Factory<SecureStorage> {
    public final EmptyModule2 module;

    public final PreferencesModule preferencesProvider;

    public SecureStorageFactory(EmptyModule2 module, PreferencesModule preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final SecureStorage get() {
        // preferencesProvider is called directly, with no memoizing wrapper, so every get() here
        // asks the PreferencesModule again.
        SharedPreferences preferences = preferencesProvider.get();
        return new SecureStorage(preferences);
    }
}
