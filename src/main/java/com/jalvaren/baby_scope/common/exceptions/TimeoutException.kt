package com.jalvaren.baby_scope.common.exceptions

/**
 * Таймаут обращения к эндпоинту сервера.
 */
class TimeoutException (
	message: String?,
	cause: Throwable?
) : NetworkException(message, cause)
