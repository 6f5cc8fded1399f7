package com.jalvaren.baby_scope.ui.library_names

import androidx.paging.PagingSource
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.LibraryNameDto
import com.jalvaren.baby_scope.repository.NameRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

/**
 * J10: the library's paging source lists names from the stub backend, page by page (keys 1, 2, ...),
 * and a gender filter keeps only that gender's names.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LibraryPagingTest {
    private val port = ServerSocket(0).use { it.localPort }
    private val backend = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port").inheritIO().start()

    @After
    fun stopBackend() {
        backend.destroy()
    }

    private fun registerToken(): String {
        repeat(50) {
            try {
                val c = URL("http://127.0.0.1:$port/auth/register").openConnection() as HttpURLConnection
                c.requestMethod = "POST"
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json")
                c.outputStream.use { it.write("{\"language\":\"ru\"}".toByteArray()) }
                val body = c.inputStream.bufferedReader().readText()
                return Regex("\"access_token\": *\"(\\w+)\"").find(body)!!.groupValues[1]
            } catch (e: java.io.IOException) {
                Thread.sleep(100)
            }
        }
        error("stub backend did not start")
    }

    private fun load(source: NamePagingSource, key: Int?) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(key, 50, false))
    } as PagingSource.LoadResult.Page<Int, LibraryNameDto>

    @Test
    fun pagesListNamesFromBackend() {
        System.setProperty("backend.url", "http://127.0.0.1:$port/")
        App.component.provideSharedPreferences().token = registerToken()
        val repository = NameRepository().apply { App.component.inject(this) }

        val first = load(NamePagingSource(repository, null, null, null, emptyList(), emptyList()), null)
        assertTrue(first.data.isNotEmpty())
        assertEquals(null, first.prevKey)
        assertEquals(2, first.nextKey)

        val girls = load(NamePagingSource(repository, null, "F", null, emptyList(), emptyList()), null)
        assertTrue(girls.data.isNotEmpty())
        assertTrue(girls.data.map { it.id } != first.data.map { it.id })
    }
}
