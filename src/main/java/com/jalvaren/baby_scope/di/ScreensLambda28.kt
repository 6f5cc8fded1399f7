/*
 * Packs many small callbacks into one class. Each instance holds a classId and two untyped values,
 * first and second, and implements a synchronization critical section, two ExoPlayer
 * listener-event interfaces, a Firebase component factory, a Cicerone fragment creator and the
 * interface g. Which method runs depends on what the instance is passed to. Each method casts
 * first and second to the types it expects, so values that don't match the method being run throw
 * ClassCastException. Some methods branch on classId and others ignore it. The two secondary
 * constructors fix the id and the argument order for the first-frame event and for the favourite
 * astro name screen.
 */
package com.jalvaren.baby_scope.di

import android.os.Bundle
import android.os.Trace

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.gson.Gson
import com.group_ib.sdk.g
import com.jalvaren.baby_scope.data.domain.Music
import com.jalvaren.baby_scope.ui.fav_astro_name_info.FavAstroNameInfoFragment
import com.jalvaren.baby_scope.ui.music.MusicFragment
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import com.jalvaren.baby_scope.ui.subscription_intro.SubscriptionsIntroFragment

import ru.evtatia.sdk.yooprofiler.YooProfilerImpl

/** Shared callback holding two captured values; [classId] selects the behaviour. */
class ScreensLambda28(
    val classId: Int,
    val first: Any?,
    val second: Any?
) : SynchronizationGuard.CriticalSection<Any?>,
    ListenerSet.IterationFinishedEvent<AnalyticsListener>,
    ListenerSet.Event<AnalyticsListener>,
    ComponentFactory<Any?>,
    Creator<FragmentFactory, Fragment>,
    g {

    /**
     * Only the first-frame constructor sets this value. An instance built with the primary
     * constructor and id 6 reports 0 as the render time.
     */
    private var renderTimeMs: Long = 0L

    /**
     * This constructor selects id 6 and keeps renderTimeMs; output becomes second and is handed to
     * onRenderedFirstFrame.
     */
    constructor(eventTime: AnalyticsListener.EventTime, output: Any?, renderTimeMs: Long) : this(6, eventTime, output) {
        this.renderTimeMs = renderTimeMs
    }

    /**
     * The arguments are stored in swapped order: fromScreen becomes first and the name becomes
     * second, which matches the casts in branch 14 of create(argument).
     */
    constructor(name: Name, fromScreen: String) : this(14, fromScreen, name)

    /**
     * Ignores classId. It passes value to a static helper on the class that second is cast to,
     * with first cast to a one-argument function.
     */
    override fun a(value: String?) {
        YooProfilerImpl.`$r8$lambda$Z_sUU_itvQjEbOS91lvtfQvKIOw`(
            first as Function1<*, *>,
            second as YooProfilerImpl,
            value
        )
    }

    /**
     * Ignores classId. first is the trace section label, and second is the component whose own
     * factory builds the result. The finally block ends the section even when the factory throws,
     * so the begin and end calls stay paired on this thread.
     */
    override fun create(container: ComponentContainer): Any? {
        val name = first as String
        val component = second as Component<*>
        try {
            Trace.beginSection(name)
            return component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Only ids 0 and 14 have their own branches. Every other id, including the first-frame id 6,
     * builds MusicFragment and expects first to be a List<Music> and second a Music.
     */
    override fun create(argument: FragmentFactory): Fragment {
        return when (classId) {
            0 -> {
                val fromScreen = first as String
                val chosenScreen = second as String
                val fragment: Fragment = SubscriptionsIntroFragment()
                val bundle = Bundle()
                bundle.putString("fromScreen", fromScreen)
                bundle.putString("chosenScreen", chosenScreen)
                fragment.setArguments(bundle)
                fragment
            }
            14 -> {
                val name = second as Name
                val fromScreen = first as String
                val fragment: Fragment = FavAstroNameInfoFragment()
                val bundle = Bundle()
                bundle.putString("name", FavAstroNameInfoFragment.gson.toJson(name))
                // The source screen is stored under an empty key.
                bundle.putString("", fromScreen)
                fragment.setArguments(bundle)
                fragment
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val musics = first as List<Music>
                val music = second as Music
                // The index is -1 when the track is not in the list, and the first position when
                // the track appears more than once.
                val indexOf = musics.indexOf(music)
                val fragment: Fragment = MusicFragment()
                val bundle = Bundle()
                // Both values are written with MusicFragment's shared Gson, so the list and the
                // single track use the same serializer settings.
                val gson: Gson = MusicFragment.gson
                bundle.putString("musics", gson.toJson(musics))
                bundle.putString("music", gson.toJson(music))
                bundle.putInt("index_music", indexOf)
                fragment.setArguments(bundle)
                fragment
            }
        }
    }

    /**
     * Id 1 records the given persisted events as successful in the uploader's event store. Any
     * other id treats second as a map from log source to dropped-event count. Both branches return
     * null because the section produces no value.
     */
    override fun execute(): Any? {
        when (classId) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val events = second as Iterable<PersistedEvent>
                (first as Uploader).eventStore.recordSuccess(events)
                return null
            }
            else -> {
                val uploader = first as Uploader
                for (entry in (second as Map<*, *>).entries) {
                    // Each map value must be a boxed Int and each key a String, or the cast
                    // throws. For example, {"a": 3} records 3 dropped events for "a".
                    val count = (entry.value as Int).toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    val key = entry.key as String
                    uploader.clientHealthMetricsStore.recordLogEventDropped(count, reason, key)
                }
                return null
            }
        }
    }

    /**
     * Ids 4 to 11 each pass first as the event time and second as the payload to one listener
     * callback. Any other id sends both to onMetadata, so second must then be a Metadata.
     */
    override fun invoke(listener: AnalyticsListener) {
        when (classId) {
            4 -> {
                listener.onDrmSessionManagerError(
                    first as AnalyticsListener.EventTime,
                    second as Exception
                )
            }
            5 -> {
                val eventTime = first as AnalyticsListener.EventTime
                val videoSize = second as VideoSize
                listener.onVideoSizeChanged(eventTime, videoSize)
                val width = videoSize.width
            }
            6 -> {
                // second is passed without a cast because this callback takes the rendered output
                // as a plain object.
                listener.onRenderedFirstFrame(first as AnalyticsListener.EventTime, second, renderTimeMs)
            }
            7 -> {
                listener.onAudioAttributesChanged(
                    first as AnalyticsListener.EventTime,
                    second as AudioAttributes
                )
            }
            8 -> {
                listener.onPlaybackParametersChanged(
                    first as AnalyticsListener.EventTime,
                    second as PlaybackParameters
                )
            }
            9 -> {
                listener.onVideoDisabled(
                    first as AnalyticsListener.EventTime,
                    second as DecoderCounters
                )
            }
            10 -> {
                listener.onPlayerError(first as AnalyticsListener.EventTime, second as PlaybackException)
            }
            11 -> {
                listener.onTracksChanged(first as AnalyticsListener.EventTime, second as Tracks)
            }
            else -> {
                listener.onMetadata(first as AnalyticsListener.EventTime, second as Metadata)
            }
        }
    }

    /**
     * Ignores classId. The flags are combined with the collector's event times into an Events
     * object, and onEvents then receives the player held in second.
     */
    override fun invoke(listener: AnalyticsListener, eventFlags: FlagSet) {
        val events = AnalyticsListener.Events(
            eventFlags,
            (first as DefaultAnalyticsCollector).eventTimes
        )
        listener.onEvents(second as Player, events)
    }
}
