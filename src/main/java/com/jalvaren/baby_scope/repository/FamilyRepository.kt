/*
 * Turns server family responses into domain objects by passing a class code to
 * FamilyResponseMapper, which reads this repository's shared date format. Construction asks the
 * app component to inject the API field.
 */
package com.jalvaren.baby_scope.repository

import com.jalvaren.baby_scope.API
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.FamilyResponse
import com.jalvaren.baby_scope.data.ResponseData
import com.jalvaren.baby_scope.data.domain.Family
import com.jalvaren.baby_scope.data.domain.Father

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class FamilyRepository {
    @Inject
    internal lateinit var api: API

    init {
        App.component.inject(this)
    }

    /**
     * Parses dates such as 05.03.2020, and Locale.ROOT keeps the result independent of the device
     * locale.
     */
    internal val serverFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)

    fun mapFamily(data: ResponseData<FamilyResponse>): Family = FamilyResponseMapper(this, 3).invoke(data) as Family

    fun toFather(data: ResponseData<FamilyResponse>): Father? = FamilyResponseMapper(this, 1).invoke(data) as Father?
}
