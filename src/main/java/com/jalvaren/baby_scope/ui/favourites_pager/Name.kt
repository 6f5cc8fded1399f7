/*
 * Holds one name entry for the favourites pager: its display label, favourite flag, id, numeric
 * scores, and nested property, personality and traits data.
 */
package com.jalvaren.baby_scope.ui.favourites_pager

import com.jalvaren.baby_scope.data.name.dto.PersonalityDto
import com.jalvaren.baby_scope.data.name.dto.PropertyDto
import com.jalvaren.baby_scope.data.name.dto.TraitsDto

import java.util.ArrayList

/**
 * As a data class, equals and hashCode compare all nineteen mutable fields, including the
 * properties list and the nested DTOs.
 */
data class Name(
    var name: String,
    var fullName: String,
    var isFavourite: Boolean,
    var id: Int,
    var properties: ArrayList<PropertyDto>,
    var mascot: String,
    var mascotColor: String,
    var elementFengShui: String,
    var personalityType: String,
    var temperament: String,
    var luckNumber: Int,
    var health: Int,
    var willpower: Int,
    var luck: Int,
    var talent: Int,
    var success: Int,
    var creation: Int,
    var personality: PersonalityDto,
    var traits: TraitsDto
)
