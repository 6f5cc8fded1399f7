package com.jalvaren.baby_scope.data.music

import com.jalvaren.baby_scope.data.affirmations.dto.CategoryAffirmationDto
import com.jalvaren.baby_scope.data.gossip.GossipDto
import com.jalvaren.baby_scope.data.musics.MusicDto

data class AllContent(
    @JvmField val musics: List<MusicDto>,
    @JvmField val affirmations: ArrayList<CategoryAffirmationDto>,
    @JvmField val superstitions: List<GossipDto>
)
