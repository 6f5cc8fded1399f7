/*
 * Lists what the presenter can ask of the name screen beyond BaseMvpView: showing a name and
 * properties, leaving, and the like pop-up.
 */
package com.jalvaren.baby_scope.ui.name_description

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.name.dto.NameResponseDto
import com.jalvaren.baby_scope.data.name.dto.PropertyDto

interface NameDescriptionView : BaseMvpView {
    fun showName(dto: NameResponseDto)
    fun showProperties(properties: List<PropertyDto>)
    fun goToMainScreen()
    fun showNameAddedLikePopUp()
}
