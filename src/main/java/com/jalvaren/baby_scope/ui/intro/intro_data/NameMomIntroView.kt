/*
 * View contract for the NameMomIntro screen, adding nothing to BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.intro.intro_data

import com.jalvaren.baby_scope.BaseMvpView

interface NameMomIntroView : BaseMvpView
