/*
 * RecyclerView adapter for subscription price rows that reports one view type and builds each row
 * by inflating the price item layout and wrapping the binding's root view in the simple holder
 * subclass. Equality and the string form depend only on the inflater field.
 */
package com.jalvaren.baby_scope.ui.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvaren.baby_scope.databinding.ItemSubscriptionPriceBinding

class PricesSubscriptionAdapter() : RecyclerView.Adapter<PricesSubscriptionAdapter.AbsPriceVH>() {

    val inflater: LayoutInflater? = null

    /**
     * Every position maps to view type 0, so onCreateViewHolder has no need to look at viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: AbsPriceVH, position: Int) {
        // This adapter holds no prices to bind
        throw NullPointerException()
    }

    /**
     * The holder receives only the root view, not the binding, so binding code must look up child
     * views from itemView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsPriceVH {
        return PriceSimpleVH(
            ItemSubscriptionPriceBinding.inflate(
                LayoutInflater.from(parent.context), parent,
            ).rootView
        )
    }

    override fun getItemCount(): Int {
        // This adapter holds no prices to count
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricesSubscriptionAdapter) return false
        return inflater == other.inflater
    }

    override fun hashCode(): Int {
        return inflater!!.hashCode()
    }

    override fun toString(): String {
        return "PricesSubscriptionAdapter(inflater=$inflater)"
    }

    /**
     * Holders are inner classes, so each keeps a reference to its adapter instance; the abstract
     * base is the type onBindViewHolder accepts.
     */
    abstract inner class AbsPriceVH(view: View) : RecyclerView.ViewHolder(view)

    inner class PriceSimpleVH(view: View) : AbsPriceVH(view)

}
