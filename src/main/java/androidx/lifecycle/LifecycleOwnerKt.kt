/*
 * Supplies a Crashlytics analytics logger that discards events, plus two companion extensions: a
 * coroutine scope bound to a LifecycleOwner's lifecycle, and a mapping from a Visibility to a
 * DescriptorVisibility. The logger and the extensions share no state. The scope is created lazily
 * and cached in the lifecycle's atomic reference, so every caller on the same lifecycle gets one
 * shared instance.
 */
package androidx.lifecycle

import android.os.Bundle
import android.util.Log
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities

class LifecycleOwnerKt : AnalyticsEventLogger {

    /**
     * The bundle is ignored; the only effect is a debug log line, written only when the
     * "FirebaseCrashlytics" tag is loggable at DEBUG.
     */
    override fun logEvent(bundle: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    companion object {
        @JvmStatic
        val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
            get() {
                val lifecycle = this.lifecycle
                // Create the scope once and share it through the lifecycle's atomic reference
                while (true) {
                    val existing = lifecycle.mInternalScopeRef.get() as LifecycleCoroutineScopeImpl?
                    if (existing != null) {
                        return existing
                    }
                    // SupervisorJob keeps one failing child from cancelling its siblings, and
                    // Main.immediate runs work at once when the caller is already on the main
                    // thread.
                    val newScope = LifecycleCoroutineScopeImpl(
                        lifecycle,
                        SupervisorJob() + Dispatchers.Main.immediate
                    )
                    // If another thread installed a scope first, this compareAndSet fails, the new
                    // scope is dropped without being registered, and the loop re-reads and returns
                    // the winner, so register runs once per lifecycle.
                    if (lifecycle.mInternalScopeRef.compareAndSet(null, newScope)) {
                        newScope.register()
                        return newScope
                    }
                }
            }

        /**
         * Java-specific visibilities are looked up first, and the general conversion is used only
         * when the map has no entry.
         */
        @JvmStatic
        fun Visibility.toDescriptorVisibility(): DescriptorVisibility =
            JavaDescriptorVisibilities.visibilitiesMapping[this]
                ?: DescriptorVisibilities.toDescriptorVisibility(this)
    }
}
