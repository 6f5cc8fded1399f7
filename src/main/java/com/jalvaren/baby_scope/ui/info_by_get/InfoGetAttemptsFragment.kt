/*
 * Builds a fixed, read-only screen: once the view exists it reports an open event to AppMetrica,
 * fills a RecyclerView with three title and text pairs taken from string resources, and connects
 * the close and next buttons to the activity's back action. Moxy injects the presenter into the
 * presenter field, and it does no work of its own here. Error callbacks sent to this view are
 * dropped. onCreateView inflates the layout before onViewCreated runs, so the view lookups there
 * can find their targets.
 */
package com.jalvaren.baby_scope.ui.info_by_get

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.BaseAuthFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name.dto.PropertyDto
import com.jalvaren.baby_scope.databinding.FragmentInfoGetAttemptsBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.name_description.NameDescriptionAdapter
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter

class InfoGetAttemptsFragment : BaseAuthFragment<InfoGetAttemptsView, InfoGetAttemptsPresenter, FragmentInfoGetAttemptsBinding>(R.layout.fragment_info_get_attempts), InfoGetAttemptsView {

    @InjectPresenter
    override lateinit var presenter: InfoGetAttemptsPresenter

    /**
     * Set in onViewCreated, so reading it earlier throws UninitializedPropertyAccessException.
     * Each time the view is recreated, a new adapter replaces the old one.
     */
    lateinit var adapter: NameDescriptionAdapter

    // The layout has no progress bar.
    override val progressBarBinding: ProgressBarBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        YandexMetrica.reportEvent("openScreenEvent:  экран что я получу")

        adapter = NameDescriptionAdapter(
            layoutInflater
        )

        // If the layout lacks this id, the safe call skips setup and the list gets no layout
        // manager or adapter, so nothing is drawn.
        requireView().findViewById<RecyclerView>(R.id.titleDescriptionRv)?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
        }

        requireView().findViewById<RecyclerView>(R.id.titleDescriptionRv)?.let {
            it.adapter = adapter
        }

        // Each PropertyDto pairs a title with its intro text. The list passed to update shows them
        // in this order: meaning, astrology, star influence.
        val meaningNameItem = PropertyDto(
            resources.getString(R.string.meaning_name_txt),
            resources.getString(R.string.meaning_value_intro)
        )

        val astrologyItem = PropertyDto(
            resources.getString(R.string.astrology),
            resources.getString(R.string.astrology_value_intro)
        )

        val influenceStarsItem = PropertyDto(
            resources.getString(R.string.influence_stars_txt),
            resources.getString(R.string.influence_stars_value_intro)
        )

        adapter.update(
            listOf(
                meaningNameItem,
                astrologyItem,
                influenceStarsItem
            )
        )

        // Both buttons leave through the activity's back handling. If the fragment is detached,
        // activity is null and a tap does nothing.
        requireView().findViewById<ImageView>(R.id.closeBtn)?.setSafeOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<AppCompatButton>(R.id.nextBtn)?.setSafeOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        // Errors are not shown on this screen
    }

    /**
     * Passing false for attachToRoot leaves it to the fragment manager to add the view to
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_info_get_attempts, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
