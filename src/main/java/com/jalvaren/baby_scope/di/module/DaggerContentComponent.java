/*
 * Builds the content-level dependency graph that hands presenters to screens, on top of a parent
 * FlowComponent. A caller obtains a Builder, supplies both a ContentModule and a FlowComponent,
 * and calls build(), which refuses to proceed if either is missing. The resulting
 * ContentComponentImpl wraps three parent bindings (router holder, error processor, preferences
 * repository) as providers, then feeds them into per-presenter factories. Most presenters are
 * memoized through DoubleCheck, so one instance is kept per component. A handful of getters
 * instead construct a fresh presenter on every call straight from the parent's methods.
 */
package com.jalvaren.baby_scope.di.module;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor;
import com.jalvaren.baby_scope.di.component.FlowComponent;
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository;
import com.jalvaren.baby_scope.ui.achievement_description.AchievementDescriptionPresenter;
import com.jalvaren.baby_scope.ui.achievements.AchievementsPresenter;
import com.jalvaren.baby_scope.ui.affirmations.AffirmationsPresenter;
import com.jalvaren.baby_scope.ui.attempts_ended.AttemptsEndedPresenter;
import com.jalvaren.baby_scope.ui.daily_name.DailyNamePresenter;
import com.jalvaren.baby_scope.ui.superstitions.SuperstitionsPresenter;
import com.jalvaren.baby_scope.ui.fav_astro_name_info.FavAstroNameInfoPresenter;
import com.jalvaren.baby_scope.ui.favourites_pager.all.AllAstroNamesPresenter;
import com.jalvaren.baby_scope.ui.general.GeneralPresenter;
import com.jalvaren.baby_scope.ui.home.HomePresenter;
import com.jalvaren.baby_scope.ui.horoscope.HoroscopePresenter;
import com.jalvaren.baby_scope.ui.intro.intro_matches.IntroMatchesPresenter;
import com.jalvaren.baby_scope.ui.intro.onboard_affirmations.first.FirstOnBoardAffirmPresenter;
import com.jalvaren.baby_scope.ui.intro.onboard_affirmations.second.SecondOnBoardAffirmPresenter;
import com.jalvaren.baby_scope.ui.library_names.LibraryNamesPresenter;
import com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment.GenderLibraryNamesPresenter;
import com.jalvaren.baby_scope.ui.library_names.library_name_info.LibraryNameInfoPresenter;
import com.jalvaren.baby_scope.ui.music.MusicPresenter;
import com.jalvaren.baby_scope.ui.favourites_pager.favourites.FavouritesPresenter;
import com.jalvaren.baby_scope.ui.favourites_pager.all.AllNamesPresenter;
import com.jalvaren.baby_scope.ui.favourites_pager.FavouritesPagerPresenter;
import com.jalvaren.baby_scope.ui.favourite_name_description.FavouriteNamePresenter;
import com.jalvaren.baby_scope.ui.names_general.favourite_general_name.FavouriteGeneralNamePresenter;
import com.jalvaren.baby_scope.ui.name_description.NameDescriptionPresenter;
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralPresenter;
import com.jalvaren.baby_scope.ui.names_general.fav_general_name_info.FavGeneralNameInfoPresenter;
import com.jalvaren.baby_scope.ui.names_general.fav_mix_names.FavMixNamesPresenter;
import com.jalvaren.baby_scope.ui.names_general.favorites_names.FavoritesNamesPresenter;
import com.jalvaren.baby_scope.ui.names_general.matches.MatchesPresenter;
import com.jalvaren.baby_scope.ui.names_general.names.NamesPresenter;
import com.jalvaren.baby_scope.ui.names_general.subscriptions_general.SubscriptionsNamesPresenter;
import com.jalvaren.baby_scope.ui.pregnancy_journal.notes.NotesPresenter;
import com.jalvaren.baby_scope.ui.settings.SettingsPresenter;
import com.jalvaren.baby_scope.ui.settings.avatars.AvatarsPresenter;
import com.jalvaren.baby_scope.ui.settings.baby_data.BabyDataPresenter;
import com.jalvaren.baby_scope.ui.settings.favourites_pager.FavoritesPagerAstroNamesProfilePresenter;
import com.jalvaren.baby_scope.ui.settings.favourites_pager.all.AllAstroNamesProfilePresenter;
import com.jalvaren.baby_scope.ui.settings.favourites_pager.favourites.FavoritesAstroNamesProfilePresenter;
import com.jalvaren.baby_scope.ui.settings.feedback.FeedBackPresenter;
import com.jalvaren.baby_scope.ui.settings.parents_data.ParentsDataPresenter;
import com.jalvaren.baby_scope.ui.settings.parents_data.father_data.FatherDataPresenter;
import com.jalvaren.baby_scope.ui.settings.parents_data.mother_data.MotherDataPresenter;
import com.jalvaren.baby_scope.ui.subscription.SubscriptionsPresenter;
import com.jalvaren.baby_scope.ui.superstition_description.SuperstitionPresenter;
import com.jalvaren.baby_scope.ui.timer_attempts_ended.TimerAttemptsEndedPresenter;
import com.jalvaren.baby_scope.ui.universe.add_universe.UniverseAddPresenter;
import com.jalvaren.baby_scope.ui.universe.universe.UniversePresenter;
import com.jalvaren.baby_scope.ui.universe.universes.UniversesPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point only: the outer class cannot be instantiated and exposes nothing but builder(); all
 * state lives in the Builder and in ContentComponentImpl.
 */
