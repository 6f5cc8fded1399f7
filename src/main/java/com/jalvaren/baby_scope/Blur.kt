/*
 * Empty marker interface; its companion object lets extension members be called as Blur.name.
 */
package com.jalvaren.baby_scope

interface Blur {
    companion object
}
