/*
 * Declares an empty marker interface with no members, implemented by CompositionPlugin.
 */
package com.jalvaren.baby_scope.plugins

interface PluginCollection {
}
