/*
 * Holds up to three untyped values and reads them according to which interface method is called,
 * so each instance suits only one role. create reads them as three Strings for a
 * GeneratedAiNamesFragment. execute reads them as a scheduler, a transport context and an event to
 * persist and schedule. invoke reads them as the arguments of an onLoadError call, and onCancel as
 * an optional Runnable or as a transition plus a runnable. Calling a method that doesn't match how
 * the instance was built fails on one of its casts.
 */
package com.jalvaren.baby_scope.di

import android.os.Bundle

import androidx.core.os.CancellationSignal
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.transition.Transition

import com.github.terrakok.cicerone.androidx.Creator
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet
import com.jalvaren.baby_scope.ui.ai_names.ai_generated.GeneratedAiNamesFragment

import java.io.IOException

// One holder for several unrelated callbacks; the meaning of the three values depends on which callback is used.
class CompositeCallback(private val first: Any?, private val second: Any?, private val third: Any?) :
    CancellationSignal.OnCancelListener, SynchronizationGuard.CriticalSection<Any?>,
    ListenerSet.Event<AnalyticsListener>, Creator<FragmentFactory, Fragment> {

    /**
     * Puts null in first so that onCancel takes the branch that cancels the transition.
     */
    constructor(transition: Transition, runnable: Runnable) : this(null, transition, runnable)

    private var loadInfo: LoadEventInfo? = null
    private var cancelled: Boolean = false

    /**
     * info and flag are kept in their own fields; the order time, data, e matches the casts in invoke.
     */
    constructor(time: AnalyticsListener.EventTime, info: LoadEventInfo, data: MediaLoadData, e: IOException, flag: Boolean) : this(time, data, e) {
        loadInfo = info
        cancelled = flag
    }

    override fun create(creator: FragmentFactory): Fragment = with(creator) {
        val description = first as String
        val fromScreen = second as String
        val gender = third as String
        GeneratedAiNamesFragment().apply {
            arguments = Bundle().apply {
                putString("description", description)
                putString("fromScreen", fromScreen)
                putString("gender", gender)
            }
        }
    }

    override fun execute(): Any? {
        val scheduler = first as DefaultScheduler
        val eventStore: EventStore = scheduler.eventStore
        val internal = third as EventInternal
        val context = second as TransportContext
        eventStore.persist(context, internal)
        // The event is persisted before the work is scheduled so the scheduled work can find it in
        // the store; the method returns null because this critical section yields no result.
        scheduler.workScheduler.schedule(context, 1)
        return null
    }

    override fun invoke(listener: AnalyticsListener) {
        val data = second as MediaLoadData
        val e = third as IOException
        // loadInfo is set only by the five-argument constructor, so on any other instance this
        // cast fails.
        listener.onLoadError(first as AnalyticsListener.EventTime, loadInfo as LoadEventInfo, data, e, cancelled)
    }

    /**
     * If first holds a Runnable, only that runs; otherwise the transition in second is cancelled
     * first and then the runnable in third runs.
     */
    override fun onCancel() {
        var runnable = first as Runnable?
        if (runnable == null) {
            (second as Transition).cancel()
            runnable = third as Runnable
        }
        runnable.run()
    }
}