@DaggerGenerated
public final class DaggerContentComponent {

    /**
     * Private so the only way to obtain a component is through builder() followed by build().
     */
    private DaggerContentComponent() {
    }

    /**
     * Returns a new, empty Builder on each call, so separate callers never share partially
     * configured state.
     */
    public static Builder builder() {
        return new Builder();
    }
    /**
     * Collects the two required inputs before a ContentComponentImpl is created; nothing is
     * constructed until build() runs.
     */
    public static final class Builder {
        /**
         * Holds the module whose per-presenter factories are wired in the constructor; it stays
         * null until contentModule(...) is called or the public field is written directly.
         */
        public ContentModule contentModule;
        /**
         * Parent component supplying the router holder, error processor and preferences
         * repository; it stays null until set.
         */
        public FlowComponent flowComponent;

        /**
         * Rejects null immediately with a NullPointerException instead of letting it surface later
         * in build(). Calling it twice simply keeps the last module.
         */
        public Builder contentModule(ContentModule contentModule) {
            this.contentModule = Preconditions.checkNotNull(contentModule);
            return this;
        }

        /**
         * Same contract as contentModule: a null argument throws at once, and a repeated call
         * overwrites the earlier parent.
         */
        public Builder flowComponent(FlowComponent flowComponent) {
            this.flowComponent = Preconditions.checkNotNull(flowComponent);
            return this;
        }

        /**
         * Both inputs are mandatory. Because the fields are public and can be assigned without the
         * setters' null checks, these two checks are the last guard before the graph is wired.
         */
        public final ContentComponent build() {
            // Throws IllegalStateException naming ContentModule if it was never supplied, so the
            // graph is never wired with a missing module.
            Preconditions.checkBuilderRequirement(contentModule, ContentModule.class);
            // Same guard for the parent; without it, every provider created below would hold a
            // null parent and fail only on its first get().
            Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
            // Each build() call creates an independent ContentComponentImpl. Memoized presenters
            // are therefore scoped to that instance, and building again yields a fresh set of
            // presenters.
            return new ContentComponentImpl(contentModule, flowComponent);
        }
    }

