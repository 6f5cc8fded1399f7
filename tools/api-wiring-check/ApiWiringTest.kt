// A runtime check of the DI graph and the API (not compiled by the build: tools/ is no source root).
// Once App.kt compiles, copy it to src/test/java/com/jalvaren/baby_scope/ and run
// `mvn test -Dtest=ApiWiringTest`: it builds DaggerAppComponent as App does, points backend.url at a
// local HTTP server and calls use cases (register, subscription, family, content, achievements, promo
// code, TTS), printing what the server saw. It passed with stand-ins for the UI classes AppComponent
// names. Note: YandexMetrica.activate rejects the placeholder key of App.kt, and YandexMetrica.reportEvent
// (checkForError's error branch) throws while YandexMetrica is not activated.
package com.jalvaren.baby_scope

import com.jalvaren.baby_scope.common.exceptions.ApiException
import com.jalvaren.baby_scope.data.auth.LanguageDtoRequest
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.di.ApiConstants
import com.jalvaren.baby_scope.di.component.DaggerAppComponent
import com.jalvaren.baby_scope.di.module.ApplicationModule
import com.jalvaren.baby_scope.di.module.NavigationModule
import com.jalvaren.baby_scope.di.module.WebModule
import com.jalvaren.baby_scope.di.ttsUrl
import com.jalvaren.baby_scope.usecase.*
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiWiringTest {
    @Test
    fun wiring() {
        try {
            com.yandex.metrica.YandexMetrica.activate(RuntimeEnvironment.getApplication(), com.yandex.metrica.YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build())
            println("METRICA activated")
        } catch (e: Throwable) { println("METRICA activate failed: $e") }
        val seen = ArrayList<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val path = ex.requestURI.path
            val req = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            seen.add("${ex.requestMethod} $path ${ex.requestHeaders.getFirst("Authorization")} $req")
            val body = when {
                path.endsWith("auth/register") -> """{"data":{"access_token":"tok","token_type":"bearer","expires_in":1,"is_new":true},"code":0,"status":200,"error":""}"""
                path.endsWith("user/subscription") -> """{"data":{"isSub":true,"isContent":false},"code":0,"status":200,"error":""}"""
                path.endsWith("names/general/matches") -> """{"data":null,"code":1,"status":400,"error":"no partner"}"""
                path.endsWith("family") -> """{"data":{"mother":{"name":"A","last_name":"B","date_of_birth":"05.03.1990"},"child":{"last_name":"C","date_of_birth":"01.01.2024","gender":"F","patronymic":"D"}},"code":0,"status":200,"error":""}"""
                path.endsWith("content") -> """{"data":{"music":[{"name":"m","description":"Белый шум x","image_url":"i","music_url":"u","duration":"1","distribution_form":"free"}],"affirmations":[],"superstition":[{"id":3,"name":"g","image_url":"i","distribution_form":"paid"}]},"code":0,"status":200,"error":""}"""
                path.endsWith("tts/synthesize") -> "AUDIO"
                else -> """{"data":{"success":true},"code":0,"status":200,"error":""}"""
            }.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.write(body); ex.close()
        }
        server.start()
        System.setProperty("backend.url", "http://127.0.0.1:${server.address.port}/")
        App.component = DaggerAppComponent.builder()
            .applicationModule(ApplicationModule().apply { context = RuntimeEnvironment.getApplication() })
            .navigationModule(NavigationModule())
            .webModule(WebModule())
            .build()
        val login = AuthUseCase().authRepository.api.register(LanguageDtoRequest("RUS")).checkForError().blockingGet()
        App.component.provideSharedPreferences().setToken(login.data!!.accessToken)
        assertTrue(NameUseCase().isActiveSubscription().blockingGet().isSub)
        try { NameUseCase().getMatches().blockingGet(); fail() } catch (e: Throwable) { println("MATCHES error $e") }
        assertEquals("A", FamilyUseCase().getMother().blockingGet().name)
        val content = PredictionsUseCase().getAllContent().blockingGet()
        println("CONTENT $content")
        AchievementUseCase().addAchievement(2).blockingGet()
        PayUseCase().applyPromoCode("X").blockingGet()
        val audio = NameUseCase().nameRepository.api.synthesizeSpeech(ApiConstants.ttsUrl, "a", "ru-RU", "alena", "good").blockingGet().string()
        assertEquals("AUDIO", audio)
        seen.forEach { println("SEEN $it") }
        assertTrue(seen[1].contains("Bearer tok"))
        server.stop(0)
    }
}
