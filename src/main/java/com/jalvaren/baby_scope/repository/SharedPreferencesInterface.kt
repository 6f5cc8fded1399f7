/*
 * Declares an empty interface that SharedPreferencesRepository implements; it has no methods.
 */
package com.jalvaren.baby_scope.repository

interface SharedPreferencesInterface {
}
