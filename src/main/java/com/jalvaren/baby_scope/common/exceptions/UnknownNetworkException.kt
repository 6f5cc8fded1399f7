/*
 * Network failure of unknown kind, which wraps the given cause under the fixed message "Unknown
 * network exception".
 */
package com.jalvaren.baby_scope.common.exceptions

class UnknownNetworkException (
    cause: Throwable?
) : NetworkException("Unknown network exception", cause)
