/*
 * Wraps one link code, which Gson reads or writes under the JSON key link_code.
 */
package com.jalvaren.baby_scope.data.link

import com.google.gson.annotations.SerializedName

data class LinkAccountRequest(
    @SerializedName("link_code") val code: String
)
