/*
 * Empty base type; FatherStandaloneUpdateRequest accepts any subclass as its father field.
 */
package com.jalvaren.baby_scope.data

abstract class FatherRequest
