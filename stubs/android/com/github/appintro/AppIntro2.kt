package com.github.appintro

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * Stand-in for AppIntro's AppIntro2 (com.github.AppIntro, served by no registry this build reaches):
 * just the members the app calls. Slides are fragments in a ViewPager2; goToNextSlide moves on, and on the
 * last slide it calls onDonePressed, as the library does. Skip, indicator and button flags are kept, not drawn.
 */
abstract class AppIntro2 : AppCompatActivity() {
    private val slides = ArrayList<Fragment>()
    private lateinit var pager: ViewPager2

    var isSkipButtonEnabled = true
    var isIndicatorEnabled = true
    var isButtonsEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pager = ViewPager2(this).apply {
            id = View.generateViewId()
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@AppIntro2) {
                override fun getItemCount() = slides.size
                override fun createFragment(position: Int) = slides[position]
            }
        }
        setContentView(LinearLayout(this).apply {
            addView(pager, LinearLayout.LayoutParams(-1, -1))
        })
    }

    fun addSlide(fragment: Fragment) {
        slides += fragment
        pager.adapter?.notifyItemInserted(slides.size - 1)
    }

    fun setIndicatorColor(selectedIndicatorColor: Int, unselectedIndicatorColor: Int) {}

    fun goToNextSlide() {
        if (pager.currentItem < slides.size - 1) pager.currentItem = pager.currentItem + 1
        else onDonePressed(slides.getOrNull(pager.currentItem))
    }

    protected open fun onDonePressed(currentFragment: Fragment?) {}
}
