/*
 * Drives a swipeable deck of baby names: it loads pages of names through NameUseCase, mixes
 * unfinished quest cards from questArray into each page, reports swipes to the API, plays speech
 * audio, checks attempts before opening a name's description, and records subscription purchases.
 * The page counter is shared state: getNames advances it and reloadFullNames resets it to 1. Quest
 * progress lives in the "isQuestComplete" and "currentQuestId" shared preferences, and the family
 * flags live in SecurePreferences. Every request runs on the io scheduler and delivers on the main
 * thread, and its disposable goes into compositeDisposable. Most failures go through
 * errorProcessor to showError, whose retry callback calls the same method again with the same
 * arguments, while a "name limit" message shows the limit card instead.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import android.content.Context.MODE_PRIVATE
import android.util.Log

import com.android.billingclient.api.Purchase
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.di.ApiConstants
import com.jalvaren.baby_scope.di.ttsUrl
import com.github.terrakok.cicerone.androidx.FragmentScreen
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.DefaultMapper
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.domain.Baby
import com.jalvaren.baby_scope.data.domain.Family
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.data.name_general.AllNameGeneralDto
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.data.name_general.SwipeNameDto
import com.jalvaren.baby_scope.data.name_general.questArray
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.ui.attempts_ended.AttemptsEndedFragment
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AchievementUseCase
import com.jalvaren.baby_scope.usecase.AttemptUseCase
import com.jalvaren.baby_scope.usecase.FamilyUseCase
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase
import com.jalvaren.baby_scope.usecase.PredictionsUseCase
import com.yandex.metrica.YandexMetrica
import com.yuyakaido.android.cardstackview.Direction

import de.adorsys.android.securestoragelibrary.SecurePreferences

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/**
 * The cicerone instance is handed to BaseMvpPresenter for navigation, and sharedPreferences
 * supplies both the repository flags and the Context used for the raw preference files and
 * SecurePreferences.
 */
