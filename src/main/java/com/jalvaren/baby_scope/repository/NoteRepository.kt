/*
 * Holds an API field that injection must fill before it is read.
 */
package com.jalvaren.baby_scope.repository

import com.jalvaren.baby_scope.API

import javax.inject.Inject

class NoteRepository {
    @Inject
    lateinit var api: API
}
