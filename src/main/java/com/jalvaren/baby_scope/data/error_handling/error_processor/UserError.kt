/*
 * Sealed base of the user-facing error results, which are Serializable.
 */
package com.jalvaren.baby_scope.data.error_handling.error_processor

import java.io.Serializable

sealed class UserError: Serializable
