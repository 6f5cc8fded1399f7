package com.jalvaren.baby_scope.data.gossip

import com.google.gson.annotations.SerializedName

/**
 * A superstition; "free" in distribution_form means it is open without a subscription.
 * description is filled only when one superstition is asked for by id.
 */
data class GossipDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("distribution_form")
    val distributionForm: String,
    @SerializedName("description")
    val description: String?
)
