/*
 * Shows the second music onboarding screen and reports an analytics event when its view is
 * created; its one button sends the user to the auth screen through IntroActivity.
 */
package com.jalvaren.baby_scope.ui.intro.onboard_musics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.FragmentSecondOnBoardMusicBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.intro.IntroActivity
import com.yandex.metrica.YandexMetrica

class SecondOnBoardMusicFragment : Fragment(R.layout.fragment_second_on_board_music) {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        YandexMetrica.reportEvent("openScreen:  SecondOnBoardMusicFragment")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept local, since only the listener below uses it.
        val binding = FragmentSecondOnBoardMusicBinding.bind(view)

        // The safe cast makes a tap do nothing if the host is not IntroActivity.
        binding.nextBtn.setSafeOnClickListener {
            (requireActivity() as? IntroActivity)?.showAuthScreen()
        }
    }
}
