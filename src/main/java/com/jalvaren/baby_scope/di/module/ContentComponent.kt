/*
 * Per-screen Dagger graph that constructs presenters instead of filling them. Each property or
 * function here is a provision method returning a presenter built from ContentModule and from what
 * FlowComponent exposes. Bindings pass down the chain AppComponent, FlowComponent, this component,
 * and each level sees only the provision methods of the one above. A presenter that needs a new
 * root binding therefore requires exposing it on both upper interfaces. The scopes @Singleton,
 * @PerFlow and @PerScene must stay distinct along the chain, because Dagger rejects a dependent
 * component that shares its dependency's scope.
 */
package com.jalvaren.baby_scope.di.module

import com.jalvaren.baby_scope.di.PerScene
import com.jalvaren.baby_scope.di.component.FlowComponent
import com.jalvaren.baby_scope.ui.achievement_description.AchievementDescriptionPresenter
import com.jalvaren.baby_scope.ui.achievements.AchievementsPresenter
import com.jalvaren.baby_scope.ui.affirmations.AffirmationsPresenter
import com.jalvaren.baby_scope.ui.attempts_ended.AttemptsEndedPresenter
import com.jalvaren.baby_scope.ui.daily_name.DailyNamePresenter
import com.jalvaren.baby_scope.ui.superstitions.SuperstitionsPresenter
import com.jalvaren.baby_scope.ui.fav_astro_name_info.FavAstroNameInfoPresenter
import com.jalvaren.baby_scope.ui.favourites_pager.all.AllAstroNamesPresenter
import com.jalvaren.baby_scope.ui.general.GeneralPresenter
import com.jalvaren.baby_scope.ui.home.HomePresenter
import com.jalvaren.baby_scope.ui.horoscope.HoroscopePresenter
import com.jalvaren.baby_scope.ui.intro.intro_matches.IntroMatchesPresenter
import com.jalvaren.baby_scope.ui.intro.onboard_affirmations.first.FirstOnBoardAffirmPresenter
import com.jalvaren.baby_scope.ui.intro.onboard_affirmations.second.SecondOnBoardAffirmPresenter
import com.jalvaren.baby_scope.ui.library_names.LibraryNamesPresenter
import com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment.GenderLibraryNamesPresenter
import com.jalvaren.baby_scope.ui.library_names.library_name_info.LibraryNameInfoPresenter
import com.jalvaren.baby_scope.ui.music.MusicPresenter
import com.jalvaren.baby_scope.ui.favourites_pager.favourites.FavouritesPresenter
import com.jalvaren.baby_scope.ui.favourites_pager.all.AllNamesPresenter
import com.jalvaren.baby_scope.ui.favourites_pager.FavouritesPagerPresenter
import com.jalvaren.baby_scope.ui.favourite_name_description.FavouriteNamePresenter
import com.jalvaren.baby_scope.ui.names_general.favourite_general_name.FavouriteGeneralNamePresenter
import com.jalvaren.baby_scope.ui.name_description.NameDescriptionPresenter
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralPresenter
import com.jalvaren.baby_scope.ui.names_general.fav_general_name_info.FavGeneralNameInfoPresenter
import com.jalvaren.baby_scope.ui.names_general.fav_mix_names.FavMixNamesPresenter
import com.jalvaren.baby_scope.ui.names_general.favorites_names.FavoritesNamesPresenter
import com.jalvaren.baby_scope.ui.names_general.matches.MatchesPresenter
import com.jalvaren.baby_scope.ui.names_general.names.NamesPresenter
import com.jalvaren.baby_scope.ui.names_general.subscriptions_general.SubscriptionsNamesPresenter
import com.jalvaren.baby_scope.ui.pregnancy_journal.notes.NotesPresenter
import com.jalvaren.baby_scope.ui.settings.SettingsPresenter
import com.jalvaren.baby_scope.ui.settings.avatars.AvatarsPresenter
import com.jalvaren.baby_scope.ui.settings.baby_data.BabyDataPresenter
import com.jalvaren.baby_scope.ui.settings.favourites_pager.FavoritesPagerAstroNamesProfilePresenter
import com.jalvaren.baby_scope.ui.settings.favourites_pager.all.AllAstroNamesProfilePresenter
import com.jalvaren.baby_scope.ui.settings.favourites_pager.favourites.FavoritesAstroNamesProfilePresenter
import com.jalvaren.baby_scope.ui.settings.feedback.FeedBackPresenter
import com.jalvaren.baby_scope.ui.settings.parents_data.ParentsDataPresenter
import com.jalvaren.baby_scope.ui.settings.parents_data.father_data.FatherDataPresenter
import com.jalvaren.baby_scope.ui.settings.parents_data.mother_data.MotherDataPresenter
import com.jalvaren.baby_scope.ui.subscription.SubscriptionsPresenter
import com.jalvaren.baby_scope.ui.superstition_description.SuperstitionPresenter
import com.jalvaren.baby_scope.ui.timer_attempts_ended.TimerAttemptsEndedPresenter
import com.jalvaren.baby_scope.ui.universe.add_universe.UniverseAddPresenter
import com.jalvaren.baby_scope.ui.universe.universe.UniversePresenter
import com.jalvaren.baby_scope.ui.universe.universes.UniversesPresenter

