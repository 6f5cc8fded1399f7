/*
 * Describes one music track with its metadata, audio URL, paid flag and type.
 */
package com.jalvaren.baby_scope.data.domain

class Music(
    val name: String,
    val description: String,
    val imageUrl: String,
    val duration: String,
    val musicUrl: String,
    val isPaied: Boolean,
    val typeMusic: TypeMusic
)
