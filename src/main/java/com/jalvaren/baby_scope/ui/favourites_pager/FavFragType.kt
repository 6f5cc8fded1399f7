package com.jalvaren.baby_scope.ui.favourites_pager

/**
 * Which page a NamesAdapter fills: every name, or only the favourites.
 */
enum class FavFragType {
    ALL,
    FAV
}
