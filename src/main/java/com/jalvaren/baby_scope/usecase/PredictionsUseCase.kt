package com.jalvaren.baby_scope.usecase

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.repository.PredictionsRepository
import javax.inject.Inject

/**
 * Injection runs in init, so App.component must exist before construction.
 */
class PredictionsUseCase {
    init {
        App.component.inject(this)
    }

    @Inject
    internal lateinit var predictionsRepository: PredictionsRepository
}
