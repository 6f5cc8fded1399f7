/*
 * Holds one boolean, bound by Gson to the JSON key isShowDialog.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class ReviewDialogDto(
    @SerializedName("isShowDialog")
    val isShowDialog: Boolean
)
