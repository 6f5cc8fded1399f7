/*
 * Loads the main screen's content and routes taps on it to other screens. Each loading method
 * subscribes to a PredictionsUseCase stream on the io scheduler, delivers results on the main
 * thread and shows the progress bar while the request runs. On error it shows a dialog whose retry
 * action dismisses the dialog and calls the same method again. getAllContent marks every item paid
 * when the subscription flag is set, may prepend an intro affirmation card and caches the music
 * list; onMusicsClickedFromCard filters that cache, so it finds tracks only after getAllContent
 * has succeeded.
 */
package com.jalvaren.baby_scope.ui.general

import android.content.Context
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.domain.CategoryAffirmations
import com.jalvaren.baby_scope.data.domain.Music
import com.jalvaren.baby_scope.data.domain.ProductAffirmation
import com.jalvaren.baby_scope.data.domain.Superstition
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.music.AllContent
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.daily_name.DailyNameFragment
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.superstitions.SuperstitionsFragment
import com.jalvaren.baby_scope.ui.universe.universes.UniversesFragment
import com.jalvaren.baby_scope.usecase.PredictionsUseCase
import com.yandex.metrica.YandexMetrica
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class GeneralPresenter(
    cicerone: Cicerone<Router>,
    private val errorProcessor: ErrorProcessor,
    val sharedPreferences: SharedPreferencesRepository,
) : BaseMvpPresenter<GeneralView>(cicerone) {

    /**
     * Created here rather than injected, so every presenter instance has its own use case.
     */
    private val predictionsUseCase = PredictionsUseCase()

    /**
     * Filled only by a successful getAllContent and read by onMusicsClickedFromCard; until then it
     * stays empty.
     */
    private var musics: List<Music> = emptyList()

    init {
        App.component
    }

    fun getAffirmations(categoryId: Int, categoryName: String) {
        val disposable = predictionsUseCase.getAffirmationsByCategoryId(categoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Runs when the subscription starts, before the request reaches the io thread.
                viewState?.showProgressBar()
            }
            .doFinally {
                // doFinally runs after success, error or disposal, so the progress bar is hidden
                // in every case.
                viewState?.hideProgressBar()
            }
            .subscribe({ result ->
                addScreen(Screens.affirmationsScreen(categoryName, result, false))
            }, {
                // The raw throwable is turned into a user-facing error before it reaches the view.
                val userError = errorProcessor.processError(it)
                viewState?.showError(userError, { }, { dialog ->
                    (dialog as? RetryableErrorDialogFragment)?.dismiss()
                    // Retry starts a fresh subscription with the same arguments, and that
                    // subscription is added to compositeDisposable in its turn.
                    getAffirmations(categoryId, categoryName)
                })
            })
        compositeDisposable.add(disposable)
    }

    fun getAllContent() {
        val disposable = predictionsUseCase.getAllContent()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // This chain has no doFinally, so each of the two branches below hides the
                // progress bar itself.
                viewState?.showProgressBar()
            }
            .subscribe({ content ->
                var contentAffirmations: MutableList<CategoryAffirmations>
                var contentSuperstitions: List<Superstition>
                var contentMusics: List<Music>
                // With the subscription flag set, every affirmation category, superstition and
                // music item is copied with its paid flag forced to true. Other fields are carried
                // over unchanged.
                if (sharedPreferences.isActiveSubscriptionName()) {
                    contentAffirmations = content.affirmations.map { affirmation ->
                        CategoryAffirmations(
                            affirmation.title,
                            affirmation.imageUrl,
                            true,
                            affirmation.contentRecipientType,
                            affirmation.product,
                        )
                    }.toMutableList()
                    contentSuperstitions = content.superstitions.map { superstition ->
                        Superstition(
                            id = superstition.id, name = superstition.name,
                            imageUrl = superstition.imageUrl,
                            pictureIdRes = superstition.pictureIdRes,
                            isPaied = true,
                        )
                    }
                    contentMusics = content.musics.map { music ->
                        Music(
                            name = music.name,
                            description = music.description,
                            imageUrl = music.imageUrl,
                            duration = music.duration,
                            musicUrl = music.musicUrl,
                            isPaied = true,
                            typeMusic = music.typeMusic
                        )
                    }
                } else {
                    // Copied to a mutable list so the intro card can be inserted at the front.
                    contentAffirmations = content.affirmations.toMutableList()
                    // The sort key is false for paid items, so paid superstitions come first.
                    // sortedBy is stable, so each group keeps its original order.
                    contentSuperstitions = content.superstitions.sortedBy { !it.isPaied }
                    contentMusics = content.musics
                }

                // The flag defaults to true when the key is absent, so the intro card is added
                // until something stores false under this key.
                val isShowIntroAffirmation = sharedPreferences.context.getSharedPreferences(
                    "APP_PREFERENCES",
                    Context.MODE_PRIVATE
                ).getBoolean("isShowIntroAffirmation", true)

                if (isShowIntroAffirmation) {
                    val firstAffirmation = CategoryAffirmations(
                        "Что такое позитивные установки?",
                        "", true, "", ProductAffirmation(105090, null, null)
                    )

                    // Index 0 puts the intro card ahead of every loaded category.
                    contentAffirmations.add(0, firstAffirmation)
                }

                // Cached after the subscription mapping, so in subscription mode every cached
                // track counts as paid when a card is clicked.
                this.musics = contentMusics

                viewState?.showContent(AllContent(contentMusics, contentAffirmations, contentSuperstitions))
                viewState?.hideProgressBar()
            }, {
                viewState?.hideProgressBar()
                val userError = errorProcessor.processError(it)
                // The retry action reloads all content, which shows the progress bar again.
                viewState?.showError(userError, { }, { dialog ->
                    (dialog as? RetryableErrorDialogFragment)?.dismiss()
                    getAllContent()
                })
            })
        compositeDisposable.add(disposable)
    }

    fun onDailyAffirmationClicked() {
        val disposable = predictionsUseCase.getDailyAffirmation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({ result ->
                addScreen(Screens.affirmationsScreen("Daily affirmation", arrayListOf(result), false))
            }, {
                val userError = errorProcessor.processError(it)
                viewState?.showError(userError, { }, { dialog ->
                    (dialog as? RetryableErrorDialogFragment)?.dismiss()
                    onDailyAffirmationClicked()
                })
            })

        compositeDisposable.add(disposable)
    }

    fun onMusicsClickedFromCard(music: Music) {
        // Unpaid tracks lead to the subscription screen, with "GeneralFragment" passed as the
        // source name.
        if (music.isPaied) {
            YandexMetrica.reportEvent("GeneralFragment: Кликнул на ${music.name}")
            // Only paid tracks of the clicked track's type are kept. For example, with three paid
            // tracks of type A and one of type B cached, clicking an A track passes those three A
            // tracks.
            val filteredMusics = musics.filter { it.isPaied && it.typeMusic == music.typeMusic }
            addScreen(Screens.musicScreen(filteredMusics, music))
        } else {
            addScreen(Screens.subscriptionScreen("GeneralFragment"))
        }
    }

    fun openSuperstition() {
        // The lambda builds a new fragment each time the screen is opened.
        addScreen(FragmentScreen("SuperstitionsFragment") { SuperstitionsFragment() })
    }

    /**
     * Same flow as onDailyAffirmationClicked, including its progress bar and retry dialog.
     */
    fun openDailyAffirm() {
        onDailyAffirmationClicked()
    }

    fun openHoroscopeListFather() {
        // false opens the father's horoscope list, and openHoroscopeListMother passes true.
        addScreen(Screens.horoscopeScreen(false))
    }

    fun openHoroscopeListMother() {
        addScreen(Screens.horoscopeScreen(true))
    }

    fun openBottomSheetNameOfDay() {
        addScreen(FragmentScreen("DailyNameScreen") { DailyNameFragment() })
    }

    fun openUniverse() {
        addScreen(FragmentScreen("UniversesFragment") { UniversesFragment() })
    }

    fun initHoroscopeTv() {
    }
}
