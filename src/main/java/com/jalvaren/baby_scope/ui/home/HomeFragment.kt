/*
 * Runs the home screen: it builds its Dagger content component from the parent
 * TabNavigationFragment, takes its Moxy presenter from that component, and wires each button to an
 * analytics event plus a presenter call, a screen change or an external intent. The presenter
 * answers through the HomeView callbacks here, which toggle the spinner, show the remaining
 * attempts, show or hide the invite card, open the promo-code and rating dialogs and start a share
 * chooser. The name buttons store the isDistiny flag in SecurePreferences before leaving for
 * InputDataNewActivity. The binding is set in onViewCreated, and any view callback that reads it
 * before then fails.
 */
package com.jalvaren.baby_scope.ui.home

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.Gson
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.common.getUserCountry
import com.jalvaren.baby_scope.data.domain.Family
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentHomeBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.dpToPx
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.extensions.setSafeSecOnClickListener
import com.jalvaren.baby_scope.ui.attempts_ended.AttemptsEndedFragment
import com.jalvaren.baby_scope.ui.intro.intro_matches.IntroMatchesFragment
import com.jalvaren.baby_scope.ui.dialogs.PromocodeDialog
import com.jalvaren.baby_scope.ui.dialogs.RatingDialog
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.HomeParentFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica

import de.adorsys.android.securestoragelibrary.SecurePreferences

import moxy.ktx.moxyPresenter

