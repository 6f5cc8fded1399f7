/*
 * Empty Dagger module that AppComponent2 passes to four factories as their module argument.
 */
package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.Module;

@Module
public final class EmptyModule2 {
}
