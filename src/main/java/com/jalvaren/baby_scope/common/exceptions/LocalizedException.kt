/*
 * Open base exception with no message or cause; its protected constructor lets only subclasses
 * create instances.
 */
package com.jalvaren.baby_scope.common.exceptions

open class LocalizedException protected constructor() : ApplicationException(null, null)
