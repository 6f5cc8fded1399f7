package com.jalvaren.baby_scope.data.name.dto

import com.jalvaren.baby_scope.ui.settings.favourites_pager.Name

fun NameInListDto.toName(): Name {
    // Captured as a local because inside apply below, `this` is the new Name, so the receiver's
    // fields have to be read through dto.
    val dto = this
    val name = Name().apply {
        this.name = dto.name
        this.isFavourite = dto.isFavourite
        this.id = dto.id
        this.properties = dto.properties
        this.fullName = dto.fullName
        this.mascot = dto.mascot
        this.mascotColor = dto.mascotColor
        this.elementFengShui = dto.elementFengShui
        this.personalityType = dto.personalityType
        this.temperament = dto.temperament
        this.luckNumber = dto.luckNumber
        this.health = dto.health
        this.willpower = dto.willpower
        this.luck = dto.luck
        this.talent = dto.talent
        this.success = dto.success
        this.creation = dto.creation
        this.personality = dto.personality
        this.traits = dto.traits
    }
    return name
}
