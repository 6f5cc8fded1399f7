package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

/**
 * names is nullable, so callers must handle a missing list as well as an empty one.
 */
data class NamesLibraryResponse(
    @SerializedName("names")
    val names: List<LibraryNameDto>?
)

/**
 * One page of the library: the payload, or an empty page when the envelope has no data.
 */
fun ResponseData<NamesLibraryResponse>.toPageName(): NamesLibraryResponse = data ?: NamesLibraryResponse(emptyList())
