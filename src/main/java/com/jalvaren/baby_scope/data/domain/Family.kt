/*
 * Groups the optional baby, mother and father profiles of one family.
 */
package com.jalvaren.baby_scope.data.domain

data class Family(
    val baby: Baby?,
    val mother: Mother?,
    val father: Father?
)
