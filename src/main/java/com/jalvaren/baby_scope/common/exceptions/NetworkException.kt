package com.jalvaren.baby_scope.common.exceptions

/**
 * Проблема обращения к эндпоинту сервера.
 */
abstract class NetworkException (
	message: String?,
	cause: Throwable?
) : ApplicationException(message, cause)
