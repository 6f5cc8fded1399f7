/*
 * Collects the MIX_BASIC_WITH_COORD parameter group from the holder's source as a single string
 * and removes every newline from it.
 */
package app.payment

import zone.bi.mobile.fingerprint.api.ParameterGroup

class FingerprintParamsFetcher(
    private val holder: TextStore
) {
    suspend fun fetch(): String {
        val raw = holder.source.collect(
            FingerprintAllowList(
                ParameterGroup.MIX_BASIC_WITH_COORD.parameterTypes.asList()
            )
        ) as String
        return raw.replace("\n", "")
    }
}
