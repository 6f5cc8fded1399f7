/*
 * Declares a view contract with no members, so any class can implement it.
 */
package com.jalvaren.baby_scope.ui.quests

interface KaraokeView {
}
