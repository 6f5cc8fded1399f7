/*
 * Gson maps the JSON key isUserSelect onto the property isUserSelects, whose name has one more
 * letter.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class UserSelectsDto(
    @SerializedName("isUserSelect")
    val isUserSelects: Boolean
)