class HomeFragment : BaseMvpFragment<HomeView, HomePresenter, FragmentHomeBinding>(R.layout.fragment_home),
    HomeView {

    /**
     * Held so that showProgressBar can cancel a running spinner before starting a new one, and
     * hideProgressBar can stop it.
     */
    private var homeProgressBarAnimator: ValueAnimator? = null

    /**
     * Kept so that the success and error callbacks can change the dialog that is open; while it is
     * null those callbacks do nothing.
     */
    private var dialog: PromocodeDialog? = null
    private var ratingDialog: RatingDialog? = null
    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    /**
     * The presenter comes from the content component, so the !! fails if that component was built
     * while no context was attached.
     */
    override val presenter by moxyPresenter {
        getContentComponent()!!.homePresenter
    }

    /**
     * The lazy value is computed once, so if it is first read with no context it stays null for
     * good; the parent fragment must be a TabNavigationFragment, or the cast throws.
     */
    private val contentComponent by lazy {
        context?.let {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this@HomeFragment, requireContext()))
                .build()
        }
    }

    lateinit var binding: FragmentHomeBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Reading the component here builds it while a context is attached, so later presenter
        // creation finds it non-null.
        getContentComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreenEvent:  HomeFragment")
        return super.onCreateView(inflater, container, savedInstanceState)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentHomeBinding.bind(view)

        val countryN = getUserCountry(requireContext())

        Log.d("TREK: ", "$countryN")


        // Both spinner parts are shown before the attempts request starts, so the screen shows
        // loading until the presenter calls hideProgressBar.
        binding.progressBar.pbRotationPart.visibility = View.VISIBLE
        binding.progressBar.pbStayPart.visibility = View.VISIBLE

        presenter.getAttempts()


        //скрываем чат
        binding.chatTv.visibility = View.GONE
        // The chat button stays GONE, so its click listener below cannot be reached from the
        // screen.
        binding.chatBtn.visibility = View.GONE

        binding.attemptsNamesBtn.setImageResource(R.drawable.btn_selector)
        binding.destinyBtn.setImageResource(R.drawable.main_btn)

        // The 20 dp bottom padding is converted to pixels for the current screen density before it
        // is applied.
        binding.getNameTv.setPadding(0, 0, 0, requireContext().dpToPx(20f).toInt())
        binding.destinyTv.setPadding(0, 0, 0, requireContext().dpToPx(20f).toInt())

        binding.groupTgBtn.setSafeSecOnClickListener {
            YandexMetrica.reportEvent("HomeFragment: клик на groupTgBtn")
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel")))
        }

        binding.enterPromoCodeTv.setSafeOnClickListener {
            presenter.viewState?.showPromoDialog()
        }

        binding.aiBtn.setOnClickListener {
            YandexMetrica.reportEvent("HomeFragment:  кликнул на AI имя")
            presenter.viewState?.goToInputActivityNew("AiNames", presenter.family)

        }

        binding.attemptsNamesBtn.setOnClickListener {
            YandexMetrica.reportEvent("HomeFragment:  кликнул на подбор имени")
            // Storing false marks the coming flow as name picking; destinyBtn stores true for the
            // same key.
            SecurePreferences.setValue(presenter.sharedPreferences.context,
                "isDistiny",
                false
            )
            // With no baby in the presenter the user goes to input first; otherwise the presenter
            // opens the attempts flow.
            if (presenter.baby == null) presenter.viewState.goToInputActivityNew(
                "astroNamesBtn",
                presenter.family
            )
            else {
                presenter.goToAttempts()
            }
        }

        binding.chatBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("HomeFragment:  кликнул на чат")
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.me/join/EXAMPLE_INVITE")))
        }

        binding.destinyBtn.setOnClickListener {
            YandexMetrica.reportEvent("HomeFragment:  кликнул на значение имени")
            SecurePreferences.setValue(presenter.sharedPreferences.context,
                "isDistiny",
                true
            )
            presenter.viewState?.goToInputActivityNew("destiny", presenter.family)
        }

        binding.settingsBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("HomeFragment:  кликнул на настройки")

            presenter.addScreen(Screens.settingsScreen())
        }

        binding.cardInviteFatherBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("HomeFragment:  кликнул на пригласи папу")
            // The intro flag defaults to true, so the intro is shown until something stores false
            // under this key in APP_PREFERENCES.
            val isShow = presenter.sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                .getBoolean("isShowMatchesIntro", true)
            if (isShow){

                presenter.addScreen(FragmentScreen("IntroMatchesFragment") {
                    IntroMatchesFragment()
                })

            } else {

                // Once the intro has been marked as seen, the button asks the presenter for an
                // invite link.
                presenter.generateLink()

            }

        }
    }


    override fun hidePromocodeBtn() {
    }

    override fun showPromocodeBtn() {
    }

    override fun goToInputActivityNew(fromBtn: String, family: Family?) {

        val gson = Gson()
        // Gson turns a null family into the text "null", so the activity always receives a
        // jsonFamily extra.
        val json = gson.toJson(family)

        startActivity(
            Intent(requireContext(), InputDataNewActivity::class.java).putExtra(
                "fromBtn",
                fromBtn
            ).putExtra(
                "jsonFamily",
                json
            )
        )
    }

    /**
     * The JVM name differs from the getter that Kotlin generates for the contentComponent
     * property, so the two signatures do not clash.
     */
    @JvmName("contentComponentOrNull")
    private fun getContentComponent(): ContentComponent? = contentComponent

    /**
     * Errors are passed to the host activity, so this fragment must live inside MainActivity, or
     * the cast throws.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    override fun hideProgressBar() {
        // Отмените анимацию
        homeProgressBarAnimator?.cancel()

        // Dropping the reference lets the next showProgressBar know nothing is running; the
        // rotation value is left as it was.
        homeProgressBarAnimator = null // Сброс аниматора

        binding.progressBar.pbRotationPart.visibility = View.GONE
        binding.progressBar.pbStayPart.visibility = View.GONE



    }

    override fun showProgressBar() {
        homeProgressBarAnimator?.cancel()

        // The animation starts from the current rotation, so a spinner stopped by hideProgressBar
        // resumes from where it stopped. Every repeat runs one full turn from that start value,
        // linearly, over 1000 ms, until cancelled.
        binding.progressBar.pbRotationPart.visibility = View.VISIBLE
        binding.progressBar.pbStayPart.visibility = View.VISIBLE
        // For example, a spinner stopped at 90° turns from 90° to 450° on each repeat.
        val startRotation = binding.progressBar.pbRotationPart.rotation
        homeProgressBarAnimator = ValueAnimator.ofFloat(startRotation, startRotation + 360f).apply {
            addUpdateListener {
                binding.progressBar.pbRotationPart.rotation = it.animatedValue as Float
            }

            interpolator = LinearInterpolator()

            duration = 1000

            repeatCount = ValueAnimator.INFINITE

            start()
        }

    }

    /**
     * Called by the presenter to show the invite card whose click handler is set up in
     * onViewCreated.
     */
    override fun showCardWithInviteFather() {
        binding.cardInviteFatherBtn.visibility = View.VISIBLE
    }

    override fun hideCardWithInviteFather() {
        binding.cardInviteFatherBtn.visibility = View.GONE
    }

    override fun shareUrlWithPartners(url: String) {
        // The url argument is added to the fixed share link prefix, and the text goes out as plain
        // text through a system chooser.
        val shareText = "\uD83C\uDF1F Присоединяйся к нам в приложении для подбора имени ребенка! \uD83D\uDCF1\uD83D\uDC76\uD83C\uDFFB\n"+
                        " https://share.example/link/$url"

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        requireContext().startActivity(Intent.createChooser(shareIntent, "Поделиться с папой"))
    }

    override fun showRatingDialog() {

        // A new dialog is made on each call, and the field points at the newest one.
        ratingDialog  = RatingDialog()

        // The rating is sent to the presenter, and the dialog closes right after.
        ratingDialog?.onApplyPromoClick = {
            presenter.sendFeedBack(it)
            ratingDialog?.dismiss()
        }

        // showNow runs the transaction at once, which is why the dialog window can be reached on
        // the next line to clear its background.
        ratingDialog?.showNow(childFragmentManager, "RATING_DIALOG")
        ratingDialog?.dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)

    }

    override fun showPromoDialog() {

        dialog = PromocodeDialog()

        // The dialog stays open after applying; the presenter answers with showErrorPromoDialog or
        // showSuccessPromoDialog.
        dialog?.onApplyPromoClick = { promocode ->

            presenter.onApplyPromoCode(promocode)

        }

        dialog?.onCloseClick = {
            dialog?.dismiss()
        }

        dialog?.showNow(childFragmentManager, "PromocodeDialog.TAG")
        dialog?.dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)

    }

    /**
     * The attempt_template array holds three forms picked by Russian plural rules: index 0 for 1,
     * 21, 31; index 1 for 2–4, 22–24; index 2 for 0, 5–20, 25–30. For example, 21 gives last two
     * digits 21 and last digit 1, so index 0; 12 falls in 11..19, so index 2; 23 ends in 3, so
     * index 1.
     */
    override fun showAttemptsLeft(attempts: Int) {

        // Определяет, какое окончание использовать в зависимости
         // от количества попыток

        val absAttempts =
            Math.abs(attempts) // Если attempts отрицательное (например, -1), оно преобразуется в 1
        val lastTwoDigits = absAttempts % 100
        val lastDigit = lastTwoDigits % 10

        val textTemplate: String = resources.getStringArray(R.array.attempt_template).let {
            it[if (lastTwoDigits in 11..19) 2
            else if (lastDigit in 2..4) 1
            else if (lastDigit == 1) 0
            else 2]
        }

        val text = String.format(
            textTemplate,
            attempts
        ) // Форматирование текста

        binding.attemptsTv.text = text
    }

    override fun showErrorPromoDialog() {
        // Swaps the open dialog from its default layout to its incorrect-code layout.
        dialog?.promocodeDefaultLayoutView?.visibility = View.GONE
        dialog?.promocodeIncorrectLayoutView?.visibility = View.VISIBLE

    }

    override fun showSuccessPromoDialog(days: Int, isActiveSubscription: Boolean) {
        YandexMetrica.reportEvent("PromocodeDialog: промокод успешно применен $days")
        (activity as MainActivity).isActiveSubscription  = isActiveSubscription

        dialog?.showSuccessPromocode(days)

        // If an AttemptsEndedFragment is open in the parent's stack, it is closed through its own
        // back handling.
        val fragment = (parentFragment as HomeParentFragment).childFragmentManager.findFragmentByTag("AttemptsEndedFragment")

        if (fragment is AttemptsEndedFragment){
            fragment.onBackPressed()
        }

        dialog?.onCloseClick = {
            dialog?.dismiss()
        }

    }



}
