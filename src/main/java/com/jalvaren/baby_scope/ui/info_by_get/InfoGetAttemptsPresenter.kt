/*
 * Adds no logic to BaseAuthPresenter. The fragment sets up all of the screen's content.
 */
package com.jalvaren.baby_scope.ui.info_by_get

import com.jalvaren.baby_scope.BaseAuthPresenter

class InfoGetAttemptsPresenter : BaseAuthPresenter<InfoGetAttemptsView>()
