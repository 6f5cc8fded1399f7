/*
 * A class with no members that WebModule provides and TokenAuthenticator receives.
 */
package com.jalvaren.baby_scope.di.module

class TokenServiceHolder
