/*
 * Collects RetryableDialogErrorPlugin instances in a public list that add appends to in call
 * order, keeping duplicates.
 */
package com.jalvaren.baby_scope.plugins

import com.jalvaren.baby_scope.ui.dialogs.RetryableDialogErrorPlugin

class CompositionPlugin: Plugin, PluginCollection {
    @JvmField
    val plugins = ArrayList<RetryableDialogErrorPlugin>()
    fun add(plugin: RetryableDialogErrorPlugin) {
        plugins.add(plugin)
    }

}
