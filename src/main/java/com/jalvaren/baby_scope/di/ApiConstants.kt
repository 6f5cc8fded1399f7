package com.jalvaren.baby_scope.di

/**
 * The empty companion lets extension properties be read as ApiConstants.name.
 */
class ApiConstants {
    companion object
}
