/*
 * Lets a fragment report whether it handled a back press itself.
 */
package com.jalvaren.baby_scope.ui.main

interface BackButtonListener {
    fun onBackPressed(): Boolean
}
