/*
 * Base unchecked exception with an optional message and cause; ApiException, NetworkException,
 * DataStorageException and LocalizedException extend it.
 */
package com.jalvaren.baby_scope.common.exceptions

open class ApplicationException (
    message: String?,
    cause: Throwable?
) : RuntimeException(message, cause)
