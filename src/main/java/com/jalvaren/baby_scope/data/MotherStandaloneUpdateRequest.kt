/*
 * Wraps a MotherUpdateRequest under the JSON key mother.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class MotherStandaloneUpdateRequest(
    @SerializedName("mother") private var mother: MotherUpdateRequest
) {
}
