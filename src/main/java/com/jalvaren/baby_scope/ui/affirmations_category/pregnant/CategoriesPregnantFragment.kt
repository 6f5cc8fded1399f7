/*
 * Shows a grid of affirmation categories taken from the parent AffirmationsCategoryFragment and
 * turns taps into presenter calls. A Dagger component, built from the grandparent
 * TabNavigationFragment's component, supplies the Moxy presenter. onCreateView builds the adapter
 * before onViewCreated gives it the filtered, sorted list. Paid categories load their
 * affirmations, other categories open the subscription screen, and errors are shown through
 * MainActivity.
 */
package com.jalvaren.baby_scope.ui.affirmations_category.pregnant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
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

/**
 * Экран категорий аффирмаций для беременных.
 */
class CategoriesPregnantFragment : BaseMvpFragment<CategoriesPregnantView, CategoriesPregnantPresenter>(),
    CategoriesPregnantView {

    /**
     * Reading presenter forces the lazy component, which is null while the fragment has no
     * context; the !! then throws, so this must only be read once the fragment is attached.
     */
    override val presenter by moxyPresenter { component!!.getCategoriesPregnantPresenter() }
    private val component: ContentComponent? by lazy {
        context?.let {
            // The cast fails unless this fragment sits two levels below a TabNavigationFragment.
            DaggerContentComponent
                .builder()
                .flowComponent((parentFragment?.parentFragment as TabNavigationFragment).getComponent())
                .contentModule(ContentModule(this, requireContext()))
                .build()
        }
    }

    /**
     * Set in onCreateView, which runs before onViewCreated passes it the category list.
     */
    lateinit var adapter: AffirmationsCategoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A tap on a paid category requests its affirmations, passing an empty name when the title
        // is null. Any other tap pushes the subscription screen and passes this screen's name as a
        // string.
        adapter = AffirmationsCategoryAdapter(inflater) {
            if(it.isPaied) presenter.getAffirmations(it.product.id, it.title ?: "")
            else presenter.addScreen(FragmentScreen("SubscriptionsFragment") {
                SubscriptionsFragment(
                    "CategoriesPregnantFragment"
                )
            })
        }
        return inflater.inflate(R.layout.fragment_categories_pregnant, container, false)
    }

    /**
     * sortedBy is stable, so the parent's order is kept within the paid and unpaid groups: [free
     * A, paid B, free C] becomes [B, A, C].
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clips the image to the outline of its background.
        requireView().findViewById<AppCompatImageView>(R.id.affirmaPicIv).clipToOutline = true

        requireView().findViewById<RecyclerView>(R.id.affirmationsGv).layoutManager =
            StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.affirmationsGv).adapter = adapter

        // If the layout has no daily button, the safe call skips it and no listener is set.
        requireView().findViewById<ShadowLayout>(R.id.dailyAffirmationBtn)?.setSafeOnClickListener {
            presenter.getDailyAffirmation()
        }
        // Только категории для ребёнка, оплаченные идут первыми
        (parentFragment as AffirmationsCategoryFragment).categoriesAffirmations
            .filter { it.contentRecipientType == "child" }.sortedBy { !it.isPaied }
            .let { adapter.update(it) }
    }

    /**
     * When the host activity is not a MainActivity, nothing is shown and neither callback runs.
     */
    override fun showError(
        error: UserError,
        onIgnore: (RetryableErrorDialogFragment?) -> Unit,
        onRetry: (RetryableErrorDialogFragment?) -> Unit,
    ) {
        (activity as? MainActivity?)?.showError(error, onIgnore, onRetry)
    }

}
