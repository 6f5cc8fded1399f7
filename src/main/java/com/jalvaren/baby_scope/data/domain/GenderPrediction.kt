/*
 * Declares an empty GenderPrediction type with no fields or behaviour.
 */
package com.jalvaren.baby_scope.data.domain

class GenderPrediction
