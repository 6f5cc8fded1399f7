/*
 * Builds the filter and sort body for paged name searches. Search text and gender are fixed at
 * construction, and the other fields start null until setSortRandom or the extension setters
 * change them.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class GetPagingNamesRequest(
    @SerializedName("search_chars")private var searchChars: String?,
    @SerializedName("gender") private var gender: String?,
    @SerializedName("sort_alphabet") var sortAlphabet: String? = null,
    @SerializedName("sort_popularity") var sortPopularity: String? = null,
    @SerializedName("sort_name_length") var sortNameLength: String? = null,
    @SerializedName("sort_random") private var sortRandom: Boolean? = null,
    @SerializedName("trait_ids") var traitIds: List<Int>? = null,
    @SerializedName("nationality_ids") var nationalityIds: List<Int>? = null,
){
    /**
     * Random sorting can only be switched on, and sortRandom is private, so nothing here sets it
     * back to false or null.
     */
    public fun setSortRandom(){
        sortRandom = true
    }
}

/**
 * These setters take nullable values, so passing null clears a sort or filter that was set before.
 */
fun GetPagingNamesRequest.setSortAlphabet(sortAlphabet: String?) {
    this.sortAlphabet = sortAlphabet
}

fun GetPagingNamesRequest.setSortPopularity(sortPopularity: String?) {
    this.sortPopularity = sortPopularity
}

fun GetPagingNamesRequest.setSortNameLength(sortNameLength: String?) {
    this.sortNameLength = sortNameLength
}

fun GetPagingNamesRequest.setTraitIds(traitIds: List<Int>?) {
    this.traitIds = traitIds
}

fun GetPagingNamesRequest.setNationalityIds(nationalityIds: List<Int>?) {
    this.nationalityIds = nationalityIds
}
