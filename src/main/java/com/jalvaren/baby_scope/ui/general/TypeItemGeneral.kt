package com.jalvaren.baby_scope.ui.general

/**
 * Kind of a Content-tab item. MusicsGeneralAdapter styles its cards by the ordinal (2, 3, 4).
 */
enum class TypeItemGeneral {
    AFFIRMATIONS,
    SUPERSTITIONS,
    MUSICS_INSIDE,
    MUSICS_WHITE_NOISE,
    MUSICS_RELAX
}
