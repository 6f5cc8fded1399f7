/*
 * Father payload whose father flag defaults to false, extending FatherRequest.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class FatherNotInfoUpdateRequest(
    @SerializedName("father")
    private var father: Boolean = false
) : FatherRequest() {
}
