/*
 * Mirrors a JSON answer with music, affirmations and superstition arrays, which Gson parses into
 * their DTO types.
 */
package com.jalvaren.baby_scope.data.music

import com.google.gson.annotations.SerializedName
import com.jalvaren.baby_scope.data.affirmations.dto.CategoryAffirmationDto
import com.jalvaren.baby_scope.data.gossip.GossipDto
import com.jalvaren.baby_scope.data.musics.MusicDto

/**
 * Superstitions are parsed as GossipDto items from the key superstition, and affirmations are
 * declared as an ArrayList rather than a List.
 */
data class AllContentDto(
    @SerializedName("music") val musics: List<MusicDto>,
    @SerializedName("affirmations") val affirmations: ArrayList<CategoryAffirmationDto>,
    @SerializedName("superstition") val superstitions: List<GossipDto>
)
