/*
 * Holds an API field filled by injection; reading it earlier throws.
 */
package com.jalvaren.baby_scope.repository

import com.jalvaren.baby_scope.API

import javax.inject.Inject

class SubscriptionRepository {
    @Inject
    lateinit var api: API
}
