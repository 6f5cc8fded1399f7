/*
 * Marks the pregnant-question screen's view type; it adds no methods to BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.init_info.pregnant_question

import com.jalvaren.baby_scope.BaseMvpView

interface PregnantView : BaseMvpView
