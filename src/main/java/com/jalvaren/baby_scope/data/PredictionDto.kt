/*
 * Body of getPrediction, read without the envelope; prediction may be null.
 */
package com.jalvaren.baby_scope.data

data class PredictionDto(
    val prediction: String?
)
