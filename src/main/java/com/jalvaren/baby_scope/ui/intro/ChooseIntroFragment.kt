/*
 * Intro slide whose only button opens MainActivity and finishes the hosting activity.
 */
package com.jalvaren.baby_scope.ui.intro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.FragmentChooseIntroBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.main.MainActivity

class ChooseIntroFragment : Fragment(R.layout.fragment_choose_intro) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout comes from the constructor, so binding just attaches to the view that was
        // already inflated.
        val binding: FragmentChooseIntroBinding = FragmentChooseIntroBinding.bind(view)

        binding.nextBtn.setSafeOnClickListener {
            val intent = Intent(requireContext(), MainActivity::class.java)
            startActivity(intent)
            // Finishing stops back navigation from returning to the intro.
            requireActivity().finish()
        }
    }
}
