/*
 * Shows an onboarding slide as a static preview of a name description: three title and value rows
 * plus strengths and weaknesses lists, all filled once in onViewCreated. Each RecyclerView gets a
 * LinearLayoutManager and its adapter before the data is passed in through update. The next button
 * advances the slides of the hosting IntroActivity and the close button jumps to its auth screen.
 * Both buttons report a YandexMetrica event first.
 */
package com.jalvaren.baby_scope.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.name.dto.PropertyDto
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.name_description.NameDescriptionAdapter
import com.jalvaren.baby_scope.ui.name_description.TraitsAdapter
import com.jalvaren.baby_scope.ui.name_description.TypeTraits
import com.yandex.metrica.YandexMetrica

class NewThirdOnBoardFragment : Fragment() {

    /**
     * Assigned only in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter : NameDescriptionAdapter

    lateinit var strengthsAdapter: TraitsAdapter
    lateinit var weaksAadapter: TraitsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_third_on_board, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        YandexMetrica.reportEvent("tutorialEvent: открыт первый экран подсказки")

        // This handler casts the activity without a check, so it needs an IntroActivity host or it
        // throws ClassCastException; the close handler below uses a safe cast instead.
        requireView().findViewById<AppCompatButton>(R.id.nextBtn)?.setSafeOnClickListener {
            YandexMetrica.reportEvent("tutorialEvent: нажал далее на первом экране")
            (activity as IntroActivity).goToNextSlide()

        }

        requireView().findViewById<ImageView>(R.id.closeBtn)?.setSafeOnClickListener{
            YandexMetrica.reportEvent("tutorialEvent:  скипнул крестиком с первого экрана")
            (activity as? IntroActivity)?.showAuthScreen()

        }

        val inflater = layoutInflater
        adapter = NameDescriptionAdapter(inflater)

        // The RecyclerView is looked up twice, once for the layout manager and once for the
        // adapter; if the id is absent, both steps are skipped.
        requireView().findViewById<RecyclerView>(R.id.titleDescriptionRv)?.let {
            it.layoutManager= LinearLayoutManager(requireContext())
        }
        requireView().findViewById<RecyclerView>(R.id.titleDescriptionRv)?.let {
            it.adapter = adapter
        }


        // Each PropertyDto pairs a title string resource with its intro value, and the rows are
        // added in display order.
        val list = arrayListOf<PropertyDto>()
        list.add(PropertyDto(resources.getString(R.string.meaning_name_txt), resources.getString(R.string.meaning_value_intro)))
        list.add(PropertyDto(resources.getString(R.string.astrology), resources.getString(R.string.astrology_value_intro)))
        list.add(PropertyDto(resources.getString(R.string.influence_stars_txt), resources.getString(R.string.influence_stars_value_intro)))
        adapter.update(list)

        // Both adapters are the same class and differ only in the TypeTraits value passed in.
        strengthsAdapter = TraitsAdapter(layoutInflater, TypeTraits.STRENGHTS)
        weaksAadapter = TraitsAdapter(layoutInflater, TypeTraits.WEAKS)

        requireView().findViewById<RecyclerView>(R.id.strengthsRv)?.let {
            it.layoutManager= LinearLayoutManager(requireContext())
        }
        requireView().findViewById<RecyclerView>(R.id.strengthsRv)?.let {
            it.adapter = strengthsAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.weaksRv)?.let {
            it.layoutManager= LinearLayoutManager(requireContext())
        }
        requireView().findViewById<RecyclerView>(R.id.weaksRv)?.let {
            it.adapter = weaksAadapter
        }


        // These are fixed three-word lists written in the code rather than read from string
        // resources.
        val strengthsList = arrayListOf("Независисый", "Креативный", "Искренний")
        val weaksList = arrayListOf("Нетерпеливый", "Обидчивый", "Упрямый")
        strengthsAdapter.update(strengthsList)
        weaksAadapter.update(weaksList)


    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
