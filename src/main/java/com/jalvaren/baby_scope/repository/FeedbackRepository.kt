package com.jalvaren.baby_scope.repository

import com.jalvaren.baby_scope.API

import javax.inject.Inject

class FeedbackRepository {
    @Inject
    lateinit var api: API
}
