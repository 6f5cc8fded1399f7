/*
 * Autocomplete filter that ignores the typed text. Filtering always reports the whole genders
 * array, and publishing refills the adapter from that array, so every gender is offered whatever
 * is typed.
 */
package com.jalvaren.baby_scope.common

import android.content.res.Resources
import android.widget.ArrayAdapter
import android.widget.Filter
import com.jalvaren.baby_scope.R

class GenderAutoFillFilter (private val res: Resources, private val adapter: ArrayAdapter<CharSequence>) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        return FilterResults().apply {
            values = res.getStringArray(R.array.genders)
            // The array is loaded a second time just to get its size.
            count = res.getStringArray(R.array.genders).size
        }
    }

    /**
     * The results argument is not used; the list is rebuilt from getTextArray, whose CharSequence
     * items match the adapter's type.
     */
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        // Clearing first keeps repeated filtering from adding duplicate entries.
        adapter.clear()
        for (stringResource in res.getTextArray(R.array.genders)) {
            adapter.add(stringResource)
        }
    }
}