    /**
     * Implements every ContentComponent getter. Memoized presenters are held in
     * DoubleCheck-wrapped providers created once in the constructor. The five uncached presenters
     * are assembled inline from flowComponent on each call.
     */
    public static final class ContentComponentImpl implements ContentComponent {
        /**
         * Kept so the uncached getters further down can pull their three dependencies directly,
         * without going through the wrapper providers.
         */
        public final FlowComponent flowComponent;
        /**
         * Pass-through provider: each get() asks the parent again and null-checks the result;
         * nothing is cached at this level.
         */
        public final Provider<Cicerone<Router>> provideCiceroneProvider;
        /**
         * Pass-through to the parent's bindErrorConverter(); unlike the router holder, no null
         * check is applied to its result.
         */
        public final Provider<ErrorProcessor> bindErrorConverterProvider;
        /**
         * Pass-through to the parent's provideSharedPreferences(), likewise without a null check.
         */
        public final Provider<SharedPreferencesRepository> provideSharedPreferencesProvider;
        /**
         * This and the fields below are memoizing providers. The first get() runs the underlying
         * factory, and every later get() returns that same presenter instance.
         */
        public final Provider<AttemptsEndedPresenter> provideAttemptsEndedPresenterProvider;
        public final Provider<TimerAttemptsEndedPresenter> provideTimerAttemptsEndedPresenterProvider;
        /**
         * Despite the name, this field supplies FavoritesPagerAstroNamesProfilePresenter and backs
         * getFavoritesPagerAstroNamesProfilePresenter.
         */
        public final Provider<FavoritesPagerAstroNamesProfilePresenter> provideFavouritesPagerPresenterProvider;
        /**
         * Supplies FavoritesAstroNamesProfilePresenter for getFavoritesAstroNamesProfilePresenter.
         */
        public final Provider<FavoritesAstroNamesProfilePresenter> provideFavouritesPresenterProvider;
        /**
         * Supplies AllAstroNamesProfilePresenter for getAllAstroNamesProfilePresenter; it is
         * distinct from provideNamesAllNamesPresenterProvider, which backs getAllNamesPresenter.
         */
        public final Provider<AllAstroNamesProfilePresenter> provideAllNamesPresenterProvider;
        public final Provider<AllAstroNamesPresenter> provideAllAstroNamesPresenterProvider;
        public final Provider<HomePresenter> provideHomePresenterProvider;
        public final Provider<GeneralPresenter> provideGeneralPresenterProvider;
        public final Provider<HoroscopePresenter> provideHoroscopePresenterProvider;
        public final Provider<NameDescriptionPresenter> provideNameDescriptionPresenterProvider;
        public final Provider<DailyNamePresenter> provideDailyNamePresenterProvider;
        /**
         * Supplies FavAstroNameInfoPresenter for getFavAstroNameInfoPresenter; it is distinct from
         * provideFavouriteNameDescriptionPresenterProvider, which backs getFavouriteNamePresenter.
         */
        public final Provider<FavAstroNameInfoPresenter> provideFavouriteNamePresenterProvider;
        /**
         * Holds a SuperstitionsPresenter and is read only by getPredictionPresenter.
         */
        public final Provider<SuperstitionsPresenter> provideFeedBackPresenterPredictionPresenterProvider;
        public final Provider<SettingsPresenter> provideSettingsPresenterProvider;
        public final Provider<ParentsDataPresenter> provideParentsDataPresenterProvider;
        public final Provider<MotherDataPresenter> provideMotherDataPresenterProvider;
        public final Provider<FatherDataPresenter> provideFatherDataPresenterProvider;
        public final Provider<BabyDataPresenter> provideBabyDataPresenterProvider;
        public final Provider<FeedBackPresenter> provideFeedBackPresenterProvider;
        /**
         * Holds a SuperstitionPresenter and is read only by getGossipPresenter.
         */
        public final Provider<SuperstitionPresenter> provideGossipPresenterPredictionPresenterProvider;
        public final Provider<SubscriptionsPresenter> provideSubscriptionsPresenterProvider;
        public final Provider<AffirmationsPresenter> provideAffirmationsPresenterProvider;
        public final Provider<NamesPresenter> provideNamesPresenterProvider;
        public final Provider<NamesGeneralPresenter> provideNamesGeneralPresenterProvider;
        /**
         * Holds a FavMixNamesPresenter and backs getFavMixNamesPresenter.
         */
        public final Provider<FavMixNamesPresenter> provideFavoritesPresenterProvider;
        public final Provider<FavoritesNamesPresenter> provideFavoritesNamesPresenterProvider;
        public final Provider<MatchesPresenter> provideMatchesPresenterProvider;
        public final Provider<FirstOnBoardAffirmPresenter> provideFirstOnBoardAffirmPresenterProvider;
        public final Provider<SecondOnBoardAffirmPresenter> provideSecondOnBoardAffirmPresenterProvider;
        public final Provider<IntroMatchesPresenter> provideIntroMatchesPresenterProvider;
        public final Provider<MusicPresenter> provideMusicPresenterProvider;
        public final Provider<FavouriteGeneralNamePresenter> provideFavouriteGeneralNamePresenterProvider;
        /**
         * Holds a FavouriteNamePresenter and backs getFavouriteNamePresenter.
         */
        public final Provider<FavouriteNamePresenter> provideFavouriteNameDescriptionPresenterProvider;
        /**
         * Backs getFavouritesPresenter.
         */
        public final Provider<FavouritesPresenter> provideNamesFavouritesPresenterProvider;
        public final Provider<AllNamesPresenter> provideNamesAllNamesPresenterProvider;
        public final Provider<FavouritesPagerPresenter> provideNamesFavouritesPagerPresenterProvider;
        public final Provider<AchievementDescriptionPresenter> provideAchievementDescriptionPresenterProvider;
        public final Provider<AchievementsPresenter> provideAchievementsPresenterProvider;
        public final Provider<AvatarsPresenter> provideAvatarsPresenterProvider;
        public final Provider<UniversesPresenter> provideUniversesPresenterProvider;
        public final Provider<UniversePresenter> provideUniversePresenterProvider;
        public final Provider<UniverseAddPresenter> provideUniverseAddPresenterProvider;
        public final Provider<LibraryNamesPresenter> provideLibraryNamesPresenterProvider;

