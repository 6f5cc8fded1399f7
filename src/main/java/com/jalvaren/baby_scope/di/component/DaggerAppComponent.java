/*
 * Wires the application's dependency graph by hand and fills fields of activities, presenters, a
 * messaging service, repositories and use cases. A Builder collects the ApplicationModule,
 * NavigationModule and WebModule and passes them to AppComponentImpl; only the navigation module
 * gets a default. The AppComponentImpl constructor wraps each shared dependency in a DoubleCheck
 * provider. As a result, the context, Gson, token storage, Retrofit, API, resource provider, error
 * processor, navigator holder and router are each created on first get() and then reused. Shared
 * preferences are instead requested from ApplicationModule on every injection. Most use-case
 * injections create a repository and pass it back through the component returned by
 * App.Companion.getComponent() so that it receives the API.
 */
package com.jalvaren.baby_scope.di.component;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.jalvaren.baby_scope.API;
import com.jalvaren.baby_scope.App;
import com.jalvaren.baby_scope.AuthActivity;
import com.jalvaren.baby_scope.MyFirebaseMessagingService;
import com.jalvaren.baby_scope.common.ContextResourceProvider_Factory;
import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultErrorProcessor_Factory;
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor;
import com.jalvaren.baby_scope.di.module.ApplicationModule;
import com.jalvaren.baby_scope.di.module.ApplicationModule_ProvideGsonFactory;
import com.jalvaren.baby_scope.di.module.ApplicationModule_ProvideSharedPreferencesFactory;
import com.jalvaren.baby_scope.di.module.ApplicationModule_ProvidesContextFactory;
import com.jalvaren.baby_scope.di.module.AuthTokenStorageImpl_Factory;
import com.jalvaren.baby_scope.di.module.NavigationModule;
import com.jalvaren.baby_scope.di.module.NavigationModule_ProvideNavigatorHolderFactory;
import com.jalvaren.baby_scope.di.module.NavigationModule_ProvideRouterFactory;
import com.jalvaren.baby_scope.di.module.WebModule;
import com.jalvaren.baby_scope.di.module.WebModule_ApiServiceHolderFactory;
import com.jalvaren.baby_scope.di.module.WebModule_ProvidesApiFactory;
import com.jalvaren.baby_scope.di.module.WebModule_ProvidesNameRepositoryFactory;
import com.jalvaren.baby_scope.di.module.WebModule_ProvidesRetrofitFactory;
import com.jalvaren.baby_scope.repository.AchievementRepository;
import com.jalvaren.baby_scope.repository.AttemptRepository;
import com.jalvaren.baby_scope.repository.AuthRepository;
import com.jalvaren.baby_scope.repository.FamilyRepository;
import com.jalvaren.baby_scope.repository.FeedbackRepository;
import com.jalvaren.baby_scope.repository.NameRepository;
import com.jalvaren.baby_scope.repository.NoteRepository;
import com.jalvaren.baby_scope.repository.PayRepository;
import com.jalvaren.baby_scope.repository.PredictionsRepository;
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository;
import com.jalvaren.baby_scope.repository.SubscriptionRepository;
import com.jalvaren.baby_scope.splash.SplashPresenter;
import com.jalvaren.baby_scope.ui.AuthPresenter;
import com.jalvaren.baby_scope.ui.ai_names.ai_generated.GeneratedAiNamesPresenter;
import com.jalvaren.baby_scope.ui.ai_names.input.AiPresenter;
import com.jalvaren.baby_scope.ui.ai_names.name_info.AiNameInfoPresenter;
import com.jalvaren.baby_scope.ui.compability.CompabilityPresenter;
import com.jalvaren.baby_scope.ui.compatibility_input.CompabilityInputPresenter;
import com.jalvaren.baby_scope.ui.compatibility_paywall.CompabilityPaywallPresenter;
import com.jalvaren.baby_scope.ui.date_wedding.DateWeddingPresenter;
import com.jalvaren.baby_scope.ui.init_info.all_data.AllDataParentPresenter;
import com.jalvaren.baby_scope.ui.init_info.baby_birth.BabyBirthPresenter;
import com.jalvaren.baby_scope.ui.init_info.baby_info.BabyInfoPresenter;
import com.jalvaren.baby_scope.ui.init_info.chars_baby.CharsBabyPresenter;
import com.jalvaren.baby_scope.ui.init_info.chars_parents.CharsMotherPresenter;
import com.jalvaren.baby_scope.ui.init_info.congratulation_subs.CongratulationIntroPresenter;
import com.jalvaren.baby_scope.ui.init_info.description_name.NameDescriptionInputPresenter;
import com.jalvaren.baby_scope.ui.init_info.father_info.FatherInfoPresenter;
import com.jalvaren.baby_scope.ui.init_info.gender_baby.GenderBabyPresenter;
import com.jalvaren.baby_scope.ui.init_info.gender_input.DateWeddingInputPresenter;
import com.jalvaren.baby_scope.ui.init_info.mother_info.MotherInfoPresenter;
import com.jalvaren.baby_scope.ui.init_info.parents_input.ParentsInputPresenter;
import com.jalvaren.baby_scope.ui.init_info.pregnant_question.PregnantPresenter;
import com.jalvaren.baby_scope.ui.init_info.survey_web_view.SurveyWebPresenter;
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity;
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewPresenter;
import com.jalvaren.baby_scope.ui.musics.MusicsPresenter;
import com.jalvaren.baby_scope.ui.test_attempt.TestAttemptPresenter;
import com.jalvaren.baby_scope.ui.intro.IntroActivity;
import com.jalvaren.baby_scope.ui.intro.fakeloader.FakeLoaderAuthPresenter;
import com.jalvaren.baby_scope.ui.intro.paywall_intro.PaywallStartPresenter;
import com.jalvaren.baby_scope.ui.main.MainActivity;
import com.jalvaren.baby_scope.ui.main.MainPresenter;
import com.jalvaren.baby_scope.ui.name_destiny.NameDestinyPresenter;
import com.jalvaren.baby_scope.ui.paywall.PaywallPresenter;
import com.jalvaren.baby_scope.ui.paywall_destiny.PaywallDestinyPresenter;
import com.jalvaren.baby_scope.ui.paywall_wedding.PaywallWeddingPresenter;
import com.jalvaren.baby_scope.ui.pregnancy_journal.add_note.AddNotePresenter;
import com.jalvaren.baby_scope.ui.subscription_intro.SubscriptionsIntroPresenter;
import com.jalvaren.baby_scope.ui.webview.WebViewPresenter;
import com.jalvaren.baby_scope.ui.phone_code_fragment.PhoneCodePresenter;
import com.jalvaren.baby_scope.ui.phone_registration.PhoneRegistrationPresenter;
import com.jalvaren.baby_scope.ui.music.MusicPresenter;
import com.jalvaren.baby_scope.ui.names_general.favourite_general_name.FavouriteGeneralNamePresenter;
import com.jalvaren.baby_scope.ui.affirmations_category.mom.CategoriesMomPresenter;
import com.jalvaren.baby_scope.ui.superstitions.SuperstitionsPresenter;
import com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment.GenderLibraryNamesPresenter;
import com.jalvaren.baby_scope.usecase.AchievementUseCase;
import com.jalvaren.baby_scope.usecase.AiNameUseCase;
import com.jalvaren.baby_scope.usecase.AttemptUseCase;
import com.jalvaren.baby_scope.usecase.AuthUseCase;
import com.jalvaren.baby_scope.usecase.FamilyUseCase;
import com.jalvaren.baby_scope.usecase.FeedbackUseCase;
import com.jalvaren.baby_scope.usecase.NameUseCase;
import com.jalvaren.baby_scope.usecase.NoteUseCase;
import com.jalvaren.baby_scope.usecase.PayUseCase;
import com.jalvaren.baby_scope.usecase.PredictionsUseCase;
import com.jalvaren.baby_scope.usecase.SubscriptionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Has no state of its own; an AppComponent is obtained from it only through builder().build().
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * The constructor is private, so the class is never instantiated and callers go through the
   * static builder() method.
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a fresh Builder on each call. Two separate builds therefore give two independent
   * components, each with its own set of DoubleCheck caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three modules before build(). The setters can be called in any order, and a later
   * call to the same setter replaces the module stored earlier.
   */
  public static final class Builder {
    /**
     * These fields are public, so they can be written directly, skipping the null checks in the
     * setters. build() still rejects a null application or web module.
     */
    public ApplicationModule applicationModule;

    public NavigationModule navigationModule;

    public WebModule webModule;

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so a setter can
      // never store null. A module that is never set simply stays null until build() checks it.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder webModule(WebModule webModule) {
      this.webModule = Preconditions.checkNotNull(webModule);
      return this;
    }

    /**
     * Validates and assembles in one step. ApplicationModule and WebModule must have been
     * supplied, while NavigationModule is optional.
     */
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException if the module is still null, because
      // the factories created in the constructor need a real module instance to call into.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // The default module is written back into the Builder. A second build() on the same Builder
      // therefore reuses that instance instead of creating another.
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      // This check runs after the navigation default is applied, but the order between these steps
      // does not matter, since each touches a different field.
      Preconditions.checkBuilderRequirement(webModule, WebModule.class);
      // Creates a new AppComponentImpl on each call; the Builder keeps nothing except the modules.
      return new AppComponentImpl(applicationModule, navigationModule, webModule);
    }
  }

  /**
   * The working component. Its fields are providers, and each inject method copies values from
   * them into the target's fields. Every target must therefore expose those fields so that this
   * class can assign them.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Kept so that shared preferences can be requested from the module on every injection, without
     * going through a cached provider.
     */
    public final ApplicationModule applicationModule;

    /**
     * Kept for WebModule's name-repository factory method, which is called directly each time a
     * name-based use case is injected.
     */
    public final WebModule webModule;

    /**
     * Raw Provider types here and in several fields below depend on the unchecked casts in the
     * constructor. The typed fields (API, error processor, navigator holder, router) are the ones
     * the inject methods read.
     */
    public final Provider providesContextProvider;

    public final Provider provideGsonProvider;

    /**
     * Token storage is cached, so the single Retrofit instance built from this component receives
     * one storage object for the component's lifetime.
     */
    public final Provider bindAuthTokenStorageProvider;

    public final Provider apiServiceHolderProvider;

    public final Provider providesRetrofitProvider;

    /**
     * One API instance, shared by every repository injected through this component.
     */
    public final Provider<API> providesApiProvider;

    public final Provider bindResourceProvider;

    /**
     * The error processor is created once from the resource provider. It is handed to every
     * presenter that takes one and returned by bindErrorConverter().
     */
    public final Provider<ErrorProcessor> bindErrorConverterProvider;

    /**
     * The navigator holder and router both come from the one NavigationModule and are cached.
     * Every activity receives the same holder, and every activity and presenter receives the same
     * router.
     */
    public final Provider<NavigatorHolder> provideNavigatorHolderProvider;

    public final Provider<Router> provideRouterProvider;

    /**
     * Order matters in this constructor. Each factory receives references to providers already
     * stored in fields, so a dependency must be assigned before anything that takes it. Moving a
     * line above its dependency would pass null into the factory.
     */
    @SuppressWarnings("unchecked")
    public AppComponentImpl(ApplicationModule applicationModuleParam,
        NavigationModule navigationModuleParam, WebModule webModuleParam) {
      // The modules are stored, rather than used only here, because the preference and
      // name-repository factory methods are called later against them.
      this.applicationModule = applicationModuleParam;
      this.webModule = webModuleParam;
      // DoubleCheck.provider memoizes its result: the first get() runs the factory under a lock,
      // and later get() calls return the same object. Nothing is actually built in this
      // constructor; each object is built on first request.
      this.providesContextProvider = DoubleCheck.provider(new ApplicationModule_ProvidesContextFactory(applicationModuleParam));
      this.provideGsonProvider = DoubleCheck.provider(new ApplicationModule_ProvideGsonFactory(applicationModuleParam));
      // Token storage depends on preferences through a plain factory. Because the storage itself
      // is wrapped in DoubleCheck, it is built only once.
      this.bindAuthTokenStorageProvider = DoubleCheck.provider(new AuthTokenStorageImpl_Factory(new ApplicationModule_ProvideSharedPreferencesFactory(applicationModuleParam)));
      // The API service holder is assigned before Retrofit because the Retrofit factory takes this
      // provider as an argument.
      this.apiServiceHolderProvider = DoubleCheck.provider(new WebModule_ApiServiceHolderFactory(webModuleParam));
      // Retrofit needs both the token storage and the service holder, so both of those providers
      // must already be assigned above this line.
      this.providesRetrofitProvider = DoubleCheck.provider(new WebModule_ProvidesRetrofitFactory(webModuleParam, bindAuthTokenStorageProvider, apiServiceHolderProvider));
      // The API is derived from the cached Retrofit. The raw cast lets the factory be stored in
      // the typed field.
      this.providesApiProvider = DoubleCheck.provider((Provider) new WebModule_ProvidesApiFactory(webModuleParam, providesRetrofitProvider));
      // Starts a chain of three steps: the context leads to the resource provider, which leads to
      // the error processor. Each step is cached, so the whole chain is built on the first request
      // for an error processor.
      this.bindResourceProvider = DoubleCheck.provider((Provider) new ContextResourceProvider_Factory(providesContextProvider));
      this.bindErrorConverterProvider = DoubleCheck.provider((Provider) new DefaultErrorProcessor_Factory(bindResourceProvider));
      // Navigation objects have no dependencies beyond the module, so their position in this
      // constructor is free.
      this.provideNavigatorHolderProvider = DoubleCheck.provider((Provider) new NavigationModule_ProvideNavigatorHolderFactory(navigationModuleParam));
      this.provideRouterProvider = DoubleCheck.provider((Provider) new NavigationModule_ProvideRouterFactory(navigationModuleParam));
    }

    /**
     * Activities that host navigation receive both the holder and the router. Because both come
     * from cached providers, repeated injections hand out the same objects.
     */
    @Override
    public void inject(AuthActivity authActivity) {
      authActivity.navigatorHolder = provideNavigatorHolderProvider.get();
      authActivity.router = provideRouterProvider.get();
      // Preferences come straight from the module method on each call. Whether two targets share
      // one instance is therefore decided by ApplicationModule, not by this component.
      authActivity.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    /**
     * Only preferences are set here; this service receives no navigation or API objects.
     */
    @Override
    public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
      myFirebaseMessagingService.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    /**
     * Each repository injection only sets api from the cached provider, so all ten repositories
     * share one API instance.
     */
    @Override
    public void inject(AchievementRepository achievementRepository) {
      achievementRepository.api = providesApiProvider.get();
    }

    @Override
    public void inject(AttemptRepository attemptRepository) {
      attemptRepository.api = providesApiProvider.get();
    }

    @Override
    public void inject(AuthRepository authRepository) {
      authRepository.api = providesApiProvider.get();
    }

    @Override
    public void inject(FamilyRepository familyRepository) {
      familyRepository.api = providesApiProvider.get();
    }

    @Override
    public void inject(FeedbackRepository feedbackRepository) {
      feedbackRepository.api = providesApiProvider.get();
    }

    @Override
    public void inject(NameRepository nameRepository) {
      nameRepository.api = providesApiProvider.get();
    }

    @Override
    public void inject(NoteRepository noteRepository) {
      noteRepository.api = providesApiProvider.get();
    }

    @Override
    public void inject(PayRepository payRepository) {
      payRepository.api = providesApiProvider.get();
    }

    @Override
    public void inject(PredictionsRepository predictionsRepository) {
      predictionsRepository.api = providesApiProvider.get();
    }

    @Override
    public void inject(SubscriptionRepository subscriptionRepository) {
      subscriptionRepository.api = providesApiProvider.get();
    }

    /**
     * The two preference fields are filled by separate module calls, so they hold the same object
     * only if the module returns a shared instance.
     */
    @Override
    public void inject(SplashPresenter splashPresenter) {
      splashPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
      splashPresenter.preferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
      // The error processor is created on the first such get() anywhere in the component and
      // reused afterwards.
      splashPresenter.errorProcessor = bindErrorConverterProvider.get();
    }

    @Override
    public void inject(AuthPresenter authPresenter) {
      authPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
      authPresenter.errorProcessor = bindErrorConverterProvider.get();
    }

    /**
     * The router given here is the same cached instance that every other presenter and activity in
     * this component receives.
     */
    @Override
    public void inject(GeneratedAiNamesPresenter generatedAiNamesPresenter) {
      generatedAiNamesPresenter.router = provideRouterProvider.get();
      ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
      generatedAiNamesPresenter.errorProcessor = bindErrorConverterProvider.get();
    }

    @Override
    public void inject(AiPresenter aiPresenter) {
      aiPresenter.router = provideRouterProvider.get();
      aiPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
      aiPresenter.errorProcessor = bindErrorConverterProvider.get();
    }

    @Override
    public void inject(AiNameInfoPresenter aiNameInfoPresenter) {
      aiNameInfoPresenter.router = provideRouterProvider.get();
      aiNameInfoPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
      aiNameInfoPresenter.errorProcessor = bindErrorConverterProvider.get();
    }

    /**
     * No fields are set for this presenter; the method exists only to satisfy the AppComponent
     * interface. The same holds for the other empty inject methods below.
     */
    @Override
    public void inject(MusicsPresenter musicsPresenter) {
    }

    @Override
    public void inject(TestAttemptPresenter testAttemptPresenter) {
    }

    /**
     * This presenter gets navigation and error handling but no preferences.
     */
    @Override
    public void inject(CompabilityPresenter compabilityPresenter) {
      compabilityPresenter.router = provideRouterProvider.get();
      compabilityPresenter.errorProcessor = bindErrorConverterProvider.get();
    }

    @Override
    public void inject(CompabilityInputPresenter compabilityInputPresenter) {
      // Only the router is set here; this presenter receives no preferences or error processor
      // from the component.
      compabilityInputPresenter.router = provideRouterProvider.get();
    }

    /**
     * Every paywall presenter in this component receives preferences and the error processor but
     * no router.
     */
    @Override
    public void inject(CompabilityPaywallPresenter compabilityPaywallPresenter) {
      compabilityPaywallPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
      compabilityPaywallPresenter.errorProcessor = bindErrorConverterProvider.get();
    }

    /**
     * The same router-and-error-processor pairing used for the compatibility screen.
     */
    @Override
    public void inject(DateWeddingPresenter dateWeddingPresenter) {
      dateWeddingPresenter.router = provideRouterProvider.get();
      dateWeddingPresenter.errorProcessor = bindErrorConverterProvider.get();
    }

    @Override
    public void inject(AllDataParentPresenter allDataParentPresenter) {
      allDataParentPresenter.router = provideRouterProvider.get();
      ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    @Override
    public void inject(BabyBirthPresenter babyBirthPresenter) {
      babyBirthPresenter.router = provideRouterProvider.get();
      ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    @Override
    public void inject(BabyInfoPresenter babyInfoPresenter) {
      babyInfoPresenter.router = provideRouterProvider.get();
      babyInfoPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    @Override
    public void inject(CharsBabyPresenter charsBabyPresenter) {
      charsBabyPresenter.router = provideRouterProvider.get();
      charsBabyPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    @Override
    public void inject(CharsMotherPresenter charsMotherPresenter) {
      charsMotherPresenter.router = provideRouterProvider.get();
      ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    @Override
    public void inject(CongratulationIntroPresenter congratulationIntroPresenter) {
      // Only preferences are set; this presenter receives no navigation from the component.
      congratulationIntroPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    @Override
    public void inject(NameDescriptionInputPresenter nameDescriptionInputPresenter) {
      // The name description and father info presenters receive the router and the error
      // processor, but no preferences.
      nameDescriptionInputPresenter.router = provideRouterProvider.get();
      nameDescriptionInputPresenter.errorProcessor = bindErrorConverterProvider.get();
    }

    @Override
    public void inject(FatherInfoPresenter fatherInfoPresenter) {
      fatherInfoPresenter.router = provideRouterProvider.get();
      fatherInfoPresenter.errorProcessor = bindErrorConverterProvider.get();
    }

    @Override
    public void inject(GenderBabyPresenter genderBabyPresenter) {
      genderBabyPresenter.router = provideRouterProvider.get();
      ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    @Override
    public void inject(DateWeddingInputPresenter dateWeddingInputPresenter) {
      // Only the router is set, as for the compatibility input presenter.
      dateWeddingInputPresenter.router = provideRouterProvider.get();
    }

    @Override
    public void inject(MotherInfoPresenter motherInfoPresenter) {
      provideRouterProvider.get();
      motherInfoPresenter.errorProcessor = bindErrorConverterProvider.get();
    }

    @Override
    public void inject(ParentsInputPresenter parentsInputPresenter) {
      parentsInputPresenter.router = provideRouterProvider.get();
      ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    @Override
    public void inject(PregnantPresenter pregnantPresenter) {
      // The router and preferences are both set here, with no error processor.
      pregnantPresenter.router = provideRouterProvider.get();
      pregnantPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    @Override
    public void inject(SurveyWebPresenter surveyWebPresenter) {
      surveyWebPresenter.router = provideRouterProvider.get();
      ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    /**
     * One of three activities given the navigator holder, together with AuthActivity and
     * MainActivity. All three get the same cached holder.
     */
    @Override
    public void inject(InputDataNewActivity inputDataNewActivity) {
      inputDataNewActivity.navigatorHolder = provideNavigatorHolderProvider.get();
      inputDataNewActivity.router = provideRouterProvider.get();
      inputDataNewActivity.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    @Override
    public void inject(InputDataNewPresenter inputDataNewPresenter) {
      // The error processor and preferences come from independent sources, so their assignment
      // order has no effect.
      inputDataNewPresenter.errorProcessor = bindErrorConverterProvider.get();
      inputDataNewPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    @Override
    public void inject(IntroActivity introActivity) {
      // This activity receives preferences only, with no navigator holder or router.
      introActivity.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    @Override
    public void inject(FakeLoaderAuthPresenter fakeLoaderAuthPresenter) {
      // The two preference fields are filled by two module calls, as in the splash presenter.
      fakeLoaderAuthPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
      fakeLoaderAuthPresenter.errorProcessor = bindErrorConverterProvider.get();
      fakeLoaderAuthPresenter.preferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    @Override
    public void inject(PaywallStartPresenter paywallStartPresenter) {
      paywallStartPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
      paywallStartPresenter.errorProcessor = bindErrorConverterProvider.get();
    }

    /**
     * Unlike the other two activities that receive the holder, this one gets no preferences.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      mainActivity.navigatorHolder = provideNavigatorHolderProvider.get();
      mainActivity.router = provideRouterProvider.get();
    }

    @Override
    public void inject(MusicPresenter musicPresenter) {
    }

    @Override
    public void inject(FavouriteGeneralNamePresenter favouriteGeneralNamePresenter) {
    }

    @Override
    public void inject(SuperstitionsPresenter superstitionsPresenter) {
    }

    @Override
    public void inject(CategoriesMomPresenter categoriesMomPresenter) {
    }

    /**
     * The main presenter receives preferences and the error processor, with no router.
     */
    @Override
    public void inject(MainPresenter mainPresenter) {
      mainPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
      mainPresenter.errorProcessor = bindErrorConverterProvider.get();
    }

    @Override
    public void inject(NameDestinyPresenter nameDestinyPresenter) {
      // Receives all three shared presenter dependencies: the router, the error processor and
      // preferences.
      nameDestinyPresenter.router = provideRouterProvider.get();
      nameDestinyPresenter.errorProcessor = bindErrorConverterProvider.get();
      nameDestinyPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    @Override
    public void inject(PaywallPresenter paywallPresenter) {
      paywallPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
      paywallPresenter.errorProcessor = bindErrorConverterProvider.get();
    }

    @Override
    public void inject(PaywallDestinyPresenter paywallDestinyPresenter) {
      paywallDestinyPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
      paywallDestinyPresenter.errorProcessor = bindErrorConverterProvider.get();
    }

    @Override
    public void inject(PaywallWeddingPresenter paywallWeddingPresenter) {
      paywallWeddingPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
      paywallWeddingPresenter.errorProcessor = bindErrorConverterProvider.get();
    }

    @Override
    public void inject(AddNotePresenter addNotePresenter) {
      addNotePresenter.router = provideRouterProvider.get();
      addNotePresenter.errorProcessor = bindErrorConverterProvider.get();
      ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    @Override
    public void inject(SubscriptionsIntroPresenter subscriptionsIntroPresenter) {
      subscriptionsIntroPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
      subscriptionsIntroPresenter.errorProcessor = bindErrorConverterProvider.get();
    }

    @Override
    public void inject(WebViewPresenter webViewPresenter) {
      webViewPresenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
      // The router is assigned after preferences. Both come from independent sources, so the order
      // is not significant.
      webViewPresenter.router = provideRouterProvider.get();
    }

    @Override
    public void inject(PhoneCodePresenter presenter) {
      presenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }

    /**
     * Same pattern as the phone code presenter, plus the shared router.
     */
    @Override
    public void inject(PhoneRegistrationPresenter presenter) {
      presenter.sharedPreferences = ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
      presenter.router = provideRouterProvider.get();
    }

    @Override
    public void inject(GenderLibraryNamesPresenter presenter) {
    }

    /**
     * Repository-backed use cases follow one pattern: construct the repository, pass it to the
     * component returned by App.Companion.getComponent() so its api field is set, then store it.
     * Each injected use case gets a new repository. The API inside that repository is this
     * component's cached one only if App returns this same component.
     */
    @Override
    public void inject(AchievementUseCase achievementUseCase) {
      AchievementRepository repository = new AchievementRepository();
      // This call needs App.Companion.getComponent() to return a component at this point. The
      // repository is injected before being assigned, so the use case receives it with api already
      // set.
      App.Companion.getComponent().inject(repository);
      achievementUseCase.achievementRepository = repository;
    }

    @Override
    public void inject(AiNameUseCase aiNameUseCase) {
      // Name repositories come from WebModule's factory method directly, not from a cached
      // provider, so each injection asks the module again.
      aiNameUseCase.aiNamesRepository = WebModule_ProvidesNameRepositoryFactory.providesNameRepository(webModule);
    }

    @Override
    public void inject(AttemptUseCase attemptUseCase) {
      AttemptRepository repository = new AttemptRepository();
      App.Companion.getComponent().inject(repository);
      attemptUseCase.nameRepository = repository;
    }

    @Override
    public void inject(AuthUseCase authUseCase) {
      // Follows the construct, inject, assign order described for the achievement use case.
      AuthRepository repository = new AuthRepository();
      App.Companion.getComponent().inject(repository);
      authUseCase.authRepository = repository;
    }

    @Override
    public void inject(FamilyUseCase familyUseCase) {
      familyUseCase.familyRepository = new FamilyRepository();
    }

    @Override
    public void inject(FeedbackUseCase feedbackUseCase) {
      FeedbackRepository repository = new FeedbackRepository();
      App.Companion.getComponent().inject(repository);
      feedbackUseCase.nameRepository = repository;
    }

    @Override
    public void inject(NameUseCase nameUseCase) {
      // Uses the same WebModule factory method as the AI name use case, so each injection asks the
      // module for a repository again.
      nameUseCase.nameRepository = WebModule_ProvidesNameRepositoryFactory.providesNameRepository(webModule);
    }

    @Override
    public void inject(NoteUseCase noteUseCase) {
      // A new note repository is created for each use case injected; only the API inside it is
      // shared.
      NoteRepository repository = new NoteRepository();
      App.Companion.getComponent().inject(repository);
      noteUseCase.noteRepository = repository;
    }

    @Override
    public void inject(PayUseCase payUseCase) {
      // Same construct, inject, assign sequence; the repository is never shared between two use
      // cases.
      PayRepository repository = new PayRepository();
      App.Companion.getComponent().inject(repository);
      payUseCase.payRepository = repository;
    }

    @Override
    public void inject(PredictionsUseCase predictionsUseCase) {
      PredictionsRepository repository = new PredictionsRepository();
      App.Companion.getComponent().inject(repository);
      predictionsUseCase.predictionsRepository = repository;
    }

    @Override
    public void inject(SubscriptionUseCase subscriptionUseCase) {
      SubscriptionRepository repository = new SubscriptionRepository();
      App.Companion.getComponent().inject(repository);
      subscriptionUseCase.subscriptionRepository = repository;
    }

    /**
     * Exposes the same cached error processor that presenters receive. It is created here on first
     * use if no injection has asked for it yet.
     */
    @Override
    public ErrorProcessor bindErrorConverter() {
      return bindErrorConverterProvider.get();
    }

    /**
     * Returns whatever the module method returns on this call; the component does no caching for
     * preferences.
     */
    @Override
    public SharedPreferencesRepository provideSharedPreferences() {
      return ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(applicationModule);
    }
  }
}