import dagger.Component

/**
 * ContentModule has constructor arguments, so Dagger cannot create it; an instance must be
 * supplied when building, which ties each component to the view it was built with.
 */
@Component(modules = [ContentModule::class], dependencies = [FlowComponent::class])
@PerScene
interface ContentComponent {
    // Home
    val homePresenter: HomePresenter

    // General
    val generalPresenter: GeneralPresenter

    // Music
    val musicPresenter: MusicPresenter
    /**
     * FavouriteGeneralNamePresenter, like musicPresenter above and predictionPresenter below, is
     * also an inject target in AppComponent, so its dependencies must resolve in both graphs.
     */
    val favouriteGeneralNamePresenter: FavouriteGeneralNamePresenter
    /**
     * A function here is equivalent to the vals around it: a Kotlin val is a getter, and Dagger
     * treats both as provision methods.
     */
    fun getFavouriteNamePresenter(): FavouriteNamePresenter
    val favouritesPresenter: FavouritesPresenter
    val allNamesPresenter: AllNamesPresenter
    val favouritesPagerPresenter: FavouritesPagerPresenter

    // Horoscope
    val horoscopePresenter: HoroscopePresenter

    // Predictions
    val predictionPresenter: SuperstitionsPresenter

    // Gossip
    val gossipPresenter: SuperstitionPresenter

    // Names
    val namesPresenter: NamesPresenter
    val matchesPresenter: MatchesPresenter
    val namesGeneralPresenter: NamesGeneralPresenter
    /**
     * These onboarding and intro presenters come from the intro package but are built in this
     * per-screen graph, so they reach root bindings only through FlowComponent.
     */
    val firstOnBoardAffirmPresenter: FirstOnBoardAffirmPresenter
    val secondOnBoardAffirmPresenter: SecondOnBoardAffirmPresenter
    val introMatchesPresenter: IntroMatchesPresenter

    // Library
    val libraryNamesPresenter: LibraryNamesPresenter
    /**
     * SubscriptionsPresenter is a different type from SubscriptionsNamesPresenter, which is
     * exposed further down as subscriptionGeneralPresenter.
     */
    val subscriptionsPresenter: SubscriptionsPresenter
    /**
     * Also injected by AppComponent, so both graphs must be able to satisfy its dependencies.
     */
    val genderLibraryNamesPresenter : GenderLibraryNamesPresenter
    val libraryNameInfoPresenter: LibraryNameInfoPresenter

    // Universes
    val universesPresenter: UniversesPresenter
    val universePresenter: UniversePresenter
    val universeAddPresenter: UniverseAddPresenter

    // Notes
    val notesPresenter: NotesPresenter

    // Settings
    val settingsPresenter: SettingsPresenter

    // Baby Data
    val babyDataPresenter: BabyDataPresenter

    // Parents Data
    val parentsDataPresenter: ParentsDataPresenter

    // Father Data
    val fatherDataPresenter: FatherDataPresenter

    // Mother Data
    val motherDataPresenter: MotherDataPresenter

    // Name Description
    val nameDescriptionPresenter: NameDescriptionPresenter

    // Avatars Profile
    val avatarsPresenter: AvatarsPresenter

    // Feedback
    val feedBackPresenter: FeedBackPresenter

    // Fav Astro Names
    val favAstroNameInfoPresenter: FavAstroNameInfoPresenter
    /**
     * The profile variants come from settings.favourites_pager, while AllAstroNamesPresenter comes
     * from favourites_pager.all, the same package as AllNamesPresenter.
     */
    val favoritesAstroNamesProfilePresenter: FavoritesAstroNamesProfilePresenter
    val favoritesPagerAstroNamesProfilePresenter: FavoritesPagerAstroNamesProfilePresenter
    val allAstroNamesPresenter: AllAstroNamesPresenter
    val allAstroNamesProfilePresenter: AllAstroNamesProfilePresenter

    // Fav General Name
    val favGeneralNameInfoPresenter: FavGeneralNameInfoPresenter

    // Fav Mix Names
    val favMixNamesPresenter: FavMixNamesPresenter
    val favoritesNamesPresenter: FavoritesNamesPresenter

    val attemptsEndedPresenter: AttemptsEndedPresenter

    // Subscription General
    val subscriptionGeneralPresenter: SubscriptionsNamesPresenter

    // Achievements
    val achievementsPresenter: AchievementsPresenter
    /**
     * ContentModule_ProvideAchievementDescriptionPresenterFactory builds this presenter from
     * Cicerone<Router>, ErrorProcessor and SharedPreferencesRepository, all three of which reach
     * this graph through FlowComponent's provision methods.
     */
    val achievementDescriptionPresenter: AchievementDescriptionPresenter

    val timerAttemptsEndedPresenter : TimerAttemptsEndedPresenter
    val dailyNamePresenter : DailyNamePresenter
    /**
     * Adding a screen means adding one provision here; Dagger checks at build time that every
     * dependency of the new presenter resolves in this graph.
     */
    val affirmationsPresenter : AffirmationsPresenter
}
