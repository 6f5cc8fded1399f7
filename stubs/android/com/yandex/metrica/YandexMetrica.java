// Stand-in for AppMetrica (com.yandex.android:mobmetricalib), an analytics service: the served library
// refuses the app's placeholder key at activate() and would send events to Yandex's servers, which
// can't be reached here. Only the members the app calls; events go to the log.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class YandexMetrica {
    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i("YandexMetrica", "activate " + config.apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
        Log.i("YandexMetrica", eventName);
    }

    public static void reportEvent(String eventName, java.util.Map<String, Object> attributes) {
        Log.i("YandexMetrica", eventName + " " + attributes);
    }
}
