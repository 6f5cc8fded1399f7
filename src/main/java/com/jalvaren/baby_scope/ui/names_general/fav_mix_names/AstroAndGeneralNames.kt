package com.jalvaren.baby_scope.ui.names_general.fav_mix_names

import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.ui.favourites_pager.Name

/**
 * One row of the mixed favourites list: an astro name or a general name.
 */
sealed class AstroAndGeneralNames {
    data class AstroName(val name: Name) : AstroAndGeneralNames()
    data class GeneralName(val name: NameGeneralDto) : AstroAndGeneralNames()
}
