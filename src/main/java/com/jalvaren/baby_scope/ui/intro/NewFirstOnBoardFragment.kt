/*
 * Shows an onboarding slide and sends the user on to the auth screen of the hosting IntroActivity.
 * onViewCreated reports YandexMetrica events, wires the next and skip buttons, and turns links in
 * the privacy text into browser intents. It also fills in the title and reveals the description.
 */
package com.jalvaren.baby_scope.ui.intro

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.extensions.handleUrlClicks
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica

class NewFirstOnBoardFragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_first_onboard, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        YandexMetrica.reportEvent("tutorialEvent: открыт второй экран подсказки")

        // The safe cast means that if the host is not an IntroActivity, the click does nothing.
        requireView().findViewById<AppCompatButton>(R.id.nextBtn)?.setSafeOnClickListener {
            YandexMetrica.reportEvent("tutorialEvent: нажал далее на втором экране")
        (activity as? IntroActivity)?.showAuthScreen()

        }

        requireView().findViewById<TextView>(R.id.skipBtn)?.setSafeOnClickListener{
            YandexMetrica.reportEvent("tutorialEvent:  скипнул со второго экрана")
            (activity as? IntroActivity)?.showAuthScreen()

        }

        // handleUrlClicks passes in the clicked URL string, which is opened with an ACTION_VIEW
        // intent.
        requireView().findViewById<TextView>(R.id.privacyPolicyTv)?.handleUrlClicks{

            startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(it)))

        }
        // Each lookup is null-safe, so a view missing from the layout is skipped.
        requireView().findViewById<TextView>(R.id.iAmBabyTv)?.let {
            it.text = getString(R.string.first_title_intro_txt)
        }

        requireView().findViewById<TextView>(R.id.descriptionTv)?.let {
            it.visibility = View.VISIBLE
        }



    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
