/*
 * Declares a private Runnable, so it is usable only within this file.
 */
package com.jalvaren.baby_scope.ui.fake_loader

private class TypewriterCharacterAdder : Runnable {
    override fun run() {
        throw NullPointerException()
    }
}
