/*
 * Dagger module holding one flag, which its only constructor fixes at false.
 */
package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.Module;

@Module
public final class FlagModule {
    public final boolean enabled;

    public FlagModule() {
        enabled = false;
    }
}
