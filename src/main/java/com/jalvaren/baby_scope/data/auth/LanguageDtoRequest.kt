/*
 * Request body whose only field Gson writes under the key "language".
 */
package com.jalvaren.baby_scope.data.auth

import com.google.gson.annotations.SerializedName

data class LanguageDtoRequest(

    @SerializedName("language")
    var language: String,

    ){

}
