// Stand-in for com.google.android.gms.analytics.GoogleAnalytics: play-services-analytics-impl, which
// holds it, is not served. It keeps the one member the app calls and sends nothing.
package com.google.android.gms.analytics

import android.content.Context

class GoogleAnalytics private constructor() {
    companion object {
        @JvmStatic
        fun getInstance(context: Context): GoogleAnalytics = GoogleAnalytics()
    }
}
