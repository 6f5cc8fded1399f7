/*
 * Screen that shows affirmation categories as tabs over a ViewPager2. On view creation it logs an
 * analytics event, wires the back button and asks the presenter to load categories. The presenter
 * calls setCategories before setViewPager, so categoriesAffirmations is filled by the time the
 * pager adapter and tab mediator are built. Once the pager is set, a pending "dailyAffirmation"
 * push held by MainActivity opens an affirmations screen with that text, and the push data is then
 * cleared.
 */
package com.jalvaren.baby_scope.ui.affirmations_category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Affirmation
import com.jalvaren.baby_scope.data.domain.CategoryAffirmations
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica

import moxy.ktx.moxyPresenter

class AffirmationsCategoryFragment : BaseMvpFragment<AffirmationsCategoryView, AffirmationsCategoryPresenter>(),
    AffirmationsCategoryView {
    /**
     * Built on first use, which is the presenter lookup. It needs the parent fragment to be a
     * TabNavigationFragment with a non-null component. Without a context it yields null, and the
     * presenter delegate's !! then throws.
     */
    private val component: ContentComponent? by lazy {
        if (context != null)
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component!!)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        else
            null
    }

    /**
     * Holds the list from the last setCategories call and stays empty until a load succeeds.
     */
    var categoriesAffirmations: List<CategoryAffirmations> = emptyList()

    override val presenter: AffirmationsCategoryPresenter by moxyPresenter { component!!.affirmationsCategoryPresenter }
    /**
     * Copied from MainActivity each time the view is created, so it reflects the flag at that
     * moment.
     */
    var isActiveSubscriptionOnThisScreen =false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Requires the host activity to be MainActivity; any other host makes this cast throw.
        val mainActivity = activity as MainActivity
        isActiveSubscriptionOnThisScreen = mainActivity.isActiveSubscriptionContent
        return inflater.inflate(R.layout.fragment_affirmations_category, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        YandexMetrica.reportEvent("открыт экран:  Категории Аффирмаций")

        requireView().findViewById<ImageView>(R.id.backBtn)?.setSafeOnClickListener {
            presenter.goBack()
        }

        // On success the presenter calls setCategories and then setViewPager; on failure it calls
        // showError.
        presenter.getCategoriesAffirmations()
    }

    override fun setViewPager() {
        // Keeps one page on each side of the current page alive.
        requireView().findViewById<ViewPager2>(R.id.viewPager)?.setOffscreenPageLimit(1)
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = CategoriesPagerAdapter(this)
        // attach links tab selection to pager scrolling, with TabConfigurationCallback receiving
        // this fragment.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabLayout),
            requireView().findViewById<ViewPager2>(R.id.viewPager),
            TabConfigurationCallback(this)).attach()
        var mainActivity = activity as MainActivity
        // Acts only when the pushed screen name is exactly "dailyAffirmation" and text is present.
        // clearPushData afterwards keeps a later setViewPager call from opening the same screen
        // again.
        if (mainActivity.screenFromPush != null && mainActivity.screenFromPush=="dailyAffirmation"){
            if (mainActivity.dailyAffirmationText != null ){
                presenter.addScreen(
                    FragmentScreen(
                        "AffirmationsFragment",
                        AffirmationsScreenFactory(
                            arrayListOf(Affirmation(
                                (activity as MainActivity).dailyAffirmationText!!
                            ))
                            ,
                            "Daily affirmation",
                            false
                        )
                    )
                )
                (activity as MainActivity).clearPushData()                }
        }
    }

    override fun setCategories(categories: List<CategoryAffirmations>) {
        categoriesAffirmations = categories
    }

    /**
     * Delegates to MainActivity, passing the ignore and retry callbacks through unchanged.
     */
    override fun showError(error: UserError, onIgnore: (RetryableErrorDialogFragment) -> Unit, onRetry: (RetryableErrorDialogFragment) -> Unit) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }
}
