/*
 * Shows an intro screen that invites a partner. The next button asks the presenter for a link. The
 * presenter answers through shareUrlWithPartners, which opens the system share chooser, and coming
 * back from that chooser closes the screen by back navigation. The bottom navigation bar is hidden
 * in onViewCreated and shown again in onDestroyView. The presenter's Dagger component is built on
 * the parent TabNavigationFragment's component, so the fragment must sit inside that parent and
 * inside MainActivity, which also displays its errors.
 */
package com.jalvaren.baby_scope.ui.intro.intro_matches

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentIntroMatchesBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica

import moxy.ktx.moxyPresenter

class IntroMatchesFragment : BaseMvpFragment<IntroMatchesView, IntroMatchesPresenter, FragmentIntroMatchesBinding>(R.layout.fragment_intro_matches), IntroMatchesView {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentIntroMatchesBinding

    /**
     * The moxy delegate creates the presenter from the component, which is null without a context,
     * so the presenter must first be read while the fragment is attached.
     */
    override val presenter: IntroMatchesPresenter by moxyPresenter {
        component!!.introMatchesPresenter
    }

    /**
     * Null tells the base fragment that this screen supplies no progress bar.
     */
    override val progressBarBinding: ProgressBarBinding? = null

    // Built only while the fragment is attached to a context
    private val component: ContentComponent? by lazy {
        // The lazy value caches its first result, so a null built while detached stays null for
        // this instance; a parent of any other type throws ClassCastException on the cast.
        context?.let {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, so returning from the back stack reports the event again.
        YandexMetrica.reportEvent("openScreen:  IntroMatchesFragment")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view the base class inflated from the layout passed to its constructor.
        binding = FragmentIntroMatchesBinding.bind(view)

        (activity as MainActivity).hideNavigationBottomBar()

        // The link arrives later and asynchronously through shareUrlWithPartners, not from this
        // call.
        binding.nextBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("IntroMatchesFragment клик пригласиить")
            presenter.generateLink()
        }

        binding.closeBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("IntroMatchesFragment клик закрыть")
            requireActivity().onBackPressed()
        }
    }

    override fun shareUrlWithPartners(url: String) {
        // The id from the presenter becomes the last path segment of the shared link.
        val shareBody =
            "\uD83C\uDF1F Присоединяйся к нам в приложении для подбора имени ребенка! \uD83D\uDCF1\uD83D\uDC76\uD83C\uDFFB\n https://share.example/link/$url"
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareBody)
        }
        // Request code 66 is the value onActivityResult checks to recognise the chooser's return.
        startActivityForResult(
            Intent.createChooser(
                shareIntent,
                "Поделиться с папой"
            ), 66
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so a cancelled chooser also closes the screen.
        if (requestCode == 66) {
            requireActivity().onBackPressed()
        }
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: ((Any?) -> Unit)
    ) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).showNavigationBottomBar()
    }
}
