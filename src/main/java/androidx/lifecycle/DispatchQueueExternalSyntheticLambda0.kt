/*
 * Runs one of 28 actions on its two captured arguments, picked by classId: cases 0 to 26 each cast
 * arg0 and arg1 to fixed types, and every other value falls to the last branch. Callers build an
 * instance with a case number and two arguments, then hand it to whatever calls run(). Most cases
 * forward one value to a single callback or listener, for fonts, fragment strict mode, window
 * layout, audio and video events, or network type. The rest enqueue onto a DispatchQueue, finish a
 * scheduled job, release an AudioTrack, swap a spherical view's surface, or start a Play Billing
 * purchase or price update for a fragment. Only case 7 touches shared state: the static release
 * counter and executor of DefaultAudioSink, under its lock.
 */
package androidx.lifecycle

import android.app.job.JobParameters
import android.content.res.ColorStateList
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.util.Log
import android.view.Surface

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.jalvaren.baby_scope.ui.attempts_ended.AttemptsEndedFragment
import com.jalvaren.baby_scope.ui.compatibility_paywall.CompabilityPaywallFragment
import com.jalvaren.baby_scope.ui.intro.paywall_intro.PaywallStartFragment
import com.jalvaren.baby_scope.ui.names_general.names.NamesFragment
import com.jalvaren.baby_scope.ui.names_general.subscriptions_general.SubscriptionsNamesFragment
import com.jalvaren.baby_scope.ui.paywall_destiny.PaywallDestinyFragment
import com.jalvaren.baby_scope.ui.paywall_wedding.PaywallWeddingFragment
import com.jalvaren.baby_scope.ui.subscription.SubscriptionsFragment
import com.jalvaren.baby_scope.ui.subscription_intro.SubscriptionsIntroFragment
import com.jalvaren.baby_scope.ui.timer_attempts_ended.TimerAttemptsEndedFragment

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import ru.evtatia.sdk.gui.widget.TextInputView

