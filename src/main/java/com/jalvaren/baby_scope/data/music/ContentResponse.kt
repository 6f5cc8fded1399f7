package com.jalvaren.baby_scope.data.music

import com.jalvaren.baby_scope.data.domain.CategoryAffirmations
import com.jalvaren.baby_scope.data.domain.Music
import com.jalvaren.baby_scope.data.domain.Superstition

/**
 * The content tab as the screens read it: the answer of getAllContent mapped to domain items.
 */
data class ContentResponse(
    val musics: List<Music>,
    val affirmations: List<CategoryAffirmations>,
    val superstitions: List<Superstition>
)
