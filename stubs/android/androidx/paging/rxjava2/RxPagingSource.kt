// Stand-in for androidx.paging:paging-rxjava2 (RxPagingSource), which no registry reachable here
// serves. Only what NamePagingSource uses: loadSingle, awaited by the plain PagingSource's load.
package androidx.paging.rxjava2

import androidx.paging.PagingSource
import io.reactivex.Single
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        suspendCancellableCoroutine { cont ->
            val disposable = loadSingle(params).subscribe(
                { cont.resume(it) },
                { cont.resumeWithException(it) }
            )
            cont.invokeOnCancellation { disposable.dispose() }
        }
}
