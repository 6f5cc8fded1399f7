package com.jalvaren.baby_scope.common.exceptions

/**
 * Нет доступа к сети.
 */
class NoInternetException (
	message: String?,
	cause: Throwable?
) : NetworkException(message, cause)
