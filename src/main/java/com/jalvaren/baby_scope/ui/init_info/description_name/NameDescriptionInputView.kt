/*
 * Declares what the presenter can ask of its screen: show a name and properties, confirm a like,
 * navigate, exit, plus BaseMvpView calls.
 */
package com.jalvaren.baby_scope.ui.init_info.description_name

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.name.dto.NameResponseDto
import com.jalvaren.baby_scope.data.name.dto.PropertyDto

interface NameDescriptionInputView :  BaseMvpView{

    fun showName(name: NameResponseDto)
    fun showProperties(properties: List<PropertyDto>)
    fun goToMainScreen()
    fun showNameAddedLikePopUp()
    fun exit()
}
