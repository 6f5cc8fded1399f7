/*
 * Empty class with no members; it holds no state and defines no behaviour.
 */
package com.jalvaren.baby_scope

class NavigationKeys
