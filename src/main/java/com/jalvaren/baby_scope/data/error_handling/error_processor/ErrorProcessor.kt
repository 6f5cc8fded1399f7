package com.jalvaren.baby_scope.data.error_handling.error_processor

/**
 * Turns a caught throwable into a UserError for presentation.
 */
interface ErrorProcessor {
    fun processError(exception: Throwable): UserError

    fun process(exception: Throwable): UserError = processError(exception)

    /**
     * Runs afterError once the throwable is turned into its UserError.
     */
    fun processError(exception: Throwable, afterError: () -> Unit, untilErrorHandled: () -> Unit): UserError =
        processError(exception).also { afterError() }

    /**
     * The text shown for an error in a snackbar: the exception's own message.
     */
    fun getStringMessage(exception: Throwable): String = exception.message ?: exception.toString()
}
