// Stand-in for com.github.islamkhsh:cardslider (CardSliderViewPager): no registry serves it, so
// this plain ViewPager lets layouts and bindings name it.
package com.github.islamkhsh

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class CardSliderViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)
