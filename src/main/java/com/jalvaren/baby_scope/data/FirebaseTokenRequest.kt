/*
 * Body that sends a Firebase token under the camelCase key firebaseToken.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class FirebaseTokenRequest (
    @SerializedName("firebaseToken") private var firebaseToken: String
)
