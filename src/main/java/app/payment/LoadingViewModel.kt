/*
 * Publishes a loading title and visibility as state flows for a loading screen, and takes title
 * changes from LoadingArgs events.
 */
package app.payment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class LoadingViewModel(
    appContext: AppContext?,
    sPayDataContract: SpayStateStore
) : BaseActionViewModel(appContext, sPayDataContract) {
    private val mutableLoadingTitle = MutableStateFlow<String?>(null)
    val loadingTitle: StateFlow<String?> = mutableLoadingTitle.asStateFlow()

    /**
     * Starts visible, and since this mutable flow is public, callers can hide the loader directly.
     */
    val loadingVisibleState = MutableStateFlow(true)
    val loadingVisible: StateFlow<Boolean> = loadingVisibleState.asStateFlow()

    /**
     * Other event types are ignored, and a LoadingArgs with a null title clears the shown title.
     */
    override fun onEvent(viewAction: ViewAction?) {
        (viewAction as? LoadingArgs)?.let { mutableLoadingTitle.value = it.title }
    }

    internal data class LoadingArgs (
        val title: String?
    ) : ViewAction
}
