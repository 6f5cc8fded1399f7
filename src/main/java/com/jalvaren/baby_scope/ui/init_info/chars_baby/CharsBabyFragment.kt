/*
 * Shows six toggleable trait cards, records which ones the user picked and, on completion, saves
 * them and hands control back to the host activity. onCreateView inflates the layout, checks that
 * each expected child view exists and builds the binding by hand from the views it keeps.
 * onViewCreated then wires click listeners onto that binding, so onCreateView must run first. The
 * six selection flags are local variables captured by the card listeners and read by the done
 * button listener, so they start as false each time the view is created. The picks are saved as a
 * JSON array of names in shared preferences before the host activity's presenter registers.
 */
package com.jalvaren.baby_scope.ui.init_info.chars_baby

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentCharsBabyBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter
import ru.evtatia.sdk.auth.R

/**
 * The done button, the back button and showError all cast the host activity to
 * InputDataNewActivity, so the cast fails with any other host.
 */
class CharsBabyFragment : InfoFragment<CharsBabyView, CharsBabyPresenter,
        FragmentCharsBabyBinding>(R.layout.fragment_chars_baby), CharsBabyView {

    /**
     * Set in onCreateView and read afterwards by the listeners in onViewCreated; reading it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCharsBabyBinding

    /**
     * Assigned through CharsBabyFragment$$PresentersBinder.bind, which casts the presenter Moxy
     * hands it to CharsBabyPresenter.
     */
    @InjectPresenter
    override lateinit var presenter: CharsBabyPresenter

    override val hintResourceId: Int
        get() = R.string.hint_info

    /**
     * Returns null, so this screen supplies no toolbar binding to InfoFragment; its back arrow is
     * the tbInfoBackBtn view wired in onViewCreated.
     */
    override val toolbarBinding: ToolbarInfoBinding?
        get() = null


    /**
     * Inflates with attachToRoot false, because the fragment framework adds the returned view to
     * the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Reported each time onCreateView runs, not only the first time the fragment is shown.
        YandexMetrica.reportEvent("openScreenEvent:  CharsBabyFragment")
        val view = inflater.inflate(R.layout.fragment_chars_baby, container, false)
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val rootLayout = view as ConstraintLayout

        // Every view of the layout must be present; the first missing one fails with its resource name
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Only the six cards, their six indicator images, the done button and the back button are
        // kept for the binding; the other lookups below only check that the view is present.
        val cardView1 = requireChildView<MaterialCardView>(R.id.cardView1)
        val cardView2 = requireChildView<MaterialCardView>(R.id.cardView2)
        val cardView3 = requireChildView<MaterialCardView>(R.id.cardView3)
        val cardView4 = requireChildView<MaterialCardView>(R.id.cardView4)
        val cardView5 = requireChildView<MaterialCardView>(R.id.cardView5)
        val cardView6 = requireChildView<MaterialCardView>(R.id.cardView6)
        requireChildView<MaterialCardView>(R.id.cardView7)
        requireChildView<AppCompatImageView>(R.id.charsIv1)
        requireChildView<AppCompatImageView>(R.id.charsIv2)
        requireChildView<AppCompatImageView>(R.id.charsIv3)
        requireChildView<AppCompatImageView>(R.id.charsIv4)
        requireChildView<AppCompatImageView>(R.id.charsIv5)
        requireChildView<AppCompatImageView>(R.id.charsIv6)
        requireChildView<AppCompatImageView>(R.id.charsIv7)
        requireChildView<TextView>(R.id.charsTv1)
        requireChildView<TextView>(R.id.charsTv2)
        requireChildView<TextView>(R.id.charsTv3)
        requireChildView<TextView>(R.id.charsTv4)
        requireChildView<TextView>(R.id.charsTv5)
        requireChildView<TextView>(R.id.charsTv6)
        requireChildView<TextView>(R.id.charsTv7)
        val completeBtn = requireChildView<AppCompatButton>(R.id.completeBtn)
        requireChildView<TextView>(R.id.progressBarView)
        val manRb = requireChildView<AppCompatImageView>(R.id.manRb)
        val manRb2 = requireChildView<AppCompatImageView>(R.id.manRb2)
        val manRb3 = requireChildView<AppCompatImageView>(R.id.manRb3)
        val manRb4 = requireChildView<AppCompatImageView>(R.id.manRb4)
        val manRb5 = requireChildView<AppCompatImageView>(R.id.manRb5)
        val manRb6 = requireChildView<AppCompatImageView>(R.id.manRb6)
        requireChildView<AppCompatImageView>(R.id.manRb7)
        // This id comes from the imported ru.evtatia.sdk.auth.R, not from the app's own resource
        // class.
        requireChildView<RoundCornerProgressBar>(R.id.progressBar)
        requireChildView<TextView>(R.id.progressTv)
        val tbInfoBackBtn = requireChildView<AppCompatImageView>(R.id.tbInfoBackBtn)
        requireChildView<TextView>(R.id.titleTv)

        // The argument order must match the binding constructor: root, the six cards, the done
        // button, the six indicators, then the back button.
        binding = FragmentCharsBabyBinding(
            rootLayout,
            cardView1, cardView2, cardView3, cardView4, cardView5, cardView6,
            completeBtn,
            manRb, manRb2, manRb3, manRb4, manRb5, manRb6,
            tbInfoBackBtn
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Each flag pairs cardViewN with manRbN and holds whether that trait is picked; the flags
        // live only as long as this view, so recreating the view clears every pick.
        var isCardChecked1 = false
        var isCardChecked2 = false
        var isCardChecked3 = false
        var isCardChecked4 = false
        var isCardChecked5 = false
        var isCardChecked6 = false



        // A tap reads the old flag, paints the opposite look, then flips the flag: from false it
        // shows ic_gender_girl_selected with the card's own stroke colour, from true it shows
        // ic_gender_unselected with a white stroke.
        binding.cardView1.setOnClickListener {

            val color = if (isCardChecked1) {
                binding.manRb.setImageDrawable(
                    ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_gender_unselected)
                )
                "#FFFFFF"
            } else {
                binding.manRb.setImageDrawable(
                    ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_gender_girl_selected)
                )
                "#F3B771"
            }

            // The colour is chosen from the flag value before the flip below; Color.parseColor
            // accepts the #RRGGBB strings used here.
            binding.cardView1.setStrokeColor(Color.parseColor(color))

            // Flipping after painting keeps the flag equal to what is shown: two taps end at false
            // with the white stroke again.
            isCardChecked1 = !isCardChecked1
        }





        // Same toggle as the first card, for the kindness card with manRb2 as its indicator.
        binding.cardView2.setOnClickListener {

            val color2 = if (isCardChecked2) {
                binding.manRb2.setImageDrawable(
                    ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_gender_unselected)
                )
                "#FFFFFF"
            } else {
                binding.manRb2.setImageDrawable(
                    ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_gender_girl_selected)
                )
                "#F089D3"
            }

            binding.cardView2.setStrokeColor(Color.parseColor(color2))

            isCardChecked2 = !isCardChecked2
        }





        // Same toggle for the calmness card with manRb3.
        binding.cardView3.setOnClickListener {

            val color3 = if (isCardChecked3) {
                binding.manRb3.setImageDrawable(
                    ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_gender_unselected)
                )
                "#FFFFFF"
            } else {
                binding.manRb3.setImageDrawable(
                    ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_gender_girl_selected)
                )
                "#98CDB1"
            }

            binding.cardView3.setStrokeColor(Color.parseColor(color3))

            isCardChecked3 = !isCardChecked3
        }




        // Same toggle for the geniality card with manRb4.
        binding.cardView4.setOnClickListener {

            val color4 = if (isCardChecked4) {
                binding.manRb4.setImageDrawable(
                    ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_gender_unselected)
                )
                "#FFFFFF"
            } else {
                binding.manRb4.setImageDrawable(
                    ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_gender_girl_selected)
                )
                "#FFE86D"
            }

            binding.cardView4.setStrokeColor(Color.parseColor(color4))

            isCardChecked4 = !isCardChecked4
        }




        // Same toggle for the courage card with manRb5.
        binding.cardView5.setOnClickListener {

            val color5 = if (isCardChecked5) {
                binding.manRb5.setImageDrawable(
                    ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_gender_unselected)
                )
                "#FFFFFF"
            } else {
                binding.manRb5.setImageDrawable(
                    ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_gender_girl_selected)
                )
                "#84C9F0"
            }

            binding.cardView5.setStrokeColor(Color.parseColor(color5))

            isCardChecked5 = !isCardChecked5
        }




        // Same toggle for the persistence card with manRb6.
        binding.cardView6.setOnClickListener {

            val color6 = if (isCardChecked6) {
                binding.manRb6.setImageDrawable(
                    ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_gender_unselected)
                )
                "#FFFFFF"
            } else {
                binding.manRb6.setImageDrawable(
                    ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_gender_girl_selected)
                )
                "#C95F5F"
            }

            binding.cardView6.setStrokeColor(Color.parseColor(color6))

            isCardChecked6 = !isCardChecked6
        }






        // Reads the six flags at the moment of the tap, so it sees every toggle made since the
        // view was created.
        binding.completeBtn.setSafeOnClickListener {

            YandexMetrica.reportEvent("CharsBabyFragment кликнул готово")

            // With nothing picked it only shows a short toast; it neither saves anything nor calls
            // register.
            if (!isCardChecked1 && !isCardChecked2 && !isCardChecked3 && !isCardChecked4 && !isCardChecked5 && !isCardChecked6) {
                Toast.makeText(context, "Выберете качества", Toast.LENGTH_SHORT).show()
            } else {


                // Keys follow card order, and mapOf keeps insertion order, so the saved list comes
                // out in card order too.
                val map = mapOf(
                    "friendliness" to isCardChecked1,
                    "kindness" to isCardChecked2,
                    "calmness" to isCardChecked3,
                    "geniality" to isCardChecked4,
                    "courage" to isCardChecked5,
                    "persistence" to isCardChecked6
                )


                // Создаем пустую карту для хранения только true значений параметров
                val paramsWithTrue = mutableMapOf<String, Boolean>()

                // Итерируем через все параметры и добавляем только те, которые имеют значение true
                for ((key, value) in map) {
                    if (value) {
                        paramsWithTrue[key] = value
                    }
                }

// Отправка события в Metrica с использованием только true параметров
                YandexMetrica.reportEvent("BabyCharsEvent", paramsWithTrue)
                // Example: with cards 1 and 3 picked, paramsWithTrue is {friendliness=true,
                // calmness=true} and this list is [friendliness, calmness].
                val listCharsBaby = ArrayList(paramsWithTrue.keys)

                // Gson turns that list into the JSON array ["friendliness","calmness"].
                val dataCharsBaby = Gson().toJson(listCharsBaby)
                // Stores the JSON under key charsBaby in the private file APP_PREFERENCES; apply
                // updates the in-memory copy at once and writes to disk in the background, so a
                // later read in the same process already sees it.
                presenter.sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                    .edit()
                    .putString("charsBaby", dataCharsBaby)
                    .apply()



                // The picks are stored before register is called, so they are already in
                // preferences when it runs; requireActivity throws IllegalStateException if the
                // fragment is detached.
                val activity = requireActivity() as InputDataNewActivity
                activity.presenter.register()
            }
        }

        // Back is handled by the host activity's showInfoBackDialog; this fragment does not
        // navigate on its own.
        binding.tbInfoBackBtn.setSafeOnClickListener {
               (activity as InputDataNewActivity).showInfoBackDialog()
        }


    }

    /**
     * Passes the error and both callbacks unchanged to the host activity, so this screen has no
     * error display of its own.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as InputDataNewActivity).showError(error, onIgnore, onRetry)
    }

}
