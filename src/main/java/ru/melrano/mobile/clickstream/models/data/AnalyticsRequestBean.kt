package ru.melrano.mobile.clickstream.models.data

import java.io.Serializable

// Meta, profile and data are always null, so every instance prints and compares the same.
class AnalyticsRequestBean : Serializable {

    override fun toString(): String {
        return "AnalyticsRequestBean(meta=null, profile=null, data=null)"
    }

    override fun equals(other: Any?) = this === other || other is AnalyticsRequestBean

    /**
     * Any AnalyticsRequestBean equals any other, so the hash must be one constant for all.
     */
    override fun hashCode(): Int {
        return 0
    }
}
