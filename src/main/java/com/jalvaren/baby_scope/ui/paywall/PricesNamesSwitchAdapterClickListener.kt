/*
 * One click listener that does one of two jobs chosen by kind, casting first and second to the
 * types that job needs. With kind 0 it repeats a row tap in PricesNamesSwitchAdapter: report the
 * product, store the position as selected, redraw all rows. With any other kind it sends two
 * analytics events, then moves the selection in a NoteCategoryAdapter by clearing the old
 * category, marking the new one and redrawing just those two rows.
 */
package com.jalvaren.baby_scope.ui.paywall

import android.view.View

import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.ui.pregnancy_journal.NoteCategory
import com.jalvaren.baby_scope.ui.pregnancy_journal.NoteCategoryAdapter
import com.yandex.metrica.YandexMetrica

/**
 * The casts throw ClassCastException unless, for kind 0, first is the adapter and second the
 * ProductDetail, and otherwise first is a NoteCategory and second its adapter.
 */
class PricesNamesSwitchAdapterClickListener(val first: Any, val position: Int, val kind: Int, val second: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        // kind 0: price selection in PricesNamesSwitchAdapter; otherwise: category selection in NoteCategoryAdapter
        when(kind) {
            0 -> {
                (first as PricesNamesSwitchAdapter).onPriceClick(second as ProductDetail)
                (first as PricesNamesSwitchAdapter).currentItemEnable = position
                (first as PricesNamesSwitchAdapter).notifyDataSetChanged()

            }
            else -> {


                YandexMetrica.reportEvent("NoteCategoryAdapter клик на катег")
                val category = first as NoteCategory
                YandexMetrica.reportEvent("NoteCategoryAdapter клик на категорию: ${category.name}")
                val itemIndex = position
                val adapter = second as NoteCategoryAdapter
                val prevSelectedPosition = adapter.selectedPosition

                // Tapping the category that is already selected only sends the events.
                if (prevSelectedPosition != itemIndex) {
                    adapter.selectedPosition = itemIndex

                    val categoryItems = adapter.categories

                    // A negative previous index, such as -1, means nothing was selected yet, so
                    // only the new row is marked.
                    if (prevSelectedPosition >= 0) {
                        categoryItems[prevSelectedPosition] =
                            categoryItems[prevSelectedPosition].copy(selected = false)
                        adapter.notifyItemChanged(prevSelectedPosition)
                    }

                    // copy replaces the element with a new instance instead of changing the old
                    // one, and notifyItemChanged then rebinds that single row.
                    categoryItems[itemIndex] = categoryItems[itemIndex].copy(selected = true)
                    adapter.notifyItemChanged(itemIndex)
                }
            }
        }
    }
}
