/*
 * Request body with optional mother, father and child sections; property baby serializes under
 * JSON key child.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class FamilyUpdateRequest(
    @SerializedName("mother") private val mother: MotherUpdateRequest?,
    @SerializedName("father") private val father: FatherWithInfoUpdateRequest?,
    @SerializedName("child") private val baby: BabyUpdateRequest?,
) {
}
