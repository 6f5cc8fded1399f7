/*
 * The Builder collects a FlowModule and an AppComponent, and build checks both before creating
 * FlowComponentImpl. The impl passes error-processor and preferences requests on to the
 * AppComponent. inject and provideCicerone both read the same DoubleCheck provider.
 */
package com.jalvaren.baby_scope.di.component;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor;
import com.jalvaren.baby_scope.di.module.FlowModule;
import com.jalvaren.baby_scope.di.module.FlowModule_ProvideCiceroneFactory;
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository;
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A flow (one tab) holds its own Cicerone, made once per component; the error processor and the
 * preferences come from the AppComponent.
 */
@DaggerGenerated
public final class DaggerFlowComponent {

  /**
   * Private, so instances come only through builder().
   */
  private DaggerFlowComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public FlowModule flowModule;

    public AppComponent appComponent;

    public Builder flowModule(FlowModule flowModule) {
      // A null module fails here with NullPointerException rather than later in build.
      this.flowModule = Preconditions.checkNotNull(flowModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FlowComponent build() {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(flowModule, FlowModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FlowComponentImpl(flowModule, appComponent);
    }
  }

  public static final class FlowComponentImpl implements FlowComponent {
    public final AppComponent appComponent;

    public final Provider<Cicerone<Router>> provideCiceroneProvider;

    public FlowComponentImpl(FlowModule flowModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      // DoubleCheck calls the module on the first get and caches the result for this component;
      // another component built from a new builder gets its own Cicerone.
      this.provideCiceroneProvider = DoubleCheck.provider(new FlowModule_ProvideCiceroneFactory(flowModuleParam));
    }

    @Override
    public ErrorProcessor bindErrorConverter() {
      // Asks the AppComponent on each call; checkNotNullFromComponent throws if that returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.bindErrorConverter());
    }

    @Override
    public void inject(TabNavigationFragment tabNavigationFragment) {
      // Assigns the field directly, so TabNavigationFragment.cicerone must not be private.
      tabNavigationFragment.cicerone = provideCiceroneProvider.get();
    }

    @Override
    public SharedPreferencesRepository provideSharedPreferences() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideSharedPreferences());
    }

    @Override
    public Cicerone<Router> provideCicerone() {
      return provideCiceroneProvider.get();
    }
  }
}
