/*
 * Root Dagger graph, scoped @Singleton and built from ApplicationModule, NavigationModule and
 * WebModule. It hands two bindings to dependent components. Otherwise it works by
 * members-injection: each inject overload fills the @Inject fields and methods of an instance that
 * was created elsewhere. FlowComponent depends on it and sees only the two provision methods.
 * ApplicationModule's context is lateinit, so it must be assigned before any Context or
 * SharedPreferencesRepository is requested, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.jalvaren.baby_scope.di.component

import com.jalvaren.baby_scope.AuthActivity
import com.jalvaren.baby_scope.MyFirebaseMessagingService
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.di.module.ApplicationModule
import com.jalvaren.baby_scope.di.module.NavigationModule
import com.jalvaren.baby_scope.di.module.WebModule
import com.jalvaren.baby_scope.repository.AchievementRepository
import com.jalvaren.baby_scope.repository.AttemptRepository
import com.jalvaren.baby_scope.repository.AuthRepository
import com.jalvaren.baby_scope.repository.FamilyRepository
import com.jalvaren.baby_scope.repository.FeedbackRepository
import com.jalvaren.baby_scope.repository.NameRepository
import com.jalvaren.baby_scope.repository.NoteRepository
import com.jalvaren.baby_scope.repository.PayRepository
import com.jalvaren.baby_scope.repository.PredictionsRepository
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.repository.SubscriptionRepository
import com.jalvaren.baby_scope.splash.SplashPresenter
import com.jalvaren.baby_scope.ui.AuthPresenter
import com.jalvaren.baby_scope.ui.ai_names.ai_generated.GeneratedAiNamesPresenter
import com.jalvaren.baby_scope.ui.ai_names.input.AiPresenter
import com.jalvaren.baby_scope.ui.ai_names.name_info.AiNameInfoPresenter
import com.jalvaren.baby_scope.ui.compability.CompabilityPresenter
import com.jalvaren.baby_scope.ui.compatibility_input.CompabilityInputPresenter
import com.jalvaren.baby_scope.ui.compatibility_paywall.CompabilityPaywallPresenter
import com.jalvaren.baby_scope.ui.date_wedding.DateWeddingPresenter
import com.jalvaren.baby_scope.ui.init_info.all_data.AllDataParentPresenter
import com.jalvaren.baby_scope.ui.init_info.baby_birth.BabyBirthPresenter
import com.jalvaren.baby_scope.ui.init_info.baby_info.BabyInfoPresenter
import com.jalvaren.baby_scope.ui.init_info.chars_baby.CharsBabyPresenter
import com.jalvaren.baby_scope.ui.init_info.chars_parents.CharsMotherPresenter
import com.jalvaren.baby_scope.ui.init_info.congratulation_subs.CongratulationIntroPresenter
import com.jalvaren.baby_scope.ui.init_info.description_name.NameDescriptionInputPresenter
import com.jalvaren.baby_scope.ui.init_info.father_info.FatherInfoPresenter
import com.jalvaren.baby_scope.ui.init_info.gender_baby.GenderBabyPresenter
import com.jalvaren.baby_scope.ui.init_info.gender_input.DateWeddingInputPresenter
import com.jalvaren.baby_scope.ui.init_info.mother_info.MotherInfoPresenter
import com.jalvaren.baby_scope.ui.init_info.parents_input.ParentsInputPresenter
import com.jalvaren.baby_scope.ui.init_info.pregnant_question.PregnantPresenter
import com.jalvaren.baby_scope.ui.init_info.survey_web_view.SurveyWebPresenter
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewPresenter
import com.jalvaren.baby_scope.ui.musics.MusicsPresenter
import com.jalvaren.baby_scope.ui.test_attempt.TestAttemptPresenter
import com.jalvaren.baby_scope.ui.intro.IntroActivity
import com.jalvaren.baby_scope.ui.intro.fakeloader.FakeLoaderAuthPresenter
import com.jalvaren.baby_scope.ui.intro.paywall_intro.PaywallStartPresenter
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.MainPresenter
import com.jalvaren.baby_scope.ui.name_destiny.NameDestinyPresenter
import com.jalvaren.baby_scope.ui.paywall.PaywallPresenter
import com.jalvaren.baby_scope.ui.paywall_destiny.PaywallDestinyPresenter
import com.jalvaren.baby_scope.ui.paywall_wedding.PaywallWeddingPresenter
import com.jalvaren.baby_scope.ui.pregnancy_journal.add_note.AddNotePresenter
import com.jalvaren.baby_scope.ui.subscription_intro.SubscriptionsIntroPresenter
import com.jalvaren.baby_scope.ui.webview.WebViewPresenter
import com.jalvaren.baby_scope.ui.phone_code_fragment.PhoneCodePresenter
import com.jalvaren.baby_scope.ui.phone_registration.PhoneRegistrationPresenter
import com.jalvaren.baby_scope.ui.music.MusicPresenter
import com.jalvaren.baby_scope.ui.names_general.favourite_general_name.FavouriteGeneralNamePresenter
import com.jalvaren.baby_scope.ui.affirmations_category.mom.CategoriesMomPresenter
import com.jalvaren.baby_scope.ui.superstitions.SuperstitionsPresenter
import com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment.GenderLibraryNamesPresenter
import com.jalvaren.baby_scope.usecase.AchievementUseCase
import com.jalvaren.baby_scope.usecase.AiNameUseCase
import com.jalvaren.baby_scope.usecase.AttemptUseCase
import com.jalvaren.baby_scope.usecase.AuthUseCase
import com.jalvaren.baby_scope.usecase.FamilyUseCase
import com.jalvaren.baby_scope.usecase.FeedbackUseCase
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.NoteUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase
import com.jalvaren.baby_scope.usecase.PredictionsUseCase
import com.jalvaren.baby_scope.usecase.SubscriptionUseCase

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ApplicationModule::class, NavigationModule::class, WebModule::class])
interface AppComponent {
    /**
     * Provision method: dependent components can use this binding only because it is listed here.
     * ApplicationModule's provider is unscoped, so each call builds a new
     * SharedPreferencesRepository over the same Context.
     */
    fun provideSharedPreferences(): SharedPreferencesRepository
    fun bindErrorConverter() : ErrorProcessor

    fun inject(target: AuthActivity)
    /**
     * Use cases are filled in place rather than constructed by the graph, so whoever creates one
     * must pass it here before it touches its injected members.
     */
    fun inject(target: AchievementUseCase)
    fun inject(target: AiNameUseCase)
    fun inject(target: AttemptUseCase)
    fun inject(target: AuthUseCase)
    fun inject(target: FamilyUseCase)
    fun inject(target: FeedbackUseCase)
    fun inject(target: NameUseCase)
    fun inject(target: NoteUseCase)
    fun inject(target: PayUseCase)
    fun inject(target: PredictionsUseCase)
    fun inject(target: SubscriptionUseCase)
    fun inject(target: NoteRepository)
    fun inject(target: PredictionsRepository)
    fun inject(target: FeedbackRepository)
    fun inject(target: PayRepository)
    fun inject(target: NameRepository)
    fun inject(target: FamilyRepository)
    fun inject(target: AuthRepository)
    fun inject(target: AttemptRepository)
    fun inject(target: AchievementRepository)
    fun inject(target: SubscriptionRepository)
    fun inject(target: MyFirebaseMessagingService)

    // AUTH
    fun inject(target: AuthPresenter)
    /**
     * Presenters listed here are built outside the graph and only receive field values, unlike
     * ContentComponent's presenters, which that graph constructs.
     */
    fun inject(target: SplashPresenter)

    fun inject(target: IntroActivity)
    // Intro
    fun inject(typeFragment: AiPresenter)
    fun inject(typeFragment: AiNameInfoPresenter)
    fun inject(typeFragment: CompabilityPresenter)
    fun inject(typeFragment: CompabilityInputPresenter)
    fun inject(typeFragment: CompabilityPaywallPresenter)
    fun inject(typeFragment: DateWeddingPresenter)
    /**
     * Parameter names vary (target, typeFragment, typefragment, progressBar, presenter), but
     * Dagger dispatches on type alone, and Kotlin rejects two overloads with the same parameter
     * type.
     */
    fun inject(typeFragment: FakeLoaderAuthPresenter)
    fun inject(typeFragment: PaywallStartPresenter)
    fun inject(typeFragment: AllDataParentPresenter)
    fun inject(typeFragment: BabyBirthPresenter)
    fun inject(typeFragment: BabyInfoPresenter)
    fun inject(typeFragment: CharsBabyPresenter)
    fun inject(typeFragment: CharsMotherPresenter)
    fun inject(typeFragment: NameDescriptionInputPresenter)
    fun inject(typeFragment: CongratulationIntroPresenter)
    fun inject(typeFragment: FatherInfoPresenter)
    fun inject(typeFragment: GenderBabyPresenter)
    fun inject(typeFragment: DateWeddingInputPresenter)
    fun inject(typeFragment: MotherInfoPresenter)
    fun inject(typeFragment: ParentsInputPresenter)
    fun inject(typeFragment: PregnantPresenter)
    fun inject(typeFragment: SurveyWebPresenter)
    fun inject(typeFragment: PaywallPresenter)
    fun inject(typeFragment: PaywallDestinyPresenter)
    fun inject(typeFragment: PaywallWeddingPresenter)

    // MainScreenActivity
    fun inject(typeFragment: MainActivity)

    fun inject(typefragment: NameDestinyPresenter)
    fun inject(typeFragment: AddNotePresenter)

    fun inject(progressBar: MainPresenter)

    fun inject(fragment: InputDataNewPresenter)

    /**
     * MusicPresenter, FavouriteGeneralNamePresenter and SuperstitionsPresenter, like
     * GenderLibraryNamesPresenter further down, are also handed out by ContentComponent, so their
     * dependencies must resolve in both graphs.
     */
    fun inject(typeFragment: MusicPresenter)
    fun inject(typeFragment: FavouriteGeneralNamePresenter)
    fun inject(typeFragment: SuperstitionsPresenter)
    fun inject(typeFragment: CategoriesMomPresenter)

    fun inject(activity: InputDataNewActivity)
    fun inject(presenter: GeneratedAiNamesPresenter)

    fun inject(presenter: SubscriptionsIntroPresenter)
    fun inject(webViewPresenter: WebViewPresenter)
    fun inject(presenter: GenderLibraryNamesPresenter)
    fun inject(presenter: PhoneCodePresenter)
    fun inject(presenter: PhoneRegistrationPresenter)
    fun inject(presenter: MusicsPresenter)
    /**
     * Adding a new target means adding one more inject overload here with that exact type.
     */
    fun inject(presenter: TestAttemptPresenter)
}
