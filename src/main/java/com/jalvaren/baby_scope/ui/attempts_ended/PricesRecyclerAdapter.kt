/*
 * RecyclerView adapter for price items inflated from item_attempts_price without a generated
 * binding. onCreateViewHolder checks the inflated view for three text views. When all three are
 * present, it wraps the ConstraintLayout root in a PriceSimpleVH. When one is missing, creation
 * ends with a NullPointerException that names the missing view's resource.
 */
package com.jalvaren.baby_scope.ui.attempts_ended

import com.jalvaren.baby_scope.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

class PricesRecyclerAdapter : RecyclerView.Adapter<PricesRecyclerAdapter.AbsPriceVH>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsPriceVH {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_attempts_price, parent, false)
    // The item layout must contain its three text views; otherwise report the first missing one
    var missingId = R.id.attemptsTv
    if (ViewBindings.findChildViewById<TextView>(view, R.id.attemptsTv) != null) {
      missingId = R.id.discountTv
      if (ViewBindings.findChildViewById<TextView>(view, R.id.discountTv) != null) {
        // The cast happens only after two of the three views were found; a root that is not a
        // ConstraintLayout fails here with a ClassCastException.
        val layout = view as ConstraintLayout
        if (ViewBindings.findChildViewById<TextView>(view, R.id.priceTv) != null) {
          return PriceSimpleVH(layout)
        }
        // Example: attemptsTv and discountTv are found but priceTv is absent, so missingId ends as
        // priceTv and its name goes into the exception.
        missingId = R.id.priceTv
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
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

  abstract inner class AbsPriceVH(binding: View) : RecyclerView.ViewHolder(binding)
}
