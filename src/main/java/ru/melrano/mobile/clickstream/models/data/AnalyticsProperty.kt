package ru.melrano.mobile.clickstream.models.data

import java.io.Serializable

// Key and value are always null, so every instance prints and compares the same.
class AnalyticsProperty : Serializable {

    override fun toString(): String {
        return "AnalyticsProperty(key=null, value=null)"
    }

    /**
     * Equality rests on type alone, which matches the constant hash below.
     */
    override fun equals(other: Any?) = this === other || other is AnalyticsProperty

    override fun hashCode(): Int {
        return 0
    }
}
