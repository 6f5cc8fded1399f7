/*
 * Presenter for a superstition description screen: it loads description text and pushes it, along
 * with progress and error state, to a SuperstitionView. There are two ways to load. getRxSubject
 * falls back to built-in texts chosen by index when its stream fails. getGossipDescription calls
 * the gossip API and sends failures to an error dialog whose retry button calls it again.
 * takeAchievementForFirstReadSuperstition, on its own path, writes a first-open flag to shared
 * preferences and then shows an achievement pop-up.
 */
package com.jalvaren.baby_scope.ui.superstition_description

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.gossip.GossipIdRequest
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AchievementUseCase
import com.jalvaren.baby_scope.usecase.PredictionsUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The Cicerone instance is passed straight to BaseMvpPresenter. The presenter itself reads
 * sharedPreferences only for its context when it writes the first-open flag.
 */
class SuperstitionPresenter(cicerone: Cicerone<Router>, val sharedPreferences: SharedPreferencesRepository) :
    BaseMvpPresenter<SuperstitionView>(cicerone) {

    /**
     * Built in init rather than injected. Its getRxSubject stream feeds the description, and its
     * predictionsRepository.api is used directly for the gossip request.
     */
    val useCase: PredictionsUseCase
    /**
     * Used only to get the achievement stream for index 0 in
     * takeAchievementForFirstReadSuperstition.
     */
    val achievementUseCase: AchievementUseCase

    init {
        // the application component is read here, its value is not used
        App.component
        // Each presenter instance creates its own use cases, so no use case state is shared
        // between screens through this class.
        useCase = PredictionsUseCase()
        achievementUseCase = AchievementUseCase()
    }

    /**
     * The index picks both the item the use case loads and, on failure, which built-in text is
     * shown. This subscription is not added to compositeDisposable, unlike the one in
     * getGossipDescription.
     */
    fun getRxSubject(index: Long) {
        useCase.getRxSubject(index)
            .doOnSubscribe {
                // The progress bar is shown when subscribing. No step in this chain hides it
                // again, on either success or error.
                viewState?.showProgressBar()
            }
            .subscribe(
                {
                    // Each value the stream emits replaces the shown description, so a stream that
                    // emits several times updates the text each time.
                    viewState?.showDescription(it)
                },
                {
                    // on error the built-in description for the given superstition is shown
                    if (index == 1L) {
                        // Indexes 1 through 8 each map to one fixed text. For example, an error
                        // for index 3 shows the third built-in description, without any dialog or
                        // retry.
                        viewState?.showDescription("С давних времен бытует мнение, что беременным нельзя гладить свой живот. Якобы ребеночек будет следовать за рукой и запутается в пуповине. И это 100% миф. Его возникновение можно также просто объяснить. Малыш в животике чувствительный и резкие движения могут попросту напугать кроху. Если беременность протекает без проблем, то гладить и трогать свой животик можно столько, сколько хочется. Ничего, кроме комфорта и удовольствия для мамы и малыша это не вызовет. Достаточно соблюдать некоторые рекомендации, а именно: прикосновения должны быть мягкими, плавными, нежными и ласковыми. Например, ни в коем случае нельзя слишком активно нажимать на живот, постукивать, массировать, стучать. Кроме поглаживаний на пользу пойдут и разговоры с малышом, чтение вслух, прослушивание классической музыки. Ребеночек уже по чуть-чуть привыкает к голосам своих родителей.")
                    } else if (index == 2L) {
                        viewState?.showDescription("С волосами связано множество разных суеверий беременных. Исторически это объясняется тем, что во многих культурах через волосы девушка связывалась с высшими силами, и остричь косу означало потерять эту связь. Как вы понимаете, медицинского основания эти приметы под собой иметь не могут. И ответ на вопрос можно ли стричь волосы беременным – да, да и еще раз, да.\nТо же дело касается и окрашивания. Времена, когда краска для волос содержала в себе опасные компоненты, давно прошли. Бьюти-индустрия постоянно развивается, и безопасность для современных производителей — критерий номер один. На прилавках можно найти специальные безаммиачные краски с полностью натуральным составом. Хоть и обычные являются безвредными, учитывая анатомию и физиологию беременной женщины. Попадание красящих веществ непосредственно в кровь, даже при прямом контакте с кожей, является незначительным, и в любом случае вещества, которые могут содержаться в краске, не пропустит плацента.\nИз этого делаем вывод, что уход за волосами на здоровье малыша никак не отражается и не влияет, но за то очень поднимет настроение будущей мамочке.\n")
                    } else if (index == 3L) {
                        viewState?.showDescription("История данного предрассудка имеет вполне обоснованное и древнее объяснение: в далеком прошлом бабки-повитухи во время естественных родов специально заставляли роженицу ходить, переступать через высокие пороги и широко шагать. Эти действия усиливали сокращения мышц матки и стимулировали быстрое появление малыша на свет. Соответственно, остерегаясь преждевременных родов - в другое время не рекомендовалось проявлять данного рода активность. Кроме того, считалось, что порог считался границей между домашним и внешним миром, который может грозить будущей маме и ее малышу различными опасностями.\nНо, к счастью, данные приметы, как и роды средневековья - остались в далеком прошлом. Современным мамочкам больше ничего не угрожает, а физическая активность не только разрешена, но и является одним из главных показаний. Фитнес, аквааэробика, йога для беременных поможет не только подготовить тело к правильным, естественным родам, а также подтянуть эластичность, избежать растяжек и улучшить состояние сердечно-сосудистой системы.\n")
                    } else if (index == 4L) {
                        viewState?.showDescription("С давних веков считалось, что, если беременная женщина будет часто гладить кошку, её малыш родится волосатым. То есть, похожим на животное. На самом деле примет подобного рода, связанных именно с кошками, было огромное количество у разных народов мира. Всё дело в том, что кошачий род ранее не пользовался большим доверием у людей. Котикам приписывались сверхъестественные способности. \nВ современном мире данное суеверие уже неактуальное и в некой мере забавное. Котики стали неотъемлемой частью жизни многих людей, они способны чувствовать и проявлять невербальное общение с человеком. Маленький мурлыкающий комочек поднимет настроение каждому. А уж на эмоциональное состояние женщины, ждущей своего малыша, окажет только самое положительное воздействие.\nДостаточно соблюдать несколько простых правил гигиены, а также быть уверенной в здоровье питомца, например, отвести кошечку к ветеринару на обследование и сдать нужные анализы.\n")
                    } else if (index == 5L) {
                        viewState?.showDescription("Исторически наши предки стремились оградить беременных женщин от участия в поминках и похоронах. Это обусловлено тем, что в большинстве культур мира кладбище считается не самым благоприятным местом для посещения будущей мамочкой. Оно является местом окончания жизненного пути человека, когда в то же время беременность – зарождение новой жизни. И многие придерживались мнения, что встреча двух этих символов является неблагоприятной.\nУ такой приметы довольно простое объяснение — беременным женщинам не желательно нервничать. А подобные события могут быть очень стрессовыми, особенно на чувствительном гормональном фоне беременяшек. В период беременности каждая женщина способна чутко слышать себя и ориентироваться на свое физическое и эмоциональное состояние. Поэтому, вы можете самостоятельно решить, стоит ли вам посещать кладбище или нет. Но в любом случае важно сохранять спокойствие, не принимать ситуацию близко к сердцу и больше думать о своем малыше. Примите тот факт, что это естественный процесс. А внутри вас зарождается новая жизнь, которая так нуждается в любви и заботе.\n")
                    } else if (index == 6L) {
                        viewState?.showDescription("Одна из примет гласит, что малыш будет развиваться лучше, если о его существовании известно только маме. Люди также придерживались мнения, что если кто-то открыто расспрашивает у женщины о беременности, то он желает навести порчу на дитя. Поэтому женщины скрывали свою беременность до тех пор, пока не станет заметен живот.\nВ действительности не доказано то, что ребенок лучше развивается, а беременность проходит легче, если о ней никому не сообщать. Будущие мамочки должны поступать так, как подсказывает им интуиция. Сохранять в тайне беременность, конечно же, можно, только если вам самим не хочется это афишировать. А если вас окружают надежные и заботливые люди – почему бы не поделится с ними такой радостью? Поверьте, они будут относиться к вам с ещё большим трепетом, теплом и заботой. А это как раз то, что так необходимо будущей мамочке.\n")
                    } else if (index == 7L) {
                        viewState?.showDescription("Такой запрет скорее имеет физиологические причины: в данном положении матка с плодом увеличивается в весе и может немного пережимать крупный венозный сосуд. В результате снижается артериальное давление, а беременная может ощущать лёгкую слабость и головокружение. Положение «на спине» также быстро становится неудобным и появляется чувство дискомфорта.\nКонечно, данное явление встречается не так часто, однако лучше проконсультироваться с доктором и подобрать удобную подушку для сна – это настоящий рай для спины во время беременности. Стоит также отметить, что до трех месяцев беременным можно спать на спине, как, впрочем, и на животе, ведь матка находится практически в первоначальном состоянии, а здоровью малыша ничего не угрожает.\n")
                    } else if (index == 8L) {
                        viewState?.showDescription("В народе бытует мнение, что потребление кофеина во время беременности увеличивает вероятность преждевременных родов. Однако данная версия не имеет доказательств и не считается научной.\nПить кофе во время беременности можно. Противопоказан он может быть только при некоторых осложнениях, о которых бы обязательно предупредил врач. Рекомендуется пить некрепкий заварной кофе с молоком: это хороший источник кальция, который нужен для гармоничного развития малыша и поддержания здоровья мамы. Латте – идеальный кофейный напиток при беременности: больший объем чашки занимает молоко, которое одновременно уменьшает действие кофеина и восполняет запасы кальция. В первой половине беременности можно выпивать 1-2 чашечки кофе в день, во второй – 1. Главное, чтобы из-за кофе не нарушался нормальный режим сна и будущая мамочка чувствовала себя бодрой и отдохнувшей.\n")
                    } else {
                        // Any other index, including 0, negative values and anything above 8, gets
                        // a short not-found message instead of a description.
                        viewState?.showDescription("К сожалению суеверие не найдено :(")
                    }
                }
            )
    }

    /**
     * Grants the first-read achievement. The preference write and the pop-up both happen only when
     * the achievement stream emits a value.
     */
    fun takeAchievementForFirstReadSuperstition() {

        // Index 0 is the achievement passed to the use case for this event. Every emission writes
        // the flag again and shows another pop-up.
        achievementUseCase.getRxSubject(0).subscribe(
            {
                // The flag is written to the "APP_PREFERENCES" file in private mode using the
                // repository's context. apply() saves it in the background, so the call returns
                // before the value reaches disk.
                sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("isFirstOpenSuperstition", false)
                    .apply()
                // The pop-up is requested after the flag is queued for saving. An error from the
                // achievement stream reaches the empty handler below and leaves both the
                // preferences and the view unchanged.
                viewState?.showPopUpAchievement()
            },
            {
            }
        )
    }

    /**
     * Loads the superstition's description again (the retry of the error dialog).
     */
    fun getGossipDescription(id: Long) {
        // The subscription is added to the inherited compositeDisposable. The id is cast to Int
        // for the request, so 5L becomes 5, and a Long outside the Int range keeps only its low 32
        // bits. A null description is mapped to an empty string, so a successful response always
        // shows text. The network work runs on the io scheduler, and the view calls run on the
        // main thread. doFinally hides the progress bar after success, after error, or on dispose.
        // On error, handleError gets a retry that starts a new, separately added subscription for
        // the same id.
        compositeDisposable.add(
            useCase.predictionsRepository.api
                .getGossipById(GossipIdRequest(id.toInt()))
                .map { it.description.orEmpty() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgressBar() }
                .doFinally { viewState.hideProgressBar() }
                .subscribe({ viewState.showDescription(it) }, { error -> handleError(error) { getGossipDescription(id) } })
        )
    }

    /**
     * Shows the error dialog; its retry button runs retry.
     */
    fun handleError(error: Throwable, retry: () -> Unit) {
        // processError turns the Throwable into the form showError expects. The first callback
        // only closes the dialog. The second callback closes it and then retries. Each callback
        // casts its argument with as?, so an argument that is not a DialogFragment is not
        // dismissed.
        viewState.showError(App.component.bindErrorConverter().processError(error), {
            (it as? DialogFragment)?.dismiss()
        }) {
            (it as? DialogFragment)?.dismiss()
            // Retry runs after the dismiss step, and it runs even when the cast above fails. For
            // getGossipDescription this starts the whole request again, including the progress
            // bar.
            retry()
        }
    }
}
