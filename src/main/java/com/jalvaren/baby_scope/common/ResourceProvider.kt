/*
 * Looks up a string by resource id; ContextResourceProvider implements it by reading from a
 * Context.
 */
package com.jalvaren.baby_scope.common

interface ResourceProvider {
    fun getString(resId: Int): String
}
