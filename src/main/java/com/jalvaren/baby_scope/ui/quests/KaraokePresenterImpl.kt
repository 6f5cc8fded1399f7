/*
 * Implements the memberless presenter contract and holds no state.
 */
package com.jalvaren.baby_scope.ui.quests

class KaraokePresenterImpl: KaraokePresenter {
}
