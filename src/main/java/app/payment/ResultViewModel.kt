/*
 * A timed result screen takes its title from the SDK app's config result settings, read once at
 * construction, and is null when there is no config.
 */
package app.payment

import kotlinx.coroutines.flow.MutableStateFlow
import spay.sdk.SPaySdkApp

internal class ResultViewModel(
    appContext: AppContext?,
    sPayDataContract: SpayStateStore,
    clearSdkUtil: StateWrapper
) : TimedViewModel(appContext, sPayDataContract, clearSdkUtil) {
    val resultTitle =
        with(SPaySdkApp.getInstance()) {
            MutableStateFlow(
                config?.resultSettings()?.title()
            )
        }
    /**
     * Starts with a boxed null status until a SUCCESS, FAILURE or PROCESSING result is set.
     */
    val resultState = MutableStateFlow(ValueBox<ResultStatus?>(null))

    internal enum class ResultStatus {
        SUCCESS, FAILURE, PROCESSING
    }
}
