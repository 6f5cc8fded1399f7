/*
 * Shows three selectable cards for the baby's gender, records the choice and moves on to the birth
 * screen. onCreateView inflates the layout and builds FragmentGenderBabyBinding by hand, failing
 * if any expected child view is absent; onViewCreated then wires the card, next and back clicks. A
 * card click repaints all three cards and icons and writes the matching Gender both to this
 * fragment's presenter and to the host InputDataNewActivity's presenter. The presenter's gender is
 * the shared state: the next button reads it to choose between an error toast and navigation, and
 * onViewCreated reads it to repaint an earlier choice.
 */
package com.jalvaren.baby_scope.ui.init_info.gender_baby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.card.MaterialCardView
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentGenderBabyBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.init_info.baby_birth.BabyBirthFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.yandex.metrica.YandexMetrica

import moxy.presenter.InjectPresenter

import ru.evtatia.sdk.auth.R

class GenderBabyFragment : InfoFragment<GenderBabyView, GenderBabyPresenter, FragmentGenderBabyBinding>(
    R.layout.fragment_gender_baby
), GenderBabyView {
    override val hintResourceId: Int = R.string.hint_info

    /**
     * No toolbar binding is given to the base class; the back button here is tbInfoBackBtn from
     * this fragment's own binding.
     */
    override val toolbarBinding: ToolbarInfoBinding? = null

    /**
     * Assigned only in onCreateView, after every lookup succeeds; onViewCreated and all click
     * handlers read it, so touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGenderBabyBinding

    /**
     * Filled by Moxy through the presenters binder, which creates a GenderBabyPresenter for this
     * field.
     */
    @InjectPresenter
    override lateinit var presenter: GenderBabyPresenter

    /**
     * Delegates to the host activity; the cast throws ClassCastException if the fragment sits in
     * any other activity, and the card clicks below make the same cast.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as InputDataNewActivity).showError(error, onIgnore, onRetry)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reported each time the view is built, so coming back to a rebuilt view counts as another
        // opening.
        YandexMetrica.reportEvent("openScreenEvent:  GenderBabyFragment")
        val view = inflater.inflate(R.layout.fragment_gender_baby, container, false)
        // Binds the layout by hand; the id of the first missing child goes into the error message
        var id = R.id.cardView1
        // The do/while(false) runs once. Each `?: break` jumps to the throw below with id still
        // holding the view that was not found. If the third card is missing, id is R.id.cardView3 when
        // the loop exits.
        do {
            val cardView1 = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: break
            id = R.id.cardView2
            val cardView2 = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: break
            id = R.id.cardView3
            val cardView3 = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: break
            id = R.id.charsIv1
            // The image and text views checked from here to titleTv, apart from those kept in
            // vals, are only required to exist; the binding does not hold them.
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.charsIv2
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.charsIv3
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.charsTv1
            ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.charsTv2
            ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.charsTv3
            ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.progressBarView
            ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.manRb
            val manRb = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.manRb2
            val manRb2 = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.manRb3
            val manRb3 = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.nextBtn
            val nextBtn = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: break
            id = R.id.progressBar
            ViewBindings.findChildViewById<RoundCornerProgressBar>(view, id) ?: break
            id = R.id.progressTv
            ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tbInfoBackBtn
            val tbInfoBackBtn = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.titleTv
            ViewBindings.findChildViewById<TextView>(view, id) ?: break
            // The root must be a ScrollView or the cast throws ClassCastException; only the three
            // cards, three icons, next button and back button are kept.
            binding = FragmentGenderBabyBinding(
                view as ScrollView,
                cardView1, cardView2, cardView3, manRb, manRb2, manRb3, nextBtn, tbInfoBackBtn
            )
            return binding.root
        } while (false)
        // Reached only after a break; getResourceName turns the numeric id into a
        // package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each card handler repaints all three cards and all three icons, not just the tapped one,
        // so only the last tapped card stays highlighted; card 1 maps to Gender.FEMALE with the
        // gender_girl stroke and manRb changed.
        binding.cardView1.setOnClickListener {
            binding.cardView1.strokeColor = ContextCompat.getColor(requireContext(), R.color.gender_girl)

            binding.cardView2.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)

            binding.cardView3.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)

            binding.manRb.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_boy_selected))

            binding.manRb2.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_unselected))

            binding.manRb3.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_unselected))

            // Written to both presenters: this one drives the next-button check and the repaint in
            // onViewCreated, while the activity presenter keeps its own copy in genderBaby.
            presenter.gender = Gender.FEMALE
            (activity as InputDataNewActivity).presenter.genderBaby = Gender.FEMALE

            YandexMetrica.reportEvent("GenderBabyFragment клик пол FEMALE");
        }

        // Card 2 maps to Gender.MALE, with the gender_boy stroke and manRb2 changed.
        binding.cardView2.setOnClickListener {
            binding.cardView2.strokeColor = ContextCompat.getColor(requireContext(), R.color.gender_boy)

            binding.cardView1.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)

            binding.cardView3.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)

            binding.manRb.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_unselected))

            binding.manRb2.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_girl_selected))

            binding.manRb3.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_unselected))

            presenter.gender = Gender.MALE
            (activity as InputDataNewActivity).presenter.genderBaby = Gender.MALE

            YandexMetrica.reportEvent("GenderBabyFragment клик пол MALE")
        }

        // Card 3 maps to Gender.UNKNOWN, with the gender_unknown stroke and manRb3 changed.
        binding.cardView3.setOnClickListener {
            binding.cardView3.strokeColor = ContextCompat.getColor(requireContext(), R.color.gender_unknown)

            binding.cardView1.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)

            binding.cardView2.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)

            binding.manRb.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_unselected))

            binding.manRb2.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_unselected))

            binding.manRb3.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_unknown_selected))

            presenter.gender = Gender.UNKNOWN
            (activity as InputDataNewActivity).presenter.genderBaby = Gender.UNKNOWN

            YandexMetrica.reportEvent("GenderBabyFragment клик пол UNKNOWN")
        }

        binding.nextBtn.setOnClickListener {
            YandexMetrica.reportEvent("GenderBabyFragment кликнул далее")
            // A null gender means no card has been tapped yet; the toast goes through the
            // presenter's viewState, which ends in showGenderError below.
            if (presenter.gender == null) {
                presenter.viewState?.showGenderError()
            } else {
                // navigateTo pushes BabyBirthFragment under the key babyBirthFragment on top of
                // this screen.
                presenter.router.navigateTo(FragmentScreen("babyBirthFragment") {
                    BabyBirthFragment()
                })
            }
        }

        binding.tbInfoBackBtn.setSafeOnClickListener {
            // goBack calls router.exit, closing this screen.
            presenter.goBack()
        }

        // Restore the highlighted card for a gender chosen earlier
        when (presenter.gender) {
            // Each branch uses the same strokes and icons as the matching click handler but does
            // not write the presenters again, since the value already came from there; a null
            // gender falls to else and leaves the layout's default look.
            Gender.FEMALE -> {
                binding.cardView1.strokeColor = ContextCompat.getColor(requireContext(), R.color.gender_girl)

                binding.cardView2.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)

                binding.cardView3.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)

                binding.manRb.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_boy_selected))

                binding.manRb2.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_unselected))

                binding.manRb3.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_unselected))
            }
            Gender.MALE -> {
                binding.cardView2.strokeColor = ContextCompat.getColor(requireContext(), R.color.gender_boy)

                binding.cardView1.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)

                binding.cardView3.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)

                binding.manRb.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_unselected))

                binding.manRb2.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_girl_selected))

                binding.manRb3.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_unselected))
            }
            Gender.UNKNOWN -> {
                binding.cardView3.strokeColor = ContextCompat.getColor(requireContext(), R.color.gender_unknown)

                binding.cardView1.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)

                binding.cardView2.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)

                binding.manRb.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_unselected))

                binding.manRb2.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_unselected))

                binding.manRb3.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_unknown_selected))
            }
            else -> null
        }
    }

    /**
     * Called through presenter.viewState when next is tapped with no gender; it shows a short
     * toast and changes nothing else.
     */
    override fun showGenderError() {
        Toast.makeText(requireContext(), getString(R.string.choose_gender_error), Toast.LENGTH_SHORT).show()
    }
}
