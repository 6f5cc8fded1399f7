/*
 * Music screen view contract, adding nothing to BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.musics

import com.jalvaren.baby_scope.BaseMvpView

interface MusicsView : BaseMvpView
