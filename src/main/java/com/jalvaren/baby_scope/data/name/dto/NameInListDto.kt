/*
 * Defines the list item for a name as parsed from JSON and converts it to the Name type used by
 * the favourites pager. toName passes every field except nameLatin into Name's constructor, then
 * sets the same values again through Name's properties inside apply, so Name must expose each of
 * them as a var.
 */
package com.jalvaren.baby_scope.data.name.dto

import com.google.gson.annotations.SerializedName
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import java.util.ArrayList

/**
 * Keys mix snake_case (full_name) and camelCase (mascotColor), so each annotation must match the
 * server's spelling exactly; properties is declared as java.util.ArrayList rather than a Kotlin
 * List.
 */
data class NameInListDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("favourite")
    val isFavourite: Boolean,
    @SerializedName("properties")
    val properties: ArrayList<PropertyDto>,
    @SerializedName("mascot")
    val mascot: String,
    @SerializedName("mascotColor")
    val mascotColor: String,
    @SerializedName("elementFengShui")
    val elementFengShui: String,
    @SerializedName("personalityType")
    val personalityType: String,
    @SerializedName("temperament")
    val temperament: String,
    @SerializedName("luckNumber")
    val luckNumber: Int,
    @SerializedName("health")
    val health: Int,
    @SerializedName("willpower")
    val willpower: Int,
    @SerializedName("luck")
    val luck: Int,
    @SerializedName("talent")
    val talent: Int,
    @SerializedName("success")
    val success: Int,
    @SerializedName("creation")
    val creation: Int,
    @SerializedName("personality")
    val personality: PersonalityDto,
    @SerializedName("traits")
    val traits: TraitsDto,
    // Only FavouritesPagerPresenter reads it; the JSON key is assumed, the server may not send it.
    @SerializedName("name_latin")
    val nameLatin: String? = null
)

fun NameInListDto.toName(): Name {
    val dto = this
    /**
     * Arguments are positional: their order must match Name's constructor parameters, or values of
     * the same type, such as health and willpower (both Int), would silently swap.
     */
    val name = Name(
        dto.name, dto.fullName, dto.isFavourite, dto.id, dto.properties, dto.mascot, dto.mascotColor,
        dto.elementFengShui, dto.personalityType, dto.temperament, dto.luckNumber, dto.health,
        dto.willpower, dto.luck, dto.talent, dto.success, dto.creation, dto.personality, dto.traits
    ).apply {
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
    /**
     * Returns the object built above; nameLatin is not carried over.
     */
    return name
}
