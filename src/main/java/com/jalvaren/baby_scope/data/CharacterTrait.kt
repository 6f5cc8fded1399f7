/*
 * Trait with a fixed id and title plus a mutable selection flag; equals, hashCode and toString all
 * include that flag.
 */
package com.jalvaren.baby_scope.data

class CharacterTrait (
    val id: Int,
    val title: String
) {
    /**
     * Because this is mutable and feeds hashCode, changing it while the trait sits in a HashSet or
     * is a HashMap key makes later lookups miss.
     */
    var isSelected = false

    override fun hashCode(): Int {
        var result = id
        // For id 1 and title "a" (hash 97) this gives 31*1+97 = 128, then 31*128 + 1237 (false's
        // hash) = 5205.
        result = 31 * result + title.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CharacterTrait) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun toString(): String {
        return "CharacterTrait(id=$id, title=$title, isSelected=$isSelected)"
    }
}
