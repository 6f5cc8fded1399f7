package com.jalvaren.baby_scope.plugins

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

/**
 * A plugin that shows a UserError to the user.
 */
interface ErrorPlugin {
    fun handleError(error: UserError)
}