@InjectViewState
class NamesPresenter(cicerone: Cicerone<Router>, val errorProcessor: ErrorProcessor,
    val sharedPreferences: SharedPreferencesRepository) :
    BaseMvpPresenter<NamesView>(cicerone)
{

    val nameUseCase = NameUseCase()
    private val predictionsUseCase = PredictionsUseCase()
    val achievementUseCase = AchievementUseCase()
    val useCase = PayUseCase()
    /**
     * Next page to request from getAllGeneralNames. It starts at 1, increases by one after each
     * successful load, and is reset to 1 by reloadFullNames.
     */
    var page = 1
    val attemptUseCase = AttemptUseCase()
    /**
     * Count from the latest goToAttempts response, or 0 when the response or its data is null.
     */
    var attemptsLeft = 0
    /**
     * Read from sharedPreferences on construction and read again in reloadFullNames(true), where
     * only a value other than UNKNOWN allows the first card to be dropped.
     */
    var genderBaby: Gender = Gender.UNKNOWN

    /**
     * family and baby are filled asynchronously by the request started in init, so they are null
     * until it succeeds and unchanged if it fails.
     */
    var family: Family? = null
    var baby: Baby? = null

    var chosenPrice: ProductDetail? = null


    /**
     * Loading the family starts as soon as the presenter is built, and the progress bar is shown
     * when that request subscribes.
     */
    init {
        App.component

        val familyUseCase = FamilyUseCase()
        familyUseCase.getFamily()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }
            .subscribe({
                family = it
                baby = it.baby

                var birthDate = baby?.dateOfBirth

                // isBornBaby records whether the baby has a date of birth, and isRegBornBaby is
                // set to true on every successful load, whatever the date.
                if (birthDate != null) {
                    SecurePreferences.setValue(sharedPreferences.context, "isBornBaby", true)
                } else {
                    SecurePreferences.setValue(sharedPreferences.context, "isBornBaby", false)
                }
                SecurePreferences.setValue(sharedPreferences.context, "isRegBornBaby", true)
            }, { error ->
            })
            .let { compositeDisposable.add(it) }

        // This runs synchronously, so genderBaby is set before the family response arrives.
        genderBaby = sharedPreferences.genderBaby

    }

    fun getNames() {

        // Only the first page shows the progress bar; later pages load behind the cards already
        // shown.
        if (page == 1) {
            viewState?.showProgressBar()
        }

        nameUseCase.getAllGeneralNames(page)
            .map { (it as AllNameGeneralDto).names }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({
                val listOfName  = it.toMutableList()

//          список заданий, которые не выполнены
                val nameQuestList = mutableListOf<NameGeneralDto>()
                // A quest counts as unfinished unless "quest_<id>" is true in the
                // "isQuestComplete" file, which is the same key markQuestAsCompleted writes.
                for (quest in questArray) {
                    val id = quest.id
                    val questCompleted = sharedPreferences.context.getSharedPreferences("isQuestComplete", MODE_PRIVATE)
                        .getBoolean("quest_$id", false)
                    if (!questCompleted) {
                        nameQuestList.add(quest)
                    }
                }

                // текущий квест
                val currentQuestId = sharedPreferences.context.getSharedPreferences("currentQuestId", MODE_PRIVATE)
                    .getInt("currentQuestId", -11111)

                // The current quest is looked up among unfinished quests only, so a current quest
                // that is already completed is not shown. When no id is stored, the default -11111
                // matches only a quest that has that id.
                var currentNameQuest: NameGeneralDto? = null

                for (nameQuest in nameQuestList) {
                    if (nameQuest.id == currentQuestId) {
                        currentNameQuest = nameQuest
                        break
                    }
                }

                // The current quest becomes the first card of the page.
                if (currentNameQuest != null) {
                    listOfName.add(0, currentNameQuest)
                }

                var nameQuestCard = false
                // Position of the next quest card: 5 without a front card, or 6 to allow for the
                // shift. When the front card is quest -7, the next quest goes right behind it at
                // index 1.
                var index = if (currentNameQuest == null) 5 else 6
                if (currentNameQuest != null && currentNameQuest.id == -7) {
                    index = 1
                    nameQuestCard = true
                }

                // This flag is false while quest -7 is unfinished. In that case the first quest
                // card placed at or before the end of the list is followed directly by the next
                // one instead of six cards later.
                var noSixteenQuestCard = true
                for (nameQuest in nameQuestList) {
                    if (nameQuest.id == -7) {
                        noSixteenQuestCard = false
                        break
                    }
                }

                // Unfinished quests other than the current one, kept in questArray order.
                val justQuestCards = mutableListOf<NameGeneralDto>()
                for (nameQuest in nameQuestList) {
                    if (currentNameQuest == null || nameQuest.id != currentNameQuest.id) {
                        justQuestCards.add(nameQuest)
                    }
                }

                // вставляем оставшиеся карточки квестов между именами с шагом 6
                for (questCard in justQuestCards) {
                    // Example with no front card, 20 names and unfinished quests A, B and C, none
                    // of them -7: A goes to 5, B to 11 and C to 17. If -7 were also unfinished, A
                    // would go to 5 and B to 6, and C would go to 12.
                    if (nameQuestCard) {
                        listOfName.add(index, questCard)
                        index += 6
                        nameQuestCard = false
                        continue
                    } else {
                        // Insertion is limited to index <= size. Beyond that the card is appended
                        // at the end and the index still advances by 6, so any later cards are
                        // appended too.
                        if (index <= listOfName.size) {
                            listOfName.add(index, questCard)
                            if (!noSixteenQuestCard){
                                index++
                                noSixteenQuestCard = true
                                continue
                            }
                        } else {
                            listOfName.add(questCard)
                        }
                        index += 6
                    }
                }

                // The page advances even when the result is empty, before the reload below resets
                // it.
                page++

                if (listOfName.isEmpty()){
                    // An empty page restarts the deck from page 1 without the favourites filter.
                    reloadFullNames(false)
                } else {
                    viewState?.paginate(ArrayList(listOfName))
                }
            }, { error ->
                if (error.message.toString() == "name limit") {
                    viewState?.showCardWithLimit()
                } else {
                    errorProcessor.processError(error).let {
                        viewState?.showError(it, DefaultMapper(), { dialog ->
                            (dialog as? DialogFragment)?.dismiss()
                            // Retrying requests the same page, because page advances only on
                            // success.
                            getNames()
                        })
                    }
                }
            })
            .let { compositeDisposable.add(it) }

    }

    /**
     * Sends the text to ApiConstants.ttsUrl with "ru-RU" and the "alena" voice, and passes the
     * response to playSpeech. Retrying resends the same text.
     */
    fun synthesizeSpeech(nameAndPatronymic: String) {
        nameUseCase.nameRepository.api
            .synthesizeSpeech(ApiConstants.ttsUrl, nameAndPatronymic,
                "ru-RU", "alena", "good")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({
                viewState.playSpeech(it)
            }, {

                errorProcessor.processError(it).let {
                    viewState?.showError(it, DefaultMapper(), { dialog ->
                        (dialog as? DialogFragment)?.dismiss()
                        synthesizeSpeech(nameAndPatronymic)
                    })
                }
            })
            .let { compositeDisposable.add(it) }
    }

    /**
     * Same request as synthesizeSpeech, but with the "jane" voice, and the result goes to
     * playSpeechAffirmation.
     */
    fun synthesizeSpeechAffirmation(affirmation: String){
        nameUseCase.nameRepository.api
            .synthesizeSpeech(ApiConstants.ttsUrl, affirmation,
                "ru-RU", "jane", "good")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({
                viewState.playSpeechAffirmation(it)

            }, {

                errorProcessor.processError(it).let {
                    viewState?.showError(it, DefaultMapper(), { dialog ->
                        (dialog as? DialogFragment)?.dismiss()
                        synthesizeSpeechAffirmation(affirmation)
                    })
                }
            })
            .let { compositeDisposable.add(it) }
    }

    /**
     * Ids -6 and -5 are the intro cards: they only report a metrics event and send no request. Any
     * other id sends SwipeNameDto(mother id, isLike, father id), where isLike is true only for
     * Direction.Right, so Top or Bottom counts as a dislike.
     */
    fun likeGeneralName(genNameMotherId: Int, direction: Direction, genNameFatherId: Int) {
        val isLike : Boolean
        when (genNameMotherId) {
            -6 -> {
                YandexMetrica.reportEvent("NamesPresenter: ", "cвайп влево интро")
            }

            -5 -> {
                YandexMetrica.reportEvent("NamesPresenter: ", "cвайп вправо интро")
            }

            else -> {
                isLike = if (direction == Direction.Left)
                    false
                else
                    direction == Direction.Right

                val  observable = nameUseCase.nameRepository.api
                    .likeGeneralName(SwipeNameDto(genNameMotherId, isLike, genNameFatherId))
                    .checkForError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        viewState?.hideProgressBar()
                    }

                observable
                    .subscribe({
                        // Only a like refreshes the favourites list, and a dislike needs no view
                        // update.
                        if (isLike) {
                            viewState.updateFavNames()
                        }
                    },
                        { error ->
                            if (error.message.toString() == "name limit") {
                                // A "name limit" error clears both the local name subscription and
                                // the sent-to-server flags before showing the limit card. Other
                                // errors are dropped without any message.
                                sharedPreferences.setSubscriptionName(false)
                                sharedPreferences.setSendSubscriptionOnServer(false)
                                viewState?.showCardWithLimit()
                            }
                        })
                    .let { compositeDisposable.add(it) }
            }
        }
    }


    /**
     * Reloads from page 1 and replaces the deck through updateNamesStart instead of paginate.
     * Unlike getNames, no quest cards are merged in, and page ends at 2 after success.
     */
    fun reloadFullNames(withFavourites: Boolean) {
        viewState?.showProgressBar()
        page = 1
        nameUseCase.getAllGeneralNames(page)
            .map { (it as AllNameGeneralDto).names }
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                viewState?.hideProgressBar()
            }
            .map {
                var listOfName = it

                if (withFavourites) {
                    genderBaby = sharedPreferences.genderBaby
                    // Example with withFavourites true and a known gender: given [F-name, M-name,
                    // ...], the first card is reported as a left swipe paired with the second
                    // card's id, and the view receives the list starting at M-name. The size check
                    // keeps a list with fewer than two cards unchanged.
                    if (listOfName.size > 1 && (listOfName[0].gender != listOfName[1].gender) && genderBaby != Gender.UNKNOWN) {
                        likeGeneralName(
                            listOfName[0].id, Direction.Left, listOfName[1].id
                        )
                        // The list is copied to a mutable list before removeFirst, because the
                        // mapped names may be a read-only list.
                        listOfName = listOfName.toMutableList()
                        listOfName.removeFirst()
                    }
                }
                listOfName
            }
            .subscribe({
                page++
                viewState?.updateNamesStart(ArrayList(it))
            }, { error ->
                if (error.message.toString() == "name limit") {
                    viewState?.showCardWithLimit()
                }
            }).let {
                compositeDisposable.add(it)
                compositeDisposable.add(it)
            }

    }

    /**
     * Marks a quest done under the same "quest_<id>" key that getNames reads, so pages loaded
     * afterwards leave it out. apply() writes to disk asynchronously, but later reads in this
     * process already see the value.
     */
    fun markQuestAsCompleted(questId: Int) {
        val sharedPref = sharedPreferences.context.getSharedPreferences("isQuestComplete", MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putBoolean("quest_$questId", true)
        editor.apply()
    }

    /**
     * With attempts left, opens the name description screen and shows the count minus one, the
     * attempt being spent. With none, an active name subscription leads to AttemptsEndedFragment
     * and otherwise to the subscription screen, both given "NamesFragment".
     */
    fun goToAttempts() {
        attemptUseCase.getAttempts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                // A null response or null data counts as zero, which takes the no-attempts branch.
                attemptsLeft = it?.data?.count ?: 0
                if (attemptsLeft > 0) {
                    addScreen(Screens.nameDescriptionScreen("NamesFragment"))
                    viewState.showAttemptsLeft(attemptsLeft - 1)
                } else {
                    if (sharedPreferences.isActiveSubscriptionName())
                        addScreen(FragmentScreen("AttemptsEndedFragment") { AttemptsEndedFragment.newInstance("NamesFragment") })
                    else
                        addScreen(Screens.subscriptionScreen("NamesFragment"))
                }
            }, {
                errorProcessor.processError(it).let { it1 ->
                    viewState?.showError(it1, DefaultMapper(), { dialog ->
                        (dialog as? DialogFragment)?.dismiss()
                        goToAttempts()
                    })
                }

            }).let { compositeDisposable.add(it) }
    }

    /**
     * Only displays the current count, without the decrement, the progress bar or any navigation.
     */
    fun getAttempts() {
        attemptUseCase.getAttempts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val attemptsLeft = it?.data?.count ?: 0
                viewState.showAttemptsLeft(attemptsLeft)
            }, {
                errorProcessor.processError(it).let { it ->
                    viewState?.showError(it, DefaultMapper(), { dialog ->
                        (dialog as? DialogFragment)?.dismiss()
                        getAttempts()
                    })
                }
            }).let { compositeDisposable.add(it) }

    }

    //Подписки
    fun setSubscription() {
        // The flag is written inside the Completable on the io thread, and the success callback on
        // the main thread then tells the view the purchase succeeded.
        Completable.create {
            sharedPreferences.setSubscriptionName(true)
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.puySuccessSubscription()

            }, { error ->
                val userError = errorProcessor.processError(error) as? DefaultUserError
                viewState?.showToast(userError!!.message)
            })
    }

    /**
     * The local subscription flag is set before the server call, so it stays true even when
     * sending fails.
     */
    fun sendSuccessSubscriptionBilling(purchaseToken: String, productId: String, price: String, purchase : Purchase,
                                        packageName: String) {

        sharedPreferences.setSubscriptionName(true)

        useCase.sendSuccessSubscriptionBilling(purchaseToken, productId, price, packageName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({
                // On success the pending purchase record is cleared, the purchase is marked as
                // sent, and setPay is recorded.
                sharedPreferences.setSubscriptionNotSendInfo("")
                sharedPreferences.setSendSubscriptionOnServer(true)
                sharedPreferences.setPay()

                viewState?.puySuccessSubscription()
            },
                { error ->
                    val prefJSONString = Gson().toJson(purchase)
                    sharedPreferences.setSubscriptionNotSendInfo(prefJSONString)
                    sharedPreferences.setSendSubscriptionOnServer(false)

                    errorProcessor.processError(error).let {
                        val defaultUserError = it as? DefaultUserError
                        Log.e("createPayment PayWallScreen: ", "${defaultUserError?.message}, ${error.message}")

                        if (defaultUserError != null) {
                            viewState?.showError(defaultUserError, DefaultMapper(), { dialog ->
                                (dialog as? DialogFragment)?.dismiss()
                                sendSuccessSubscriptionBilling(purchaseToken, productId, price, purchase, packageName)
                            })
                        }
                    }
                }
            ).let { compositeDisposable.add(it) }
    }


    /**
     * Passes an empty string as the third argument to the use case and ignores a successful result
     * here. Like sendSuccessSubscriptionBilling, it logs each failure and offers a retry only for
     * a DefaultUserError, which resends the same arguments.
     */
    fun createSubscriptionYooKassa(purchaseToken: String = "", productId: String = "",
                                   price: String = "", paymentMethodType : PaymentMethodType) {

        useCase.createSubscriptionYooKassa(purchaseToken, price, "", productId, paymentMethodType)

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }
            .doFinally {
                viewState?.hideProgressBar()
            }
            .subscribe({

            },
                { error ->
                    viewState?.hideProgressBar()

                    errorProcessor.processError(error).let {
                        val defaultUserError = it as? DefaultUserError
                        Log.e("createPayment PayWallScreen: ", "${defaultUserError?.message}, ${error.message}")

                        defaultUserError?.let {
                            viewState?.showError(
                                it, DefaultMapper(),
                                { dialog ->
                                    (dialog as? DialogFragment)?.dismiss()
                                    createSubscriptionYooKassa(
                                        purchaseToken, productId, price, paymentMethodType
                                    )
                                }
                            )
                        }


                    }
                }
            ).let { compositeDisposable.add(it) }


    }
}
