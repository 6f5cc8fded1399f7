/*
 * Empty class with no members, so equality is the identity check inherited from Any.
 */
package com.jalvaren.baby_scope.data

class Characteristic
