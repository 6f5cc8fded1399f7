/*
 * View contract for the fake-loader screen, adding nothing to BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.intro.fakeloader

import com.jalvaren.baby_scope.BaseMvpView

interface FakeLoaderAuthView : BaseMvpView
