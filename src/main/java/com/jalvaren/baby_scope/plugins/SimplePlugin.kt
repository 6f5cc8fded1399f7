package com.jalvaren.baby_scope.plugins

/**
 * Abstract so it cannot be instantiated; resetPlugin does nothing unless a subclass overrides it.
 */
abstract class SimplePlugin: Plugin {
    open fun resetPlugin() {}
}
