package com.jalvaren.baby_scope.di

/**
 * The empty companion lets extension properties be read as ApiConstants.name.
 */
class ApiConstants {
    companion object
}

/**
 * The backend's base URL; the JVM system property backend.url overrides it (e.g.
 * -Dbackend.url=http://127.0.0.1:8765/). Retrofit needs the trailing '/'.
 */
val ApiConstants.Companion.baseUrl: String
    get() = System.getProperty("backend.url") ?: "https://api.example/api/v1/"

/**
 * The text-to-speech address of synthesizeSpeech: the property tts.url, else tts/synthesize under
 * backend.url when that is set, else the code's address.
 */
val ApiConstants.Companion.ttsUrl: String
    get() = System.getProperty("tts.url")
        ?: System.getProperty("backend.url")?.let { it + "tts/synthesize" }
        ?: "https://tts.api.cloud.yandex.net/speech/v1/tts:synthesize"
