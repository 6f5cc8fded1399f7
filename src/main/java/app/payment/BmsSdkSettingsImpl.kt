/*
 * Implements BmsSdkSettings with no body, and the context argument is not stored.
 */
package app.payment

import android.content.Context

import zone.bi.mobile.sdk.BmsSdkSettings

class BmsSdkSettingsImpl(context: Context) : BmsSdkSettings
