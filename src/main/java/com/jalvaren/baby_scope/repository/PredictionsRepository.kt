/*
 * Holds an internal API field, which must be injected before use.
 */
package com.jalvaren.baby_scope.repository

import com.jalvaren.baby_scope.API

import javax.inject.Inject

class PredictionsRepository {
    @Inject
    internal lateinit var api: API
}