        /**
         * The annotation covers the generic Provider assignments made in the constructor.
         */
        @SuppressWarnings("unchecked")
        public ContentComponentImpl(ContentModule contentModuleParam, FlowComponent flowComponentParam) {
            // Stored first because the uncached getters read it later. The three pass-through
            // providers must be assigned before any factory below, because each factory receives
            // them as arguments; reading these blank finals earlier would not compile.
            this.flowComponent = flowComponentParam;
            // A single shared wrapper instance is handed to every factory, so all presenters reach
            // the same parent binding through one object.
            this.provideCiceroneProvider = new ProvideCiceroneProvider(flowComponentParam);
            this.bindErrorConverterProvider = new BindErrorConverterProvider(flowComponentParam);
            this.provideSharedPreferencesProvider = new ProvideSharedPreferencesProvider(flowComponentParam);
            // Pattern used throughout: each factory receives the module and only the providers
            // that presenter needs, and DoubleCheck wraps it so construction is deferred until the
            // first get() and happens once. For example, two calls to getAttemptsEndedPresenter()
            // run this factory once and return the same object both times.
            this.provideAttemptsEndedPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideAttemptsEndedPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideTimerAttemptsEndedPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideTimerAttemptsEndedPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            // The factories for the astro-names profile pager, favourites, all-names and
            // all-astro-names presenters receive only the router holder and error processor, with
            // no preferences repository.
            this.provideFavouritesPagerPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideFavouritesPagerPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider));
            this.provideFavouritesPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideFavouritesPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider));
            this.provideAllNamesPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideAllNamesPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider));
            this.provideAllAstroNamesPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideAllAstroNamesPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider));
            this.provideHomePresenterProvider = DoubleCheck.provider(new ContentModule_ProvideHomePresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideGeneralPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideGeneralPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideHoroscopePresenterProvider = DoubleCheck.provider(new ContentModule_ProvideHoroscopePresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideNameDescriptionPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideNameDescriptionPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider));
            this.provideDailyNamePresenterProvider = DoubleCheck.provider(new ContentModule_ProvideDailyNamePresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider));
            this.provideFavouriteNamePresenterProvider = DoubleCheck.provider(new ContentModule_ProvideFavouriteNamePresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider));
            this.provideFeedBackPresenterPredictionPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideFeedBackPresenterPredictionPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideSettingsPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideSettingsPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            // This factory receives only the router holder; the parent's error processor and
            // preferences are never requested for this presenter.
            this.provideParentsDataPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideParentsDataPresenterFactory(contentModuleParam, provideCiceroneProvider));
            this.provideMotherDataPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideMotherDataPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider));
            this.provideFatherDataPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideFatherDataPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider));
            this.provideBabyDataPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideBabyDataPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideFeedBackPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideFeedBackPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            // Router holder and preferences only, with no error processor. The affirmations and
            // both onboarding factories below follow the same pattern.
            this.provideGossipPresenterPredictionPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideGossipPresenterPredictionPresenterFactory(contentModuleParam, provideCiceroneProvider, provideSharedPreferencesProvider));
            this.provideSubscriptionsPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideSubscriptionsPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideAffirmationsPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideAffirmationsPresenterFactory(contentModuleParam, provideCiceroneProvider, provideSharedPreferencesProvider));
            this.provideNamesPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideNamesPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideNamesGeneralPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideNamesGeneralPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideFavoritesPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideFavoritesPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideFavoritesNamesPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideFavoritesNamesPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideMatchesPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideMatchesPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideFirstOnBoardAffirmPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideFirstOnBoardAffirmPresenterFactory(contentModuleParam, provideCiceroneProvider, provideSharedPreferencesProvider));
            this.provideSecondOnBoardAffirmPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideSecondOnBoardAffirmPresenterFactory(contentModuleParam, provideCiceroneProvider, provideSharedPreferencesProvider));
            this.provideIntroMatchesPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideIntroMatchesPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideMusicPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideMusicPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            // Assignment order here differs from field declaration order. That is harmless,
            // because each memoized provider depends only on the three pass-through providers and
            // never on another presenter provider.
            this.provideNamesFavouritesPagerPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideNamesFavouritesPagerPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider));
            this.provideNamesAllNamesPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideNamesAllNamesPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider));
            this.provideNamesFavouritesPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideNamesFavouritesPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider));
            this.provideFavouriteNameDescriptionPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideFavouriteNameDescriptionPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider));
            this.provideFavouriteGeneralNamePresenterProvider = DoubleCheck.provider(new ContentModule_ProvideFavouriteGeneralNamePresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideAchievementDescriptionPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideAchievementDescriptionPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideAchievementsPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideAchievementsPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideAvatarsPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideAvatarsPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideUniversesPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideUniversesPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideUniversePresenterProvider = DoubleCheck.provider(new ContentModule_ProvideUniversePresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            this.provideUniverseAddPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideUniverseAddPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
            // Last memoized binding. Presenters not listed in this constructor are built on demand
            // by the inline getters further down.
            this.provideLibraryNamesPresenterProvider = DoubleCheck.provider(new ContentModule_ProvideLibraryNamesPresenterFactory(contentModuleParam, provideCiceroneProvider, bindErrorConverterProvider, provideSharedPreferencesProvider));
        }

        /**
         * Each getter backed by a memoized provider returns the cached instance after its first
         * call, so a screen that asks twice shares the same presenter and its state.
         */
        @Override
        public final AttemptsEndedPresenter getAttemptsEndedPresenter() {
            return provideAttemptsEndedPresenterProvider.get();
        }

        @Override
        public final TimerAttemptsEndedPresenter getTimerAttemptsEndedPresenter() {
            return provideTimerAttemptsEndedPresenterProvider.get();
        }

        @Override
        public final FavoritesPagerAstroNamesProfilePresenter getFavoritesPagerAstroNamesProfilePresenter() {
            return provideFavouritesPagerPresenterProvider.get();
        }

        @Override
        public final FavoritesAstroNamesProfilePresenter getFavoritesAstroNamesProfilePresenter() {
            return provideFavouritesPresenterProvider.get();
        }

        @Override
        public final AllAstroNamesProfilePresenter getAllAstroNamesProfilePresenter() {
            return provideAllNamesPresenterProvider.get();
        }

        @Override
        public final AllAstroNamesPresenter getAllAstroNamesPresenter() {
            return provideAllAstroNamesPresenterProvider.get();
        }

        @Override
        public final HomePresenter getHomePresenter() {
            return provideHomePresenterProvider.get();
        }

        @Override
        public final GeneralPresenter getGeneralPresenter() {
            return provideGeneralPresenterProvider.get();
        }

        @Override
        public final HoroscopePresenter getHoroscopePresenter() {
            return provideHoroscopePresenterProvider.get();
        }

        @Override
        public final NameDescriptionPresenter getNameDescriptionPresenter() {
            return provideNameDescriptionPresenterProvider.get();
        }

        @Override
        public final DailyNamePresenter getDailyNamePresenter() {
            return provideDailyNamePresenterProvider.get();
        }

        @Override
        public final FavAstroNameInfoPresenter getFavAstroNameInfoPresenter() {
            return provideFavouriteNamePresenterProvider.get();
        }

        /**
         * The method name and return type differ from the field name; it returns the
         * SuperstitionsPresenter held by that field.
         */
        @Override
        public final SuperstitionsPresenter getPredictionPresenter() {
            return provideFeedBackPresenterPredictionPresenterProvider.get();
        }

        @Override
        public final SettingsPresenter getSettingsPresenter() {
            return provideSettingsPresenterProvider.get();
        }

        @Override
        public final ParentsDataPresenter getParentsDataPresenter() {
            return provideParentsDataPresenterProvider.get();
        }

        @Override
        public final MotherDataPresenter getMotherDataPresenter() {
            return provideMotherDataPresenterProvider.get();
        }

        @Override
        public final FatherDataPresenter getFatherDataPresenter() {
            return provideFatherDataPresenterProvider.get();
        }

        @Override
        public final BabyDataPresenter getBabyDataPresenter() {
            return provideBabyDataPresenterProvider.get();
        }

        @Override
        public final FeedBackPresenter getFeedBackPresenter() {
            return provideFeedBackPresenterProvider.get();
        }

        /**
         * Returns the SuperstitionPresenter built from the router holder and preferences only.
         */
        @Override
        public final SuperstitionPresenter getGossipPresenter() {
            return provideGossipPresenterPredictionPresenterProvider.get();
        }

        @Override
        public final SubscriptionsPresenter getSubscriptionsPresenter() {
            return provideSubscriptionsPresenterProvider.get();
        }

        @Override
        public final AffirmationsPresenter getAffirmationsPresenter() {
            return provideAffirmationsPresenterProvider.get();
        }

        @Override
        public final NamesPresenter getNamesPresenter() {
            return provideNamesPresenterProvider.get();
        }

        @Override
        public final NamesGeneralPresenter getNamesGeneralPresenter() {
            return provideNamesGeneralPresenterProvider.get();
        }

        @Override
        public final FavMixNamesPresenter getFavMixNamesPresenter() {
            return provideFavoritesPresenterProvider.get();
        }

        @Override
        public final FavoritesNamesPresenter getFavoritesNamesPresenter() {
            return provideFavoritesNamesPresenterProvider.get();
        }

        @Override
        public final MatchesPresenter getMatchesPresenter() {
            return provideMatchesPresenterProvider.get();
        }

        @Override
        public final FirstOnBoardAffirmPresenter getFirstOnBoardAffirmPresenter() {
            return provideFirstOnBoardAffirmPresenterProvider.get();
        }

        @Override
        public final SecondOnBoardAffirmPresenter getSecondOnBoardAffirmPresenter() {
            return provideSecondOnBoardAffirmPresenterProvider.get();
        }

        @Override
        public final IntroMatchesPresenter getIntroMatchesPresenter() {
            return provideIntroMatchesPresenterProvider.get();
        }

        @Override
        public final MusicPresenter getMusicPresenter() {
            return provideMusicPresenterProvider.get();
        }

        @Override
        public final FavouriteGeneralNamePresenter getFavouriteGeneralNamePresenter() {
            return provideFavouriteGeneralNamePresenterProvider.get();
        }

        @Override
        public final FavouriteNamePresenter getFavouriteNamePresenter() {
            return provideFavouriteNameDescriptionPresenterProvider.get();
        }

        @Override
        public final FavouritesPresenter getFavouritesPresenter() {
            return provideNamesFavouritesPresenterProvider.get();
        }

        @Override
        public final AllNamesPresenter getAllNamesPresenter() {
            return provideNamesAllNamesPresenterProvider.get();
        }

        @Override
        public final FavouritesPagerPresenter getFavouritesPagerPresenter() {
            return provideNamesFavouritesPagerPresenterProvider.get();
        }

        @Override
        public final AchievementDescriptionPresenter getAchievementDescriptionPresenter() {
            return provideAchievementDescriptionPresenterProvider.get();
        }

        @Override
        public final AchievementsPresenter getAchievementsPresenter() {
            return provideAchievementsPresenterProvider.get();
        }

        @Override
        public final AvatarsPresenter getAvatarsPresenter() {
            return provideAvatarsPresenterProvider.get();
        }

        @Override
        public final UniversesPresenter getUniversesPresenter() {
            return provideUniversesPresenterProvider.get();
        }

        @Override
        public final UniversePresenter getUniversePresenter() {
            return provideUniversePresenterProvider.get();
        }

        @Override
        public final UniverseAddPresenter getUniverseAddPresenter() {
            return provideUniverseAddPresenterProvider.get();
        }

        /**
         * Not memoized: every call constructs a new presenter and re-queries the parent for all
         * three dependencies. For example, two calls return two distinct objects and invoke
         * provideCicerone(), bindErrorConverter() and provideSharedPreferences() twice each.
         */
        @Override
        public final FavGeneralNameInfoPresenter getFavGeneralNameInfoPresenter() {
            // Read into a local once so the three parent calls below use the same reference.
            FlowComponent flowComponent = this.flowComponent;
            Cicerone<Router> cicerone = flowComponent.provideCicerone();
            // Throws NullPointerException if the parent returns a null router holder, before the
            // presenter is constructed. The other two dependencies are passed through without such
            // a check.
            Preconditions.checkNotNullFromComponent(cicerone);
            ErrorProcessor processor = flowComponent.bindErrorConverter();
            SharedPreferencesRepository repository = flowComponent.provideSharedPreferences();
            // Constructor argument order is router holder, error processor, repository, matching
            // the order the values were fetched.
            return new FavGeneralNameInfoPresenter(cicerone, processor, repository);
        }

        /**
         * Same uncached construction as getFavGeneralNameInfoPresenter: a fresh NotesPresenter on
         * each call, with only the router holder null-checked.
         */
        @Override
        public final NotesPresenter getNotesPresenter() {
            FlowComponent flowComponent = this.flowComponent;
            Cicerone<Router> cicerone = flowComponent.provideCicerone();
            Preconditions.checkNotNullFromComponent(cicerone);
            ErrorProcessor processor = flowComponent.bindErrorConverter();
            SharedPreferencesRepository repository = flowComponent.provideSharedPreferences();
            return new NotesPresenter(cicerone, processor, repository);
        }

        /**
         * Unlike its sibling library screens below, this one is memoized, so it keeps one instance
         * per component.
         */
        @Override
        public final LibraryNamesPresenter getLibraryNamesPresenter() {
            return provideLibraryNamesPresenterProvider.get();
        }

        /**
         * Built fresh on every call from the parent's three bindings; it does not share an
         * instance with earlier calls.
         */
        @Override
        public final LibraryNameInfoPresenter getLibraryNameInfoPresenter() {
            FlowComponent flowComponent = this.flowComponent;
            Cicerone<Router> cicerone = flowComponent.provideCicerone();
            Preconditions.checkNotNullFromComponent(cicerone);
            ErrorProcessor processor = flowComponent.bindErrorConverter();
            SharedPreferencesRepository repository = flowComponent.provideSharedPreferences();
            return new LibraryNameInfoPresenter(cicerone, processor, repository);
        }

        /**
         * Uncached like getLibraryNameInfoPresenter; each call yields a new presenter with freshly
         * fetched dependencies.
         */
        @Override
        public final GenderLibraryNamesPresenter getGenderLibraryNamesPresenter() {
            FlowComponent flowComponent = this.flowComponent;
            Cicerone<Router> cicerone = flowComponent.provideCicerone();
            Preconditions.checkNotNullFromComponent(cicerone);
            ErrorProcessor processor = flowComponent.bindErrorConverter();
            SharedPreferencesRepository repository = flowComponent.provideSharedPreferences();
            return new GenderLibraryNamesPresenter(cicerone, processor, repository);
        }

        /**
         * The method name differs from the returned type: a new SubscriptionsNamesPresenter is
         * built on each call, with the router holder null-checked first.
         */
        @Override
        public final SubscriptionsNamesPresenter getSubscriptionGeneralPresenter() {
            FlowComponent flowComponent = this.flowComponent;
            Cicerone<Router> cicerone = flowComponent.provideCicerone();
            Preconditions.checkNotNullFromComponent(cicerone);
            ErrorProcessor processor = flowComponent.bindErrorConverter();
            SharedPreferencesRepository repository = flowComponent.provideSharedPreferences();
            return new SubscriptionsNamesPresenter(cicerone, processor, repository);
        }

        /**
         * Adapts the parent's provideCicerone() to the Provider interface so it can be handed to
         * the factories; it holds only the parent reference.
         */
        public static final class ProvideCiceroneProvider implements Provider<Cicerone<Router>> {
            /**
             * Set once at construction. A null parent is not rejected here, only by the Builder's
             * checks.
             */
            public final FlowComponent flowComponent;

            public ProvideCiceroneProvider(FlowComponent flowComponent) {
                this.flowComponent = flowComponent;
            }

            /**
             * Queried on every call rather than cached, so any caching of the router holder is the
             * parent's responsibility.
             */
            @Override
            public final Cicerone<Router> get() {
                Cicerone<Router> cicerone = flowComponent.provideCicerone();
                // Throws NullPointerException if the parent returns null, so factories never
                // receive a null router holder through this path.
                Preconditions.checkNotNullFromComponent(cicerone);
                return cicerone;
            }
        }

        /**
         * Adapts the parent's bindErrorConverter() to Provider. It delegates on each call and
         * stores nothing but the parent.
         */
        public static final class BindErrorConverterProvider implements Provider<ErrorProcessor> {
            public final FlowComponent flowComponent;

            public BindErrorConverterProvider(FlowComponent flowComponent) {
                this.flowComponent = flowComponent;
            }

            /**
             * Returns whatever the parent yields, including null, without a check.
             */
            @Override
            public final ErrorProcessor get() {
                return flowComponent.bindErrorConverter();
            }
        }

        /**
         * Adapts the parent's provideSharedPreferences() to Provider, in the same style as the
         * other two wrappers.
         */
        public static final class ProvideSharedPreferencesProvider implements Provider<SharedPreferencesRepository> {
            public final FlowComponent flowComponent;

            public ProvideSharedPreferencesProvider(FlowComponent flowComponent) {
                this.flowComponent = flowComponent;
            }

            /**
             * Delegates on each call without a null check; whether the same repository is returned
             * each time depends on the parent.
             */
            @Override
            public final SharedPreferencesRepository get() {
                return flowComponent.provideSharedPreferences();
            }
        }
    }
}
