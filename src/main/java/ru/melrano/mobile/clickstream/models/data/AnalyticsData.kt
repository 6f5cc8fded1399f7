/*
 * Holds one clickstream event as a Serializable value where only eventAction and timeStamp are
 * non-null, and @JvmField exposes each property as a public Java field.
 */
package ru.melrano.mobile.clickstream.models.data

import java.io.Serializable

data class AnalyticsData (
    @JvmField val eventCategory: String?,
    @JvmField val eventAction: String,
    @JvmField val eventType: String?,
    @JvmField val value: String?,
    @JvmField val timeStamp: String,
    @JvmField val geoLatitude: String?,
    @JvmField val geoLongitude: String?,
    @JvmField val cellularProvider: String?,
    @JvmField val batteryLevel: String?,
    @JvmField val connectionType: String?,
    @JvmField val internalIP: String?,
    @JvmField val properties: List<Any>?) : Serializable
