/*
 * Shows the affirmation categories for the "child_born" recipient type in a two-column staggered
 * grid. The categories come from the parent `AffirmationsCategoryFragment`, are filtered and
 * sorted here, and are then pushed into the adapter. Tapping a paid category asks the presenter to
 * load its affirmations, and tapping an unpaid one sends the user to the subscriptions screen.
 * Errors are passed on to `MainActivity`.
 */
package com.jalvaren.baby_scope.ui.affirmations_category.mom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.CategoryAffirmations
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.affirmations_category.AffirmationsCategoryAdapter
import com.jalvaren.baby_scope.ui.affirmations_category.AffirmationsCategoryFragment
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.subscription.SubscriptionsFragment

import moxy.ktx.moxyPresenter

import net.orandja.shadowlayout.ShadowLayout

class CategoriesMomFragment : BaseMvpFragment<CategoriesMomView, CategoriesMomPresenter>(),
    CategoriesMomView {
    // availability because before accessing it, it is guaranteed to be initialized by onCreateView()
    lateinit var adapter: AffirmationsCategoryAdapter

    /**
     * The presenter comes from the Dagger component, so the first access must happen once the
     * fragment has a context, or `component` is null.
     */
    override val presenter: CategoriesMomPresenter by moxyPresenter {
        component!!.categoriesMomPresenter
    }

    /**
     * Requires a parent of the parent fragment that is a `TabNavigationFragment`, because the cast
     * fails for any other host, and reuses that fragment's component as the flow dependency.
     */
    private val component: ContentComponent? by lazy {
        context ?: return@lazy null
        DaggerContentComponent.builder()
            .flowComponent((parentFragment?.parentFragment as TabNavigationFragment).component)
            .contentModule(ContentModule((this), requireContext()))
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set up before the view is inflated so that `onViewCreated` can attach it to the grid. A
        // null title reaches the presenter as an empty string.
        adapter = AffirmationsCategoryAdapter(inflater) { affirmations ->
            if (affirmations.isPaied) presenter.getAffirmations(
                affirmations.product.id,
                affirmations.title ?: ""
            )
            else presenter.replaceScreen(FragmentScreen("SubscriptionsFragment") {
                // The string passed here tells `SubscriptionsFragment` which screen opened it.
                SubscriptionsFragment.newInstance("categoriesMomFragment")
            })
        }
        return inflater.inflate(R.layout.fragment_categories_mom, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clips the image to its view outline, so the image takes the shape of its background.
        requireView().findViewById<ImageView>(R.id.affirmaPicIv).clipToOutline = true
        // The safe call skips the listener when the layout has no daily-affirmation button.
        requireView().findViewById<ShadowLayout?>(R.id.dailyAffirmationBtn)?.setSafeOnClickListener {
            presenter.onDailyAffirmationClicked()
        }
        requireView().findViewById<RecyclerView>(R.id.affirmationsGv).layoutManager =
            StaggeredGridLayoutManager(2)
        requireView().findViewById<RecyclerView>(R.id.affirmationsGv).adapter = adapter
        // The cast means this fragment must be hosted directly by `AffirmationsCategoryFragment`,
        // and the categories must already be set there.
        val affirmationsParent = (parentFragment as AffirmationsCategoryFragment)
        val list = mutableListOf<CategoryAffirmations>()
        for (category in affirmationsParent.categoriesAffirmations) {
            // Only categories for born children are kept. The pregnancy page shows the others.
            if (category.contentRecipientType == "child_born") {
                list.add(category)
            }
        }

        // paid categories first
        val sortedList = list.sortedWith(
            compareBy(
                { !it.isPaied }
            )
        )
        adapter.update(sortedList)
    }

    override fun showError(
        error: UserError,
        onIgnore: (RetryableErrorDialogFragment) -> Unit,
        onRetry: (RetryableErrorDialogFragment) -> Unit
    ) {
        // When the host is not a `MainActivity`, the error is dropped without showing anything.
        val parent = activity
        if (parent is MainActivity) {
            parent.showError(error, onIgnore, onRetry)
        }
    }
}
