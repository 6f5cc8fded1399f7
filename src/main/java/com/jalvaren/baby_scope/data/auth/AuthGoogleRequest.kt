/*
 * Request body that carries a Gmail address for Google sign-in.
 */
package com.jalvaren.baby_scope.data.auth

data class AuthGoogleRequest(

    val gmail: String,

    ) {

}
