/*
 * Holds one name with its favourite flag, id, integer property list, descriptive attributes and
 * numeric scores. Every field is mutable, and all fields except personality and traits have
 * defaults, so those two must always be passed.
 */
package com.jalvaren.baby_scope.ui.settings.favourites_pager

import com.jalvaren.baby_scope.data.name.dto.PersonalityDto
import com.jalvaren.baby_scope.data.name.dto.TraitsDto

data class Name(
    var name: String = "",
    var fullName: String = "",
    var isFavourite: Boolean = false,
    var id : Int = 0,
    var properties: ArrayList<Int> = ArrayList(),
    var mascot: String = "",
    var mascotColor: String = "",
    var elementFengShui: String = "",
    var personalityType: String = "",
    var temperament: String = "",
    var luckNumber: Int = 0,
    var health: Int = 0,
    var willpower: Int = 0,
    var luck: Int = 0,
    var talent: Int = 0,
    var success: Int = 0,
    var creation: Int = 0,
    var personality: PersonalityDto,
    var traits: TraitsDto,
)
