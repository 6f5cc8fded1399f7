/*
 * Body carrying a category id; with no @SerializedName, Gson uses the key "id".
 */
package com.jalvaren.baby_scope.data.affirmations

data class CategoryIdRequest(val id:Int)
