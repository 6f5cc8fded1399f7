/*
 * Dagger factory that returns a new HttpFailureMapper over the Jackson base object mapper on each
 * get(). The AppModule is stored but never read, and AppComponent2 memoizes the result per
 * component.
 */
package ru.evtatia.sdk.kassa.payments.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evtatia.sdk.kassa.payments.api.JacksonBaseObjectMapperKt;
import ru.evtatia.sdk.kassa.payments.api.failures.FailureMapper;
import ru.evtatia.sdk.kassa.payments.api.failures.HttpFailureMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiFailureMapperFactory implements Factory<FailureMapper> {
    public final AppModule module;

    public ApiFailureMapperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final FailureMapper get() {
        return new HttpFailureMapper(JacksonBaseObjectMapperKt.getJacksonBaseObjectMapper());
    }
}
