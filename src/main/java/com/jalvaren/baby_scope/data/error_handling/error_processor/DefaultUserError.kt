/*
 * Holds a ready-to-show message text for an error.
 */
package com.jalvaren.baby_scope.data.error_handling.error_processor

class DefaultUserError(val message: String) : UserError()
