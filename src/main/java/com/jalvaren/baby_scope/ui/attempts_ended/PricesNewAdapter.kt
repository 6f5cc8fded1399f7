/*
 * RecyclerView adapter for price items built on the ItemTimerAttemptsPriceBinding layout. Every
 * position reports view type 0, so onCreateViewHolder wraps the binding's root view in a
 * PriceSimpleVH for each holder it creates.
 */
package com.jalvaren.baby_scope.ui.attempts_ended

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.databinding.ItemTimerAttemptsPriceBinding

class PricesNewAdapter : RecyclerView.Adapter<PricesNewAdapter.AbsPriceVH>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsPriceVH {
    val view = ItemTimerAttemptsPriceBinding.inflate(
        LayoutInflater.from(parent.context),
        parent
    ).root
    return PriceSimpleVH(view)
  }

  override fun getItemCount(): Int {
    throw NullPointerException()
  }

  override fun onBindViewHolder(holder: AbsPriceVH, position: Int) {
    throw NullPointerException()
  }

  override fun getItemViewType(position: Int): Int {
    return 0
  }

  inner class PriceSimpleVH(binding: View) : AbsPriceVH(binding)

  /**
   * Abstract base fixed as the adapter's holder type; PriceSimpleVH is its only subclass in this
   * adapter.
   */
  abstract inner class AbsPriceVH(binding: View) : RecyclerView.ViewHolder(binding)
}
