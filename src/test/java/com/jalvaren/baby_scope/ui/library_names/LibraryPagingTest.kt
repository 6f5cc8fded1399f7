/*
 * Loads the library's NamePagingSource directly with runBlocking, with no UI, against the stub
 * backend. A new user's token goes into preferences and a NameRepository is injected from
 * App.component before any source is built. The first refresh must give names, no previous key and
 * next key 2. A second source with gender "F" must give a different id list.
 */
package com.jalvaren.baby_scope.ui.library_names

import androidx.paging.PagingSource
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.StubBackend
import com.jalvaren.baby_scope.data.LibraryNameDto
import com.jalvaren.baby_scope.repository.NameRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * J10: the library's paging source lists names from the stub backend, page by page (keys 1, 2, ...),
 * and a gender filter keeps only that gender's names.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LibraryPagingTest {
    /**
     * Refresh with a null key is the first load. The size is 50, without placeholders. The cast
     * throws if the source returns an Error result instead of a Page.
     */
    private fun load(source: NamePagingSource, key: Int?) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(key, 50, false))
    } as PagingSource.LoadResult.Page<Int, LibraryNameDto>

    @Test
    fun pagesListNamesFromBackend() {
        App.component.provideSharedPreferences().token = StubBackend.register()
        // The repository is injected by hand because it is built here, not by the app.
        val repository = NameRepository().apply { App.component.inject(this) }

        val first = load(NamePagingSource(repository, null, null, null, emptyList(), emptyList()), null)
        assertTrue(first.data.isNotEmpty())
        assertEquals(null, first.prevKey)
        assertEquals(2, first.nextKey)

        val girls = load(NamePagingSource(repository, null, "F", null, emptyList(), emptyList()), null)
        assertTrue(girls.data.isNotEmpty())
        // Only checks that the filtered ids differ from the unfiltered ones.
        assertTrue(girls.data.map { it.id } != first.data.map { it.id })
    }
}
