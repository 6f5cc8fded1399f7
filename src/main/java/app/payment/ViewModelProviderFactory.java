/*
 * Wraps the class-to-provider map from MapProviderFactory in a new MapViewModelFactory on each
 * get(). AppComponentImpl wraps eleven of these over one map in DoubleCheck, so each runs once and
 * keeps its own MapViewModelFactory.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModelProviderFactory<T> implements Factory<MapViewModelFactory<T>> {
    public final MapProviderFactory viewModelMap;

    public ViewModelProviderFactory(MapProviderFactory mapProviderFactory) {
        this.viewModelMap = mapProviderFactory;
    }

    @Override // javax.inject.Provider
    public final MapViewModelFactory<T> get() {
        Map map = (Map) this.viewModelMap.get();
        return new MapViewModelFactory<>(map);
    }
}
