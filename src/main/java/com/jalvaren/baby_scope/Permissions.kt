/*
 * Empty singleton object; it declares no members and holds no state.
 */
package com.jalvaren.baby_scope

object Permissions
