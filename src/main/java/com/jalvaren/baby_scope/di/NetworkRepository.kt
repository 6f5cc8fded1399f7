/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.jalvaren.baby_scope.di

class NetworkRepository
