/*
 * Fetches one prediction text from a remote API and shows it on the screen, with a progress bar
 * while the request runs. The request runs on an IO thread and the result comes back on the main
 * thread, where it goes to the view through Moxy's viewState. On a device whose language is not
 * Russian, a known Russian prediction is replaced with its English text from a fixed table before
 * it is shown. Each subscription is added to compositeDisposable, which comes from
 * BaseMvpPresenter.
 */
package com.jalvaren.baby_scope.ui.deprecated_superstitions

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.FeedbackUseCase
import com.jalvaren.baby_scope.usecase.PredictionsUseCase
import de.adorsys.android.securestoragelibrary.SecurePreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import java.util.Locale

/**
 * Moxy presenter for SuperstitionsView. The Cicerone instance goes to the base class. The error
 * processor and preferences repository are kept as public properties, and the repository's context
 * is read when setPrediction runs.
 */
@InjectViewState
class SuperstitionsPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    val sharedPreferences: SharedPreferencesRepository
) :
    BaseMvpPresenter<SuperstitionsView>(cicerone) {

    /**
     * Kotlin runs init blocks and property initializers in source order. So this injection happens
     * before useCase and feedbackUseCase below are created, and nothing injected here can depend
     * on those two fields.
     */
    init {
        App.component.inject(this)
    }

    /**
     * Public, and setPrediction reaches through it to predictionsRepository.api to start the
     * network call.
     */
    val useCase = PredictionsUseCase()
    private val feedbackUseCase = FeedbackUseCase()

    /**
     * Each call starts a new request, and requests are not deduplicated. If two calls overlap,
     * both reach showPrediction, so the one that completes last stays on screen. Each call hides
     * the progress bar when its own request ends, which can happen while the other request is
     * still running.
     */
    fun setPrediction() {
        // The "born baby" flag is read but does not change the request
        SecurePreferences.getBooleanValue(sharedPreferences.context, "isBornBaby", false)
        // map keeps only the prediction field of the response. subscribeOn moves the network call
        // onto the IO scheduler, and observeOn delivers the progress-bar callbacks and the result
        // on the main thread, where the view may be touched. doFinally hides the progress bar
        // after success or error, and also when the subscription is disposed. The error callback
        // only prints the stack trace, so the view gets no message when the request fails.
        useCase.predictionsRepository.api.getPrediction()
            .map { it.prediction }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                // Predictions come in Russian; translate them for other locales
                if (Locale.getDefault().language != "ru" && it != null) {
                    // The match is on the exact server string, so any difference in spacing,
                    // punctuation or wording goes to else and returns the Russian text unchanged.
                    // For example, with the device language "en", a prediction missing from this
                    // table is shown in Russian. Any language other than "ru" selects English, so
                    // languages such as "uk" or "de" also get English.
                    when (it) {
                        "Нарисуйте на бумаге совместную мечту и она обязательно сбудется." -> "Draw a dream that you both share and it will definitely come true."
                        "Вскоре у вас появится больше времени для общения с семьей - проведите его с пользой." -> "Soon you will have more time to spend with your family - put it to good use."
                        "Доверьтесь тому, что с вами происходит - всё идет своим путём." -> "Trust what is happening to you - everything is going its own way."
                        "Сейчас особенно позаботьтесь о своем жизни, вскоре она отблагодарит вас приливом энергии и новых жизненных сил." -> "Now take special care of your life, soon it will thank you with a burst of energy and new vital force."
                        "Самое время заглянуть в книгу, которую давно собирались прочесть." -> "It's time to look into the book that you have been planning to read for a long time."
                        "Жизнелюбие - главное в вашем характере, эту черту перенял и малыш. Прекрасный повод для радости!" -> "Cheerfulness is the main trait of your character; it was also inherited by the kid. A great reason for joy!"
                        "В это удивительное время стоит внимательнее прислушаться к себе, своему внутреннему голосу и своим истинным желаниям." -> "During this amazing time, it is worth listening to yourself, your inner voice, and your true desires more carefully."
                        "Благородя маленькому комочку счастья вы научитесь не замечать рутину и жить в моменте здесь и сейчас." -> "Thanks to a small bundle of joy, you will learn to ignore the routine and live in the moment here and now."
                        "Все ваши планы сбудутся сверх всяких ожиданий - главное не поддавайтесь эмоциям и следуйте внутреннему спокойствию." -> "All your plans will come true beyond any expectations - the main thing is not to give in to emotions and follow the inner peace"
                        "Мир и спокойствие вашей семьи ничто не нарушит, ведь эту атмосферу создаете вы собственноручно." -> "Nothing will disturb the peace and tranquility of your family, because you create this atmosphere with your own hands. "
                        "Совсем скоро вас ожидают приятные заботы и хлопоты." -> "Pleasant worries and chores await you pretty soon."
                        "Внутри вас рождается сила, способна дотянутся до звезд и изменить этот мир к лучшему." -> "A force is being born inside you, capable of reaching the stars and changing this world for the better."
                        "Ваша жизнь совсем скоро заиграет новыми яркими красками." -> "Very soon, your life will sparkle with new bright colors."
                        "Чтобы собрать достойные плоды, нужно посадить зерна и терпеливо взращивать их." -> "To reap a fruitful harvest, you need to plant the seeds and patiently cultivate them."
                        "Сегодня лучшее время для создания уюта в доме, закажите либо, создайте своими руками любой элемент декора, который будет ждать появления малыша вместе с вами." -> "Today is the best time to create coziness in the house! Order any decor element or create something with your own hands - it will be waiting with you for the baby to arrive."
                        "Обратите внимание на ваши сновидения - таким образом, Вселенная общается с вами и посылает знаки судьбы." -> "Pay attention to your dreams - this is the way the Universe communicates with you and sends the signs of fate."
                        "Проводником к успеху вашего малыша станет врожденная жизненная удача и ваша поддержка." -> "Innate life luck and your support will be the guide to the success of your kid."
                        "Вас окружает настоящее женское счастье, оглянитесь вокруг — и убедитесь в этом!" -> "You are surrounded by a real female happiness, look around - and see it for yourself!"
                        "Встреча, которой вы так долго ждёте, уже совсем скоро состоится." -> "The meeting you have been waiting for so long will take place very soon."
                        "Благодаря своему обаянию и выдержке вы являетесь хранителем счастья своей семьи и безоблачного неба над ней, а ваш малыш этому прямое подтверждение." -> "Thanks to your charm and patience, you are the keeper of your family's happiness and the clear sky above it, and your kid proves it."
                        "Прямо сейчас обнимите и поцелуйте своего малыша, покажите что вы рядом и очень его любите." -> "Hug and kiss your kid right now, show that you are near and love them very much."
                        "Вселенная слышит и понимает вас. Не торопите события и вскоре вас ждёт приятный сюрприз." -> "The Universe hears and understands you. Do not rush things and soon a pleasant surprise will be waiting for you."
                        "В скором времени вас ожидает увлекательное семейное путешествие." -> "An exciting family trip awaits you soon."
                        "Сделайте совместное фото со своим малышом и придумайте подпись, стараясь в полной мере выразить своё настроение в данный момент." -> "Take a photo with your kid and write a caption, trying your best to express your mood at the moment."
                        "Пришло время по-настоящему расслабиться и отдохнуть, посвятите этот день себе. Вы действительно этого заслуживаете." -> "It's time to relax and have some rest - dedicate this day to yourself. You definitely deserve it."
                        "Помните, любой инородный предмет в тарелке каши – это талисман, несущий счастье :)" -> "Remember, any foreign object in a bowl of porridge is a talisman that brings happiness."
                        "Все ваши упорные труды, материнская мудрость и терпение окупятся в скором времени." -> "All your hard work, maternal wisdom and patience will pay off soon."
                        "Проведите этот день с малышом наедине: поиграйте вместе, почитайте ему книгу, сходите в парк на прогулку. Он будет вам безумно благодарен." -> "Spend this day alone with your kid: play together, read a book, go to the park for a walk. The kid will be extremely grateful to you."
                        else -> it
                    }
                } else {
                    // On a Russian-language device the server text is passed through as is.
                    // Whichever branch runs, the value of the whole if expression is what let
                    // hands to showPrediction.
                    it
                }.let { viewState?.showPrediction(it!!) }

            }, { err ->
                err.printStackTrace()
            }).let { compositeDisposable.add(it) }
    }
}
