package com.jalvaren.baby_scope.data

import com.jalvaren.baby_scope.data.name_general.FamousPeopleDto

/**
 * A liked name as the name-info screens build it from what they display.
 */
data class NameEntity(
    val id: Int,
    val name: String,
    val description: String,
    val isLiked: Boolean,
    val isApproved: Boolean,
    val category: String,
    val diminutiveNames: List<String>,
    val famousPeople: List<FamousPeopleDto>,
    val friendliness: Int,
    val geniality: Int,
    val calmness: Int,
    val kindness: Int,
    val courage: Int,
    val persistence: Int,
    val popularity: Int
)
