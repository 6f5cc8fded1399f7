package com.jalvaren.baby_scope.plugins

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

/**
 * Marker interface with no members, so implementers need provide nothing.
 */
interface ErrorPlugin {
    fun handleError(error: UserError)
}
