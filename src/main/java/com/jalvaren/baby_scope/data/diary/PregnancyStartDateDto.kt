/*
 * Carries the start date as a string keyed "pregnancy_start_date".
 */
package com.jalvaren.baby_scope.data.diary

import com.google.gson.annotations.SerializedName

data class PregnancyStartDateDto(

    @SerializedName("pregnancy_start_date")
    private val pregnancyStartDate: String?

) {

}
