/*
 * Exception with no message or cause; the class is final and its constructor protected, so only
 * the class itself can create one.
 */
package com.jalvaren.baby_scope.common.exceptions

class DataStorageException protected constructor() : ApplicationException(null, null)
