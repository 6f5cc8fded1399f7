/*
 * Groups the domain lists of music, affirmation categories and superstitions into one value.
 */
package com.jalvaren.baby_scope.data.music

import com.jalvaren.baby_scope.data.domain.CategoryAffirmations
import com.jalvaren.baby_scope.data.domain.Music
import com.jalvaren.baby_scope.data.domain.Superstition

data class AllContent(
    @JvmField val musics: List<Music>,
    @JvmField val affirmations: List<CategoryAffirmations>,
    @JvmField val superstitions: List<Superstition>
)
