/*
 * Gson model of a device check report, with each field serialized under the capitalized JSON key
 * in its annotation, and accessibility state nested as an object holding an enabled flag.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class StartDeviceInfoModel(
    @SerializedName("Compromised") var compromised: Int,
    @SerializedName("Emulator") var emulator: Int,
    @SerializedName("RdpConnection") var rdpConnection: Int,
    @SerializedName("AccessibilityServices") var accessibilityServices: AccessibilityServices,
    @SerializedName("RdpConnectionDuration") var rdpConnectionDuration: Int,
    @SerializedName("Debugger") var debugger: Int
) {
    data class AccessibilityServices(
        @SerializedName("enabled") var enabled: Boolean
    )
}
