/*
 * Exposes a single call, updateSubscription, which returns the repository api's update request
 * passed through checkForError. The repository is injected from App.component in init.
 */
package com.jalvaren.baby_scope.usecase

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.repository.SubscriptionRepository
import javax.inject.Inject

class SubscriptionUseCase {
    init {
        App.component.inject(this)
    }

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    fun updateSubscription() = subscriptionRepository.api.updateSubscription()
        .checkForError()

}
