/*
 * Shows the first music onboarding screen and reports an analytics event when its view is created
 * and on each button tap. The cross button asks IntroActivity to show the auth screen, and the
 * next button asks it to advance.
 */
package com.jalvaren.baby_scope.ui.intro.onboard_musics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.FragmentFirstOnBoardMusicBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.intro.IntroActivity
import com.yandex.metrica.YandexMetrica

class FirstOnBoardMusicFragment : Fragment(R.layout.fragment_first_on_board_music) {
    lateinit var binding: FragmentFirstOnBoardMusicBinding

    /**
     * Only adds the analytics event; the superclass inflates the layout passed to the Fragment
     * constructor.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        YandexMetrica.reportEvent("openScreen:  FirstOnBoardMusicFragment")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFirstOnBoardMusicBinding.bind(view)
        binding.crossBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("FirstOnBoardMusicFragment:  клик на крестик")
            (activity as? IntroActivity)?.showAuthScreen()
        }

        // This hard cast throws ClassCastException if the host is not IntroActivity, whereas the
        // cross button's safe cast then does nothing.
        binding.nextBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("FirstOnBoardMusicFragment:  клик дальше")
            (activity as IntroActivity).goToNext()
        }
    }
}
