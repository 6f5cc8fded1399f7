// Stand-in for com.github.islamkhsh:cardslider (CardSliderAdapter): no registry serves it. As in
// the library, subclasses bind their cards in bindVH, which onBindViewHolder calls.
package com.github.islamkhsh

import androidx.recyclerview.widget.RecyclerView

abstract class CardSliderAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract fun bindVH(holder: VH, position: Int)

    final override fun onBindViewHolder(holder: VH, position: Int) = bindVH(holder, position)
}
