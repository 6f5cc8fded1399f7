/*
 * Holds a family answer read by Gson, with the JSON keys mother, father and child mapped to its
 * fields.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

/**
 * Each member may be null, since all three default to null.
 */
data class FamilyResponse(
    @SerializedName("mother")
    val motherResponse: MotherResponse? = null,
    @SerializedName("father")
    val fatherResponse: FatherResponse? = null,
    @SerializedName("child")
    val childResponse: ChildResponse? = null
)
