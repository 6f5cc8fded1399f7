/*
 * Builds the BmsSdk once, when the holder is constructed, from the given context, settings and
 * dependencies, and registers this holder as its init listener.
 */
package app.payment

import android.content.Context
import zone.bi.mobile.sdk.BmsSdk
import zone.bi.mobile.sdk.BmsSdkBuilder
import zone.bi.mobile.sdk.BmsSdkDependencies
import zone.bi.mobile.sdk.BmsSdkInitListener

internal class BmsSdkHolder(context: Context, settings: BmsSdkSettingsImpl?, dependencies: BmsSdkDependencies) : BmsSdkInitListener {
    val sdk: BmsSdk = BmsSdkBuilder(context, settings, dependencies).setSdkInitListener(this).create()
}