/** Runnable that performs one of several actions on its two captured arguments, chosen by [classId]. */
class DispatchQueueExternalSyntheticLambda0(
    @JvmField val classId: Int,
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?
) : Runnable {

    /**
     * The casts are not checked when the object is built, so a classId paired with arguments of
     * the wrong types fails only inside run(), with ClassCastException; generic casts such as
     * ArrayList<SkuDetails> check only the list class, not its elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any classId outside 0..26, negatives included, reaches the else branch, which expects a
        // TextInputView and a ColorStateList.
        when (classId) {
            0 -> {
                val dispatchQueue = arg0 as DispatchQueue
                val runnable = arg1 as Runnable
                // offer returns false when the queue refuses the element, so draining happens only
                // after the runnable was accepted; a refusal throws instead of silently dropping
                // work.
                if (dispatchQueue.queue.offer(runnable)) {
                    dispatchQueue.drainQueue()
                } else {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
            }
            1 -> {
                val fontCallback = arg0 as ResourcesCompat.FontCallback
                val typeface = arg1 as Typeface
                fontCallback.onFontRetrieved(typeface)
            }
            2 -> {
                val policy = arg0 as FragmentStrictMode.Policy
                // The !! throws NullPointerException if the policy has no listener, so this case
                // must only be posted when one is set.
                policy.listener!!.onViolation(arg1 as Violation)
            }
            3 -> {
                // str may be null; StringBuilder.append then writes the text "null" into the
                // message.
                val str = arg0 as String?
                val violation2 = arg1 as Violation
                val sb = StringBuilder()
                sb.append("Policy violation with PENALTY_DEATH in ")
                sb.append(str)
                val string = sb.toString()
                Log.e("FragmentStrictMode", string, violation2)
                // The Violation is thrown out of run() after logging, so it reaches whatever
                // executes this runnable unless that caller catches it.
                throw violation2
            }
            4 -> {
                val callbackWrapper = arg0 as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val newLayoutInfo = arg1 as WindowLayoutInfo
                callbackWrapper.callback.accept(newLayoutInfo)
            }
            5 -> {
                val jobInfoSchedulerService = arg0 as JobInfoSchedulerService
                val jobParameters = arg1 as JobParameters
                // Passing false tells JobService the job needs no rescheduling.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }
            6 -> {
                val audioDispatcher = arg0 as AudioRendererEventListener.EventDispatcher
                // Same contract as case 2: the dispatcher's listener must be non-null or !!
                // throws.
                audioDispatcher.listener!!.onAudioDecoderReleased(arg1 as String)
            }
            7 -> {
                val audioTrack = arg0 as AudioTrack
                val releasedConditionVariable = arg1 as ConditionVariable
                // flush() runs before release() so buffered data is dropped before the track is
                // freed.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // Opening in finally means a thread waiting on this condition variable is
                    // released even when flush or release throws.
                    releasedConditionVariable.open()
                    // The decrement, the zero check and the reset of the shared executor happen
                    // under one lock, so no other release can slip in between. Example: with two
                    // pending releases the first brings the count to 1, and the second brings it
                    // to 0, shuts the executor down and sets it to null.
                    synchronized(DefaultAudioSink.releaseExecutorLock) {
                        // The last pending release shuts the shared executor down
                        if (--DefaultAudioSink.pendingReleaseCount == 0) {
                            DefaultAudioSink.releaseExecutor!!.shutdown()
                            DefaultAudioSink.releaseExecutor = null
                        }
                    }
                }
            }
            8 -> {
                val networkTypeObserver = arg0 as NetworkTypeObserver
                // The type is read when run() executes, not when the runnable was created, so the
                // listener receives the current value.
                val networkType = networkTypeObserver.getNetworkType()
                val listener = arg1 as NetworkTypeObserver.Listener
                listener.onNetworkTypeChanged(networkType)
            }
            9 -> {
                val videoDispatcher = arg0 as VideoRendererEventListener.EventDispatcher
                videoDispatcher.listener!!.onVideoSizeChanged(arg1 as VideoSize)
            }
            10 -> {
                val videoDispatcher = arg0 as VideoRendererEventListener.EventDispatcher
                videoDispatcher.listener!!.onVideoDecoderReleased(arg1 as String)
            }
            11 -> {
                val videoDispatcher = arg0 as VideoRendererEventListener.EventDispatcher
                videoDispatcher.listener!!.onVideoCodecError(arg1 as Exception)
            }
            12 -> {
                val sphericalGLSurfaceView = arg0 as SphericalGLSurfaceView
                // The old texture and surface are saved before being replaced, because they are
                // released only at the end.
                val oldSurfaceTexture = sphericalGLSurfaceView.surfaceTexture
                val oldSurface = sphericalGLSurfaceView.surface
                val newSurfaceTexture = arg1 as SurfaceTexture
                val newSurface = Surface(newSurfaceTexture)
                sphericalGLSurfaceView.surfaceTexture = newSurfaceTexture
                sphericalGLSurfaceView.surface = newSurface
                // Listeners switch to the new surface before the old ones are released. On the
                // first texture both old values are null and nothing is released.
                for (listener in sphericalGLSurfaceView.videoSurfaceListeners) {
                    listener.onVideoSurfaceCreated(newSurface)
                }
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }
            13 -> {
                val attemptsEndedFragment = arg0 as AttemptsEndedFragment
                // The ref's element is read only now, so the latest assignment before run() is
                // used; a null element fails the SkuDetails cast.
                val objectRef = arg1 as Ref.ObjectRef<*>
                val billingClient: BillingClient? = attemptsEndedFragment.billingClient
                // A null billing client makes this case do nothing, with no error raised.
                if (billingClient != null) {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the runnable runs.
                    val activityRequireActivity: FragmentActivity = attemptsEndedFragment.requireActivity()
                    val builderNewBuilder = BillingFlowParams.newBuilder()
                    builderNewBuilder.setSkuDetails(objectRef.element as SkuDetails)
                    // Opens the purchase UI for this single SKU on the fragment's activity.
                    billingClient.launchBillingFlow(activityRequireActivity, builderNewBuilder.build())
                }
            }
            14 -> {
                val attemptsEndedFragment2 = arg0 as AttemptsEndedFragment
                val skuDetailsList = arg1 as ArrayList<SkuDetails>
                // Hands the queried SKU list to the fragment's own updatePrices.
                attemptsEndedFragment2.updatePrices(skuDetailsList)
            }
            15 -> {
                val compabilityPaywallFragment = arg0 as CompabilityPaywallFragment
                val skuDetails = arg1 as SkuDetails
                // Same flow as case 13, except the SkuDetails arrives directly rather than through
                // an ObjectRef.
                val billingClient2: BillingClient? = compabilityPaywallFragment.billingClient
                if (billingClient2 != null) {
                    val activityRequireActivity2: FragmentActivity = compabilityPaywallFragment.requireActivity()
                    val builderNewBuilder2 = BillingFlowParams.newBuilder()
                    builderNewBuilder2.setSkuDetails(skuDetails)
                    billingClient2.launchBillingFlow(activityRequireActivity2, builderNewBuilder2.build())
                }
            }
            16 -> {
                val compabilityPaywallFragment2 = arg0 as CompabilityPaywallFragment
                val skuDetailsList2 = arg1 as ArrayList<SkuDetails>
                compabilityPaywallFragment2.updatePrices(skuDetailsList2)
            }
            17 -> {
                val paywallStartFragment = arg0 as PaywallStartFragment
                val objectRef2 = arg1 as Ref.ObjectRef<*>
                // Uses the fragment's billingClientSubscription field, not billingClient; a null
                // value skips the launch.
                val billingClientSubscription: BillingClient? = paywallStartFragment.billingClientSubscription
                if (billingClientSubscription != null) {
                    val activityRequireActivity3: FragmentActivity = paywallStartFragment.requireActivity()
                    val builderNewBuilder3 = BillingFlowParams.newBuilder()
                    builderNewBuilder3.setSkuDetails(objectRef2.element as SkuDetails)
                    billingClientSubscription.launchBillingFlow(activityRequireActivity3, builderNewBuilder3.build())
                }
            }
            18 -> {
                val namesFragment = arg0 as NamesFragment
                val skuDetails2 = arg1 as SkuDetails
                // Same pattern, with the SkuDetails passed directly and the subscription client.
                val billingClientSubscription2: BillingClient? = namesFragment.billingClientSubscription
                if (billingClientSubscription2 != null) {
                    val activityRequireActivity4: FragmentActivity = namesFragment.requireActivity()
                    val builderNewBuilder4 = BillingFlowParams.newBuilder()
                    builderNewBuilder4.setSkuDetails(skuDetails2)
                    billingClientSubscription2.launchBillingFlow(activityRequireActivity4, builderNewBuilder4.build())
                }
            }
            19 -> {
                val subscriptionsNamesFragment = arg0 as SubscriptionsNamesFragment
                val skuDetails3 = arg1 as SkuDetails
                // Skips silently when the fragment's subscription client is null.
                val billingClientSubscription3: BillingClient? = subscriptionsNamesFragment.billingClientSubscription
                if (billingClientSubscription3 != null) {
                    val activityRequireActivity5: FragmentActivity = subscriptionsNamesFragment.requireActivity()
                    val builderNewBuilder5 = BillingFlowParams.newBuilder()
                    builderNewBuilder5.setSkuDetails(skuDetails3)
                    billingClientSubscription3.launchBillingFlow(activityRequireActivity5, builderNewBuilder5.build())
                }
            }
            20 -> {
                val paywallDestinyFragment = arg0 as PaywallDestinyFragment
                val skuDetails4 = arg1 as SkuDetails
                // Launch goes through this fragment's billingClient field; nothing happens when it
                // is null.
                val billingClient3: BillingClient? = paywallDestinyFragment.billingClient
                if (billingClient3 != null) {
                    val activityRequireActivity6: FragmentActivity = paywallDestinyFragment.requireActivity()
                    val builderNewBuilder6 = BillingFlowParams.newBuilder()
                    builderNewBuilder6.setSkuDetails(skuDetails4)
                    billingClient3.launchBillingFlow(activityRequireActivity6, builderNewBuilder6.build())
                }
            }
            21 -> {
                val paywallDestinyFragment2 = arg0 as PaywallDestinyFragment
                val skuDetailsList3 = arg1 as ArrayList<SkuDetails>
                // Price update for the same fragment type as case 20.
                paywallDestinyFragment2.updatePrices(skuDetailsList3)
            }
            22 -> {
                val paywallWeddingFragment = arg0 as PaywallWeddingFragment
                val skuDetails5 = arg1 as SkuDetails
                // Same launch pattern on this fragment's billingClient.
                val billingClient4: BillingClient? = paywallWeddingFragment.billingClient
                if (billingClient4 != null) {
                    val activityRequireActivity7: FragmentActivity = paywallWeddingFragment.requireActivity()
                    val builderNewBuilder7 = BillingFlowParams.newBuilder()
                    builderNewBuilder7.setSkuDetails(skuDetails5)
                    billingClient4.launchBillingFlow(activityRequireActivity7, builderNewBuilder7.build())
                }
            }
            23 -> {
                val paywallWeddingFragment2 = arg0 as PaywallWeddingFragment
                val skuDetailsList4 = arg1 as ArrayList<SkuDetails>
                // Price update for the fragment of case 22.
                paywallWeddingFragment2.updatePrices(skuDetailsList4)
            }
            24 -> {
                val subscriptionsFragment = arg0 as SubscriptionsFragment
                // Like case 13, the SKU is read from the ref's element at run time.
                val objectRef3 = arg1 as Ref.ObjectRef<*>
                val billingClient5: BillingClient? = subscriptionsFragment.billingClient
                if (billingClient5 != null) {
                    val activityRequireActivity8: FragmentActivity = subscriptionsFragment.requireActivity()
                    val builderNewBuilder8 = BillingFlowParams.newBuilder()
                    builderNewBuilder8.setSkuDetails(objectRef3.element as SkuDetails)
                    billingClient5.launchBillingFlow(activityRequireActivity8, builderNewBuilder8.build())
                }
            }
            25 -> {
                val subscriptionsIntroFragment = arg0 as SubscriptionsIntroFragment
                val skuDetails6 = arg1 as SkuDetails
                // Subscription client of this fragment; a null value skips the launch.
                val billingClientSubscription4: BillingClient? = subscriptionsIntroFragment.billingClientSubscription
                if (billingClientSubscription4 != null) {
                    val activityRequireActivity9: FragmentActivity = subscriptionsIntroFragment.requireActivity()
                    val builderNewBuilder9 = BillingFlowParams.newBuilder()
                    builderNewBuilder9.setSkuDetails(skuDetails6)
                    billingClientSubscription4.launchBillingFlow(activityRequireActivity9, builderNewBuilder9.build())
                }
            }
            26 -> {
                val timerAttemptsEndedFragment = arg0 as TimerAttemptsEndedFragment
                val skuDetailsList5 = arg1 as ArrayList<SkuDetails>
                // Only a price update exists for this fragment here; no launch case uses it.
                timerAttemptsEndedFragment.updatePrices(skuDetailsList5)
            }
            else -> {
                val textInputView = arg0 as TextInputView
                val colorStateList = arg1 as ColorStateList
                // Passes the view and the color list to a static TextInputView method, which
                // decides what to do with them.
                TextInputView.`$r8$lambda$Ap373fbkmhPEMpXRxqxYoelbQfQ`(textInputView, colorStateList)
            }
        }
    }
}
