package com.jalvaren.baby_scope.plugins

/**
 * Abstract so it cannot be instantiated; it adds nothing to Plugin.
 */
abstract class SimplePlugin: Plugin {
    open fun resetPlugin() {}
}
