/*
 * Hosts the app's bottom-navigation shell: five tab containers are built lazily and swapped by a
 * Cicerone navigator that hides every other tab and shows or adds the chosen one, so each tab
 * keeps its own child fragments. A tap on the bottom bar becomes router.replaceScreen, and the
 * router passes the Replace command to the navigator, which is attached only between
 * onResumeFragments and onPause. onCreate picks the first tab from push extras, launch flags, or
 * the last tab kept in App.currentParentFragmentTag. The activity also binds PlayerService and
 * plugs its player into the MusicFragment or NamesFragment found in the current tab, handles the
 * Google sign-in result, registers the Firebase token once and shows the app's dialogs.
 * doBindService expects the fragment that plays music to already be in the current tab, because
 * both binding paths find it by tag.
 */
package com.jalvaren.baby_scope.ui.main

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player.REPEAT_MODE_OFF
import com.google.android.exoplayer2.Player.REPEAT_MODE_ONE
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.common.getUserCountry
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.FirebaseTokenRequest
import com.jalvaren.baby_scope.data.domain.Music
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.ActivityMainBinding
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.di.component.DaggerFlowComponent
import com.jalvaren.baby_scope.di.component.FlowComponent
import com.jalvaren.baby_scope.di.module.FlowModule
import com.jalvaren.baby_scope.plugins.CompositionPlugin
import com.jalvaren.baby_scope.ui.affirmations.AffirmationsFragment
import com.jalvaren.baby_scope.ui.dialogs.DailyNameAchiveDialog
import com.jalvaren.baby_scope.ui.dialogs.GoogleAuthDialog
import com.jalvaren.baby_scope.ui.dialogs.MatchDialog
import com.jalvaren.baby_scope.ui.dialogs.PopUpAchievement
import com.jalvaren.baby_scope.ui.dialogs.QuestionAiChatDialog
import com.jalvaren.baby_scope.ui.dialogs.RatingDialog
import com.jalvaren.baby_scope.ui.dialogs.RetryableDialogErrorPlugin
import com.jalvaren.baby_scope.ui.dialogs.SocialNetworkDialog
import com.jalvaren.baby_scope.ui.exoplayer.PlayerService
import com.jalvaren.baby_scope.ui.general.GeneralFragment
import com.jalvaren.baby_scope.ui.general.GeneralFragmentTask
import com.jalvaren.baby_scope.ui.home.HomeFragment
import com.jalvaren.baby_scope.ui.music.MusicFragment
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralFragment
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralPagerAdapter
import com.jalvaren.baby_scope.ui.names_general.names.NamesFragment
import com.yandex.metrica.YandexMetrica
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter

/**
 * Moxy view for MainPresenter. Permission results are only handed to the superclass.
 */
class MainActivity : MvpAppCompatActivity(), IMainView, ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Set in onCreate before anything else reads it. Reading it earlier throws, because it is
     * lateinit.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Passed as the third argument to SwipeNamesParentFragment.update when the names tab is shown
     * again or updateSwipeNames runs.
     */
    var isNewGender = false
    /**
     * Read from the launch extras. When true, and no push screen, affirmation flag or swipe flag
     * comes first, onCreate opens the Content tab.
     */
    var isShowHoroscopeNewInTab = false
    /**
     * Read from the launch intent with a default of true. Nothing else in this class reads it.
     */
    var isMotherHoroscope = true
    /**
     * Reset to false by showGoogleAuthDialog and passed with the signed-in email to
     * presenter.authGoogle.
     */
    private var fromRewind = false
    /**
     * The last GoogleAuthDialog shown, which hideAuthDialog dismisses. Inside the apply blocks of
     * other dialogs, dialog refers to that dialog's own Dialog, not to this field.
     */
    private var dialog: GoogleAuthDialog? = null
    /**
     * Passed as the second argument to SwipeNamesParentFragment.update in changeTab and
     * updateSwipeNames.
     */
    var isNeedUpdateNamesFromSettings = false
    /**
     * Push target from the launch extras. When it is non-null, onCreate chooses the tab from it
     * alone and ignores every other launch flag.
     */
    var screenFromPush: String? = null
    /**
     * Collects one RetryableDialogErrorPlugin for each showError call.
     */
    private val compositionPlugin = CompositionPlugin()
    /**
     * Refreshed in onStart from the last signed-in Google account. When it is true,
     * showGoogleAuthDialog refreshes the names instead of asking for sign-in.
     */
    private var isEnterAccountGoogle = false
    /**
     * Kept in a field so its own click callback can dismiss it.
     */
    private var ratingDialog: RatingDialog? = null

    // A new component on each read: each TabNavigationFragment keeps the one it reads first, so
    // each tab gets its own Cicerone.
    val flowComponent: FlowComponent
        get() = DaggerFlowComponent.builder()
            .appComponent(App.component)
            .flowModule(FlowModule(this, supportFragmentManager))
            .build()

    /**
     * Set by App.component.inject in onCreate. Cicerone holds commands sent while no navigator is
     * set and applies them once one is set, so tab selections made in onCreate still arrive.
     */
    @Inject
    lateinit var router: Router

    /**
     * Receives the navigator in onResumeFragments and loses it in onPause.
     */
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Injected by Dagger and also marked for Moxy. onCreate reads its sharedPreferences,
     * authUseCase and compositeDisposable directly.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: MainPresenter

    /**
     * True from onServiceConnected until doUnBindService or onServiceDisconnected. doBindService
     * only calls bindService while this is false; otherwise it reuses binder.
     */
    private var isBound = false
    /**
     * Null when the service returns a binder of another type. In that case neither connection path
     * wires any fragment. doUnBindService does not clear it.
     */
    private var binder: PlayerService.ServiceBinder? = null

    /**
     * Launch flag. onCreate opens the names tab and, 200 ms later, moves its pager to page 1.
     */
    private var isShowLikes = false
    /**
     * Set to true whenever onCreate shows the daily name dialog.
     */
    var isShowDailyName = false

    /**
     * Built in onCreate to request the email. Its signInIntent is started with request code 100,
     * which onActivityResult handles.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * Launch flag. It is cleared once onCreate has opened the names tab and the question dialog.
     */
    private var isShowSwipes = false
    /**
     * Read from the launch extras under the key AFFIRMATION.
     */
    private var isAffirmation = false
    // An intent without extras (the intro's last slide) opens the home tab too.
    private var choosenScreen: String = "namesScreen"

    /**
     * Registered with LocalBroadcastManager for "action_from_firebase" in onResume and
     * unregistered in onPause, so only matches that arrive while the activity is in the foreground
     * show a dialog.
     */
    private val notificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val bundle = intent.extras
            // A broadcast without extras is ignored: no dialog, no refresh of matches and no
            // event.
            if (bundle != null) {
                MatchDialog().apply {
                    // A missing nameFromPush becomes an empty name.
                    this.name = bundle.getString("nameFromPush") ?: ""
                    // Inside apply, dialog is the MatchDialog's own Dialog, not the activity's
                    // GoogleAuthDialog field.
                    dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    show(
                        supportFragmentManager,
                        "MatchDialog.TAG"
                    )
                }
                (supportFragmentManager.findFragmentByTag("SwipeNamesParentTabFragment")
                    ?.childFragmentManager
                    ?.findFragmentByTag("NamesGeneralFragment") as? NamesGeneralFragment)
                    ?.updateMatches()
                // Reported after the refresh of matches. That refresh is skipped when the names
                // tab or its NamesGeneralFragment has not been added yet.
                YandexMetrica.reportEvent("Dialog: showMatchDialog")
            }
        }
    }

    /**
     * The system calls back on the main thread after bindService. onServiceConnected gives the
     * service's player to whichever player fragment sits in the current tab and starts its
     * progress polling.
     */
    val playerServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            isBound = true
            // Only a PlayerService.ServiceBinder is kept. Any other binder leaves binder null, and
            // the wiring below is skipped.
            binder = if (service is PlayerService.ServiceBinder) {
                service
            } else {
                null
            }
            // Only the tab stored in currentTab is searched, so player fragments in hidden tabs
            // are not wired.
            val fragment =
                supportFragmentManager.findFragmentByTag(currentTab) as? TabNavigationFragment
            val musicFragment =
                fragment?.childFragmentManager?.findFragmentByTag(
                    "MusicFragment"
                ) as? MusicFragment
            val namesGeneralFragment =
                fragment?.childFragmentManager?.findFragmentByTag(
                    "NamesGeneralFragment"
                ) as? NamesGeneralFragment
            // ViewPager2 tags the fragment of its first page "f0"
            val namesFragment =
                namesGeneralFragment?.childFragmentManager?.findFragmentByTag("f0") as? NamesFragment

            // Both blocks can run if the current tab holds both fragments, and then both get the
            // same player instance.
            if (binder != null) {
                if (musicFragment != null) {
                    // The fragment and its PlayerView now share the service's player, so playback
                    // lives in the service rather than in the fragment.
                    musicFragment.player = binder!!.service.player
                    musicFragment.binding.playerView.player = musicFragment.player
                    // A timeout of 0 keeps the controller visible until it is hidden explicitly,
                    // and turning off hide-on-touch stops taps from hiding it.
                    musicFragment.binding.playerView.controllerShowTimeoutMs = 0
                    musicFragment.binding.playerView.controllerHideOnTouch = false
                    // Adds one item per Music in list order, so playlist index i is musics[i].
                    // Items are appended to whatever the player already holds.
                    for (music in musicFragment.musics) {
                        val item =
                            MediaItem.fromUri(music.musicUrl)
                        musicFragment.player?.addMediaItems(
                            ImmutableList.of(
                                item
                            )
                        )
                    }
                    // Starts at the chosen track. For example, with three musics and indexMusic 2,
                    // the player moves to the third item at its default position.
                    musicFragment.player?.seekToDefaultPosition(musicFragment.indexMusic)
                    // Title, description and icon are filled here only for index 0; for other
                    // indices these views are left as they are.
                    if (musicFragment.indexMusic == 0) {
                        musicFragment.binding.playerView.findViewById<TextView>(R.id.nameText).text = musicFragment.music.name
                        musicFragment.binding.playerView.findViewById<TextView>(R.id.descriptionText).text = musicFragment.music.description
                        Glide.with(musicFragment.requireContext()).load(musicFragment.music.imageUrl).dontTransform()
                            .into(musicFragment.binding.playerView.findViewById<ImageView>(R.id.iconButton))
                    }
                    // prepare followed by playWhenReady = true starts playback as soon as the
                    // media is buffered.
                    musicFragment.player?.prepare()
                    musicFragment.player?.playWhenReady = true
                    musicFragment.player?.addListener(musicFragment.listenerMusic)
                    // Polls the position every millisecond on a new thread and writes the bar on
                    // the main thread. The bar holds parts per thousand: at 30 000 ms of 120 000
                    // ms, 30 000 × 1000 / 120 000 = 250.
                    musicFragment.timer = Observable.interval(1, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (musicFragment.player != null) {
                                musicFragment.binding.moodProgress.progress =
                                    (musicFragment.player?.currentPosition!! * 1000 / musicFragment.player?.duration!!).toInt()
                            }
                        }

                    // Hides seeking by fixed steps, leaves the repeat toggle to repeat-one, and
                    // then shows the controller, which stays visible because of the zero timeout.
                    musicFragment.binding.playerView.setShowRewindButton(false)
                    musicFragment.binding.playerView.setShowFastForwardButton(false)
                    musicFragment.binding.playerView.setRepeatToggleModes(REPEAT_MODE_ONE)
                    musicFragment.binding.playerView.showController()
                }
                // The names page plays one track, namesFragment.music, at index 0. Unlike the
                // music branch, playWhenReady is not set here.
                if (namesFragment != null) {
                    namesFragment.player = binder!!.service.player
                    namesFragment.questMusicItemBinding?.playerView?.player = namesFragment.player

                    namesFragment.questMusicItemBinding?.playerView?.controllerShowTimeoutMs = 0
                    namesFragment.questMusicItemBinding?.playerView?.controllerHideOnTouch = false
                    val item =
                        MediaItem.fromUri(namesFragment.music.musicUrl)
                    namesFragment.player?.addMediaItems(
                        ImmutableList.of(
                            item
                        )
                    )
                    // A single track, so position 0 of the first item.
                    namesFragment.player?.seekToDefaultPosition(0)
                    namesFragment.questMusicItemBinding?.playerView?.findViewById<TextView>(R.id.nameText)?.text = namesFragment.music.name
                    namesFragment.questMusicItemBinding?.playerView?.findViewById<TextView>(R.id.descriptionText)?.text =
                        namesFragment.music.description
                    // The icon is a fixed waves drawable, not the music's own image.
                    Glide.with(namesFragment.requireContext()).load(R.drawable.ic_waves_for_music).dontTransform()
                        .into(namesFragment.questMusicItemBinding?.playerView!!.findViewById<ImageView>(R.id.iconButton))
                    namesFragment.player?.prepare()
                    namesFragment.player?.addListener(namesFragment.listenerMusic)
                    // Same polling and parts-per-thousand formula as the music branch, written to
                    // the names page's progress bar.
                    namesFragment.timer = Observable.interval(1, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (namesFragment.player != null) {
                                namesFragment.questMusicItemBinding?.moodProgress?.progress =
                                    (namesFragment.player?.currentPosition!! * 1000 / namesFragment.player?.duration!!).toInt()
                            }
                        }
                    // Прячем кнопки
                    namesFragment.questMusicItemBinding?.playerView?.setShowRewindButton(false)
                    namesFragment.questMusicItemBinding?.playerView?.setShowFastForwardButton(false)
                    namesFragment.questMusicItemBinding?.playerView?.setShowNextButton(false)
                    namesFragment.questMusicItemBinding?.playerView?.setShowPreviousButton(false)
                    namesFragment.questMusicItemBinding?.playerView?.setShowShuffleButton(false)
                    namesFragment.questMusicItemBinding?.playerView?.setShowMultiWindowTimeBar(false)
                    // With the extra buttons hidden and repeat set off, only play, pause and the
                    // time bar remain for the single track.
                    namesFragment.questMusicItemBinding?.playerView?.setRepeatToggleModes(REPEAT_MODE_OFF)
                    namesFragment.questMusicItemBinding?.playerView?.showController()
                }
            }
        }

        // Only clears the flag; binder keeps the old service binder. The system calls this when
        // the connection is lost, not after unbindService.
        override fun onServiceDisconnected(name: ComponentName) {
            isBound = false
        }
    }

    /**
     * Has two paths. When not bound, it binds and leaves the wiring to onServiceConnected. When
     * already bound, it rewires the current tab's player fragment to the existing player, or
     * unbinds and binds again when the player holds a different list.
     */
    fun doBindService(musics: List<Music>) {
        Log.d("xuestik2 ", "doBindService")
        // isBound decides the path, so a call made right after doUnBindService always binds
        // afresh.
        if (!isBound) {
            val intent = Intent(this, PlayerService::class.java)
            // The list travels to the service as JSON under "MUSICSJSON".
            intent.putExtra("MUSICSJSON", Gson().toJson(musics))
            bindService(
                intent,
                playerServiceConnection,
                BIND_AUTO_CREATE
            )
            Log.d("Testiks3: ", "doBindService")
        } else {
            // Unlike onServiceConnected, this casts without a null check, so the current tab's
            // fragment must already be added.
            val fragment =
                supportFragmentManager.findFragmentByTag(currentTab) as TabNavigationFragment
            val fragmentMusic =
                fragment.childFragmentManager.findFragmentByTag(
                    "MusicFragment"
                )
            val musicFragment =
                if (fragmentMusic is MusicFragment) {
                    fragmentMusic
                } else {
                    null
                }
            val namesGeneralFragment =
                fragment.childFragmentManager.findFragmentByTag(
                    "NamesGeneralFragment"
                ) as? NamesGeneralFragment
            val namesFragment =
                namesGeneralFragment?.childFragmentManager?.findFragmentByTag("f0") as? NamesFragment
            // With a null binder, the bound path does nothing at all.
            if (binder != null) {
                if (musicFragment != null) {
                    val service =
                        binder!!.service
                    musicFragment.player = service.player
                    // Rebinds when the player sits on another track than the fragment's
                    // indexMusic, or the service's first music has another typeMusic. For example,
                    // indexMusic 2 with the player on item 0 rebinds. A null service.musics gives
                    // null on the left, which counts as a mismatch unless the fragment's typeMusic
                    // is null too.
                    if (musicFragment.indexMusic != musicFragment.player!!.currentMediaItemIndex || service.musics?.get(0)?.typeMusic != musicFragment.music.typeMusic) {
                        (musicFragment.activity as MainActivity).doUnBindService()
                        (musicFragment.activity as MainActivity).doBindService(musicFragment.musics)
                    } else {
                        // Same list and track: the player is rewired to the new view without
                        // restarting the track.
                        musicFragment.binding.playerView.player = musicFragment.player
                        musicFragment.binding.playerView.controllerShowTimeoutMs = 0
                        musicFragment.binding.playerView.controllerHideOnTouch = false
                        musicFragment.binding.playerView.hideController()
                        // The position is saved before clearMediaItems and restored by the seekTo
                        // below. At 45 000 ms on track 2, the list is rebuilt and playback resumes
                        // at track 2, 45 000 ms.
                        val resumePosition = musicFragment.player?.currentPosition ?: 0L
                        musicFragment.player?.clearMediaItems()
                        for (music in musicFragment.musics) {
                            val item =
                                MediaItem.fromUri(music.musicUrl)
                            musicFragment.player?.addMediaItems(
                                ImmutableList.of(
                                    item
                                )
                            )
                        }
                        musicFragment.player?.seekTo(musicFragment.indexMusic, resumePosition)
                        // Both branches fill title, description and icon the same way.
                        if (musicFragment.indexMusic == 0) {
                            musicFragment.binding.playerView.findViewById<TextView>(R.id.nameText).text = musicFragment.music.name
                            musicFragment.binding.playerView.findViewById<TextView>(R.id.descriptionText).text = musicFragment.music.description
                            Glide.with(musicFragment.requireContext()).load(musicFragment.music.imageUrl).dontTransform()
                                .into(musicFragment.binding.playerView.findViewById<ImageView>(R.id.iconButton))
                        } else {
                            musicFragment.binding.playerView.findViewById<TextView>(R.id.nameText).text = musicFragment.music.name
                            musicFragment.binding.playerView.findViewById<TextView>(R.id.descriptionText).text = musicFragment.music.description
                            Glide.with(musicFragment.requireContext()).load(musicFragment.music.imageUrl).dontTransform()
                                .into(musicFragment.binding.playerView.findViewById<ImageView>(R.id.iconButton))
                        }
                        musicFragment.player?.prepare()
                        // playWhenReady is set only when the player is already playing, so a
                        // paused track stays paused after rewiring.
                        if (musicFragment.player != null && musicFragment.player!!.isPlaying) {
                            musicFragment.player!!.playWhenReady = true
                        }
                        musicFragment.player?.addListener(musicFragment.listenerMusic)
                        // Replaces the fragment's timer reference with a new subscription using
                        // the same parts-per-thousand formula.
                        musicFragment.timer = Observable.interval(1, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                if (musicFragment.player != null) {
                                    musicFragment.binding.moodProgress.progress =
                                        (musicFragment.player?.currentPosition!! * 1000 / musicFragment.player?.duration!!).toInt()
                                }
                            }
                        musicFragment.binding.playerView.setShowRewindButton(false)
                        musicFragment.binding.playerView.setShowFastForwardButton(false)
                        musicFragment.binding.playerView.setRepeatToggleModes(REPEAT_MODE_ONE)
                        musicFragment.binding.playerView.showController()
                    }
                }
                // The names page expects the player on item 0 with the same typeMusic. Otherwise
                // it unbinds and binds again with a one-item list holding only
                // namesFragment.music.
                if (namesFragment != null) {
                    val service =
                        binder!!.service
                    namesFragment.player = service.player
                    if (namesFragment.player!!.currentMediaItemIndex != 0 || service.musics?.get(0)?.typeMusic != namesFragment.music.typeMusic) {
                        (namesFragment.activity as MainActivity).doUnBindService()
                        val musicsNamesFragment: MutableList<Music> = ArrayList()
                        musicsNamesFragment.add(namesFragment.music)
                        (namesFragment.activity as MainActivity).doBindService(musicsNamesFragment)
                    } else {
                        // Matching single track: the player is rewired to the names page's view
                        // without clearing its items.
                        namesFragment.questMusicItemBinding?.playerView?.player = namesFragment.player
                        namesFragment.questMusicItemBinding?.playerView?.controllerShowTimeoutMs = 0
                        namesFragment.questMusicItemBinding?.playerView?.controllerHideOnTouch = false
                        namesFragment.questMusicItemBinding?.playerView?.hideController()
                        if (namesFragment.player != null) {
                            // namesFragment.player is service.player, so this seeks the player to
                            // its own current position and keeps playback where it was.
                            namesFragment.player?.seekTo(service.player?.currentPosition!!)
                        }
                        namesFragment.questMusicItemBinding?.playerView?.findViewById<TextView>(R.id.nameText)?.text = namesFragment.music.name
                        namesFragment.questMusicItemBinding?.playerView?.findViewById<TextView>(R.id.descriptionText)?.text =
                            namesFragment.music.description
                        Glide.with(namesFragment.requireContext()).load(R.drawable.ic_waves_for_music).dontTransform()
                            .into(namesFragment.questMusicItemBinding?.playerView!!.findViewById<ImageView>(R.id.iconButton))
                        namesFragment.player?.prepare()
                        // As in the music branch, only a playing player is told to keep playing.
                        if (namesFragment.player != null && namesFragment.player!!.isPlaying) {
                            namesFragment.player!!.playWhenReady = true
                        }
                        namesFragment.player?.addListener(namesFragment.listenerMusic)
                        namesFragment.timer = Observable.interval(1, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                if (namesFragment.player != null) {
                                    namesFragment.questMusicItemBinding?.moodProgress?.progress =
                                        (namesFragment.player?.currentPosition!! * 1000 / namesFragment.player?.duration!!).toInt()
                                }
                            }
                        // Прячем кнопки
                        namesFragment.questMusicItemBinding?.playerView?.setShowRewindButton(false)
                        namesFragment.questMusicItemBinding?.playerView?.setShowFastForwardButton(false)
                        namesFragment.questMusicItemBinding?.playerView?.setShowNextButton(false)
                        namesFragment.questMusicItemBinding?.playerView?.setShowPreviousButton(false)
                        namesFragment.questMusicItemBinding?.playerView?.setShowShuffleButton(false)
                        namesFragment.questMusicItemBinding?.playerView?.setShowMultiWindowTimeBar(false)
                        namesFragment.questMusicItemBinding?.playerView?.setRepeatToggleModes(REPEAT_MODE_OFF)
                        namesFragment.questMusicItemBinding?.playerView?.showController()
                    }
                }
            }
        }
    }

    /**
     * Does nothing when not bound. Clearing isBound here, as well as in onServiceDisconnected,
     * makes the next doBindService call bind again.
     */
    fun doUnBindService() {
        Log.d("xuestik2 ", "doUnBindService")
        if (isBound) {
            unbindService(playerServiceConnection)
            isBound = false
        }
    }

    /**
     * Handles only Back and Replace. Back finishes the activity, Replace switches tab by screen
     * key, and every other command is ignored.
     */
    private val navigator: Navigator = object : Navigator {
        override fun applyCommands(commands: Array<out Command>) {
            for (command in commands) {
                if (command is Back) {
                    finish()
                } else if (command is Replace) {
                    // FragmentScreen uses its key as screenKey, so the branches below compare
                    // plain tab keys such as "HomeParentTabFragment". Their creator lambdas are
                    // never called.
                    val screenKey = command.screen.screenKey

                    when (screenKey) {
                        FragmentScreen("HomeParentTabFragment") {
                            HomeParentFragment.newInstance()
                        }.screenKey -> {
                            // Uses the activity's lazy tab instance, not the screen's creator, so
                            // each tab is built only once per activity instance.
                            changeTab(homeParentTabFragment as HomeParentFragment)
                        }

                        FragmentScreen("GeneralParentTabFragment") {
                            GeneralParentFragment()
                        }.screenKey -> {
                            changeTab(generalParentTabFragment as GeneralParentFragment)
                        }

                        FragmentScreen("SwipeNamesParentTabFragment") {
                            SwipeNamesParentFragment()
                        }.screenKey -> {
                            changeTab(this@MainActivity.swipeNamesParentTabFragment as SwipeNamesParentFragment)
                        }

                        FragmentScreen("LibraryNamesParentTabFragment") {
                            LibraryNamesParentFragment()
                        }.screenKey -> {
                            changeTab(libraryNamesParentTabFragment as LibraryNamesParentFragment)
                        }

                        FragmentScreen("PregnancyNotesParentTabFragment") {
                            PregnancyNotesParentFragment()
                        }.screenKey -> {
                            changeTab(pregnancyNotesParentTabFragment as PregnancyNotesParentFragment)
                        }

                        else -> {}
                    }
                }
            }
        }

        // Hides every other tab fragment in the activity's manager and shows or adds the chosen one
        // in one transaction.
        fun changeTab(fragment: TabNavigationFragment) {
            val transaction = supportFragmentManager.beginTransaction()

            val allFragments: List<Fragment> = supportFragmentManager.fragments

            // Every other TabNavigationFragment in the activity's manager is hidden and marked not
            // visible to the user.
            allFragments.filter { it != fragment && it is TabNavigationFragment }.forEach {
                transaction.hide(it)
                it.userVisibleHint = false
            }

            // Also stored in App.currentParentFragmentTag, which onCreate reads to reopen the same
            // tab when the activity is created again in the same process.
            currentTab = fragment.navigationKey
            App.currentParentFragmentTag = currentTab

            // A tab that was already added is shown and refreshed: home reloads attempts, names
            // and Content get the current subscription state, and the other tabs are only shown.
            if (fragment.isAdded) {
                transaction.show(fragment)
                when (currentTab) {
                    "HomeParentTabFragment" -> {
                        val parentFragment = (fragment as? HomeParentFragment)
                        val fragmentHome =
                            parentFragment?.childFragmentManager?.findFragmentByTag("HomeFragment") as? HomeFragment
                        fragmentHome?.presenter?.getAttempts()
                    }
                    "SwipeNamesParentTabFragment" -> {
                        (fragment as? SwipeNamesParentFragment)?.update(
                            this@MainActivity.isActiveSubscription,
                            isNeedUpdateNamesFromSettings,
                            isNewGender
                        )
                    }
                    "GeneralParentTabFragment" -> {
                        (fragment as? GeneralParentFragment)?.update(this@MainActivity.isActiveSubscription)
                    }
                }
            } else {
                // The tag is the tab's navigationKey, which every lookup by currentTab depends on.
                transaction.add(R.id.fragment_container_view, fragment, fragment.navigationKey)
            }

            fragment.userVisibleHint = true
            // commit is asynchronous, so lookups by tag made right after a tab switch may not find
            // the new fragment yet. openScreenInHome retries for this reason.
            transaction.commit()
        }
    }

    /**
     * Each tab is created on first access and reused for the rest of the activity's life.
     */
    private val homeParentTabFragment: Fragment by lazy {
        HomeParentFragment.newInstance()
    }

    private val generalParentTabFragment: Fragment by lazy {
        GeneralParentFragment()
    }

    private val swipeNamesParentTabFragment: Fragment by lazy {
        SwipeNamesParentFragment()
    }

    private val libraryNamesParentTabFragment: Fragment by lazy {
        LibraryNamesParentFragment()
    }

    private val pregnancyNotesParentTabFragment: Fragment by lazy {
        PregnancyNotesParentFragment()
    }

    /**
     * Tag of the tab shown now. onServiceConnected, doBindService and onBackPressed look up
     * fragments through it.
     */
    var currentTab = "HomeParentTabFragment"
    /**
     * Read from preferences at the end of onCreate and passed to tab refreshes in changeTab.
     */
    var isActiveSubscription = false
    /**
     * Setting selectedItemId runs the bottom bar listener, which sends router.replaceScreen. This
     * holds for every tab switch made through navView.
     */
    fun goToGeneralContentFragment() {
        binding.navView.selectedItemId = R.id.titleAffirmation
    }

    /**
     * Shows the fragment over the names pager of the names tab: the liked-names list
     * (FavoritesNamesFragment) is a child of NamesGeneralFragment, whose tab gives it its
     * component. The tab and its first screen come through their routers, so this waits for
     * them, up to 2 s.
     */
    fun openScreenInHome(fragment: Fragment, tries: Int = 20) {
        // Only the first call selects the tab. Retries only poll for the view. When tries reaches
        // 0 and the view is still missing, the fragment is dropped without being shown.
        if (tries == 20) binding.navView.selectedItemId = R.id.navigation_names
        val tab = supportFragmentManager.findFragmentByTag("SwipeNamesParentTabFragment")
        val names = tab?.childFragmentManager?.findFragmentByTag("NamesGeneralFragment") as? NamesGeneralFragment
        if (names?.view == null) {
            if (tries > 0) binding.root.postDelayed({ openScreenInHome(fragment, tries - 1) }, 100)
            return
        }
        // Added to NamesGeneralFragment's child manager with a back-stack entry, so Back removes
        // it.
        names.childFragmentManager.beginTransaction()
            .add(R.id.namesGeneralRoot, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun goToGeneralNamesFragment() {
        binding.navView.selectedItemId = R.id.navigation_names
    }

    /**
     * Switches the names pager to page 1. Does nothing if the names tab or its
     * NamesGeneralFragment is not present yet, which is why onCreate calls it after a delay.
     */
    fun goToLikesInGeneralNamesFromAstroInfo() {
        val fragment: Fragment? =
            supportFragmentManager.findFragmentByTag(
                "SwipeNamesParentTabFragment"
            )
        val firstFragment: Fragment? =
            fragment?.childFragmentManager?.findFragmentByTag(
                "NamesGeneralFragment"
            )
        val namesGenaralFragment: NamesGeneralFragment? = firstFragment as? NamesGeneralFragment
        namesGenaralFragment?.binding?.viewPager?.currentItem = 1
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Every result is first forwarded to the home tab's AttemptsEndedFragment when it is
        // present, before the sign-in code is checked.
        super.onActivityResult(requestCode, resultCode, data)
        val fragment: Fragment? =
            supportFragmentManager.findFragmentByTag(
                "HomeParentTabFragment"
            )
        val firstFragment: Fragment? =
            fragment?.childFragmentManager?.findFragmentByTag(
                "AttemptsEndedFragment"
            )
        firstFragment?.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Google sign-in result
            100 -> {
                // getResult throws ApiException when sign-in failed or was cancelled, which ends
                // in an error toast. An account without an email is ignored.
                val task =
                    GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account = task.getResult(ApiException::class.java)
                    if (account.email != null) {
                        account.email?.let { presenter.authGoogle(it, fromRewind) }
                    }
                } catch (apiException: ApiException) {
                    showToast(this.getString(R.string.error))
                }
            }
        }
    }

    /**
     * The current tab handles Back first. When it reports that nothing was consumed, the activity
     * finishes.
     */
    override fun onBackPressed() {
        Log.d("kekas", " MainActivity")
        val fragment =
            supportFragmentManager.findFragmentByTag(
                currentTab
            ) as TabNavigationFragment
        if (!fragment.onBackPressed()) {
            finish()
        }

        // This check runs after the tab has handled Back, whether or not finish was called.
        if (fragment.childFragmentManager.findFragmentByTag("AffirmationsFragment") != null) {
            val affirmationFragmentFollow =
                fragment.childFragmentManager.findFragmentByTag(
                    "AffirmationsFragment"
                ) as AffirmationsFragment

            affirmationFragmentFollow.presenter.run {
                if (affirmationFragmentFollow.fromIntro) {
                    // An AffirmationsFragment opened from the intro sends its router back to the
                    // general screen.
                    this.cicerone?.router?.backTo(Screens.generalScreen())
                }
            }
        }
    }

    /**
     * Order matters: views and the sign-in client come first, then the extras, then injection,
     * which must happen before the listener below uses router and before the tab choice reads
     * presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        intent?.extras?.let { bundle ->
            bundle.getBoolean("isFromInputDataDestiny", false)
            isAffirmation = bundle.getBoolean(AFFIRMATION)
            bundle.getBoolean("isOneOnBoarding", false)
            isShowSwipes = bundle.getBoolean("isShowSwipes", false)
            isShowHoroscopeNewInTab = bundle.getBoolean("isShowHoroscopeNewInTab", false)
            // Reads the same extras through the intent rather than through the bundle.
            isMotherHoroscope = intent.getBooleanExtra("isMotherHoroscope", true)
            bundle.getBoolean("isSurvey", false)
            isShowLikes = bundle.getBoolean("isShowLikes", false)
            screenFromPush = bundle.getString("screenFromPush")
            bundle.getString("dailyAffirmationText")
            bundle.getString("nameFromPush")
            // A missing or null chooseScreen falls back to "namesScreen".
            choosenScreen =
                bundle.getString("chooseScreen", "namesScreen") ?: "namesScreen"
        }

        App.component.inject(this)
        App.currentActivity = this
        // A null tint list lets the bottom bar icons keep their own colours.
        binding.navView.itemIconTintList = null
        // Returning true marks the item as selected. Each item maps to one tab key handled by the
        // navigator, and unknown ids return false.
        binding.navView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_names -> {
                    router.replaceScreen(FragmentScreen("SwipeNamesParentTabFragment") { swipeNamesParentTabFragment })
                    true
                }
                R.id.titleAffirmation -> {
                    router.replaceScreen(FragmentScreen("GeneralParentTabFragment") { generalParentTabFragment })
                    true
                }

                R.id.navigation_home -> {
                    router.replaceScreen(FragmentScreen("HomeParentTabFragment") { homeParentTabFragment })
                    true
                }

                R.id.navigation_pregnancy -> {
                    router.replaceScreen(FragmentScreen("PregnancyNotesParentTabFragment") { pregnancyNotesParentTabFragment })
                    true
                }

                R.id.navigation_names_library -> {
                    router.replaceScreen(FragmentScreen("LibraryNamesParentTabFragment") { libraryNamesParentTabFragment })
                    true
                }

                else -> false
            }
        }

        // Order of precedence: push screen, then the affirmation flag, swipe flag, horoscope flag
        // and likes flag, and last the restored tab or chooseScreen. A push value not listed below
        // selects no tab.
        if (screenFromPush != null) {
            when (screenFromPush) {
                "horoscope" -> binding.navView.selectedItemId = R.id.titleAffirmation
                "superstition" -> binding.navView.selectedItemId = R.id.titleAffirmation
                "affirmations" -> binding.navView.selectedItemId = R.id.titleAffirmation
                "matchesScreen" -> binding.navView.selectedItemId = R.id.navigation_names
                "main" -> binding.navView.selectedItemId = R.id.navigation_home
                "dailyAffirmation" -> binding.navView.selectedItemId = R.id.titleAffirmation
                "predictions" -> binding.navView.selectedItemId = R.id.titleAffirmation
            }
        } else {
            if (isAffirmation) {
                binding.navView.selectedItemId = R.id.titleAffirmation
            } else if (isShowSwipes) {
                // The swipe entry also tells the presenter to allow the name-of-the-day dialog and
                // opens the question chat dialog.
                binding.navView.selectedItemId = R.id.navigation_names
                isShowSwipes = false
                presenter.setShowOrNotDialogNameDay(true)
                QuestionAiChatDialog().apply {
                    dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    show(supportFragmentManager, "QuestionAiChatDialog.TAG")
                }
            } else {
                if (isShowHoroscopeNewInTab) {
                    binding.navView.selectedItemId = R.id.titleAffirmation
                } else {
                    if (isShowLikes) {
                        goToGeneralNamesFragment()
                        // The 200 ms delay gives the tab's transaction and pager time to appear
                        // before page 1 is selected.
                        Handler(Looper.getMainLooper()).postDelayed(
                            { goToLikesInGeneralNamesFromAstroInfo() },
                            200
                        )
                    } else {
                        // Null only until the first tab switch in this process, so a recreated
                        // activity reopens the last tab instead of following chooseScreen.
                        if (App.currentParentFragmentTag == null) {
                            // "namesScreen" opens the home tab. The three other known values open
                            // the names tab, and an unknown value selects no tab.
                            if (choosenScreen == "namesScreen") {
                                binding.navView.selectedItemId = R.id.navigation_home
                            } else if (choosenScreen == "musicsScreen") {
                                binding.navView.selectedItemId = R.id.navigation_names
                            } else if (choosenScreen == "fullIntroWithConnected") {
                                binding.navView.selectedItemId = R.id.navigation_names
                            } else if (choosenScreen == "onlyConnectedScreen") {
                                binding.navView.selectedItemId = R.id.navigation_names
                            }

                            //Диалоги

                            val dialogShowOrNotDialogNameDay =
                                presenter.sharedPreferences.context
                                    .getSharedPreferences("APP_PREFERENCES", MODE_PRIVATE)
                                    .getBoolean("isShowDialogNameDay", false)
                            // Shows the daily name dialog at most once per day by comparing the
                            // stored time with now. For example, day 31 of one month and day 1 of
                            // the next differ in month, so it shows. Days 10 and 12 of the same
                            // month show it, and the same day does not.
                            if (dialogShowOrNotDialogNameDay) {
                                val lastTimeMills =
                                    presenter.sharedPreferences.context
                                        .getSharedPreferences("APP_PREFERENCES", MODE_PRIVATE)
                                        .getLong("lastDayTimeInMillis", 0L)
                                val calendar = Calendar.getInstance()
                                calendar.timeInMillis = lastTimeMills
                                val lastDay = calendar.get(Calendar.DAY_OF_MONTH)
                                val lastMonth: Int = calendar.get(Calendar.MONTH)

                                val nowCalendar = Calendar.getInstance()
                                val nowDay = nowCalendar.get(Calendar.DAY_OF_MONTH)
                                val nowMonth: Int = nowCalendar.get(Calendar.MONTH)

                                if (lastMonth != nowMonth) {
                                    isShowDailyName = true
                                    DailyNameAchiveDialog().apply {
                                        onShowName = {
                                            dismiss()
                                            goToGeneralNamesFragment()
                                        }
                                        dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                                        show(supportFragmentManager, "DailyNameAchiveDialog.TAG")
                                    }
                                    // After showing, the presenter switches the dialog flag off
                                    // and isFirstDayOpenApp is cleared. lastDayTimeInMillis is not
                                    // written here.
                                    presenter.setShowOrNotDialogNameDay(false)
                                    presenter.sharedPreferences.context.getSharedPreferences(
                                        "APP_PREFERENCES",
                                        MODE_PRIVATE
                                    )
                                        .edit().putBoolean("isFirstDayOpenApp", false).apply()
                                } else {
                                    if (nowDay > lastDay) {
                                        isShowDailyName = true
                                        DailyNameAchiveDialog().apply {
                                            onShowName = {
                                                dismiss()
                                                goToGeneralNamesFragment()
                                            }
                                            dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                                            show(supportFragmentManager, "DailyNameAchiveDialog.TAG")
                                        }
                                        presenter.setShowOrNotDialogNameDay(false)
                                        presenter.sharedPreferences.context.getSharedPreferences(
                                            "APP_PREFERENCES",
                                            MODE_PRIVATE
                                        )
                                            .edit().putBoolean("isFirstDayOpenApp", false).apply()
                                    }
                                }
                            }
                        } else {
                            // Restores the last tab by its key. An unknown key selects no tab.
                            when (App.currentParentFragmentTag) {
                                "SwipeNamesParentTabFragment" -> {
                                    binding.navView.selectedItemId = R.id.navigation_names
                                }

                                "GeneralParentTabFragment" -> {
                                    binding.navView.selectedItemId = R.id.titleAffirmation

                                }

                                "LibraryNamesParentTabFragment" -> {
                                    binding.navView.selectedItemId = R.id.navigation_names_library

                                }


                                "PregnancyNotesParentTabFragment" -> {
                                    binding.navView.selectedItemId = R.id.navigation_pregnancy

                                }

                                "HomeParentTabFragment" -> {
                                    binding.navView.selectedItemId = R.id.navigation_home

                                }

                            }
                        }
                    }
                }
            }

        }
        showNavigationBottomBar()

        // The token is sent at most until one upload succeeds. Only a success sets the flag, so an
        // empty token or a failed call, whose error is ignored, leads to another try on the next
        // onCreate.
        if (!presenter.sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", MODE_PRIVATE).getBoolean(
                "fireBaseTokenIsRegistred",
                false
            )
        ) {
            val firebaseToken =
                presenter.sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", MODE_PRIVATE).getString(
                    "firebaseToken",
                    ""
                )
                    ?: ""
            if (firebaseToken.isNotEmpty()) {
                val authRepository = presenter.authUseCase!!.authRepository
                // The subscription lives in the presenter's compositeDisposable.
                presenter.compositeDisposable.add(
                    authRepository.api.updateFirebaseToken(FirebaseTokenRequest(firebaseToken))
                        .checkForError()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            presenter.sharedPreferences.context
                                .getSharedPreferences("APP_PREFERENCES", MODE_PRIVATE)
                                .edit().putBoolean("fireBaseTokenIsRegistred", true).apply()
                        }, {
                        })
                )
            }
        }
        // Read after the first tab has been chosen, so a tab already shown during onCreate was
        // refreshed with the previous value.
        this.isActiveSubscription = presenter.sharedPreferences.isActiveSubscriptionName()

        binding.newTabLayout.setOnClickListener {
            goToGeneralContentFragment()
        }
        presenter.getPregnancyDate()
    }

    /**
     * Both progress callbacks from the view interface do nothing here.
     */
    override fun showProgressBar() {}
    override fun hideProgressBar() {}

    fun hideNavigationBottomBar() {
        binding.navView.visibility = View.GONE
    }

    fun showNavigationBottomBar() {
        binding.navView.visibility = View.VISIBLE
    }


    /**
     * The slide variants only change visibility, exactly like hideNavigationBottomBar and
     * showNavigationBottomBar.
     */
    fun slideNavigationBarToInvisible() {
        binding.navView.visibility = View.GONE
    }

    fun slideNavigationBarToVisible() {
        binding.navView.visibility = View.VISIBLE
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The navigator is attached here rather than in onResume, so tab transactions run only
        // after the fragments' state has been restored.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        // Commands sent between here and the next onResumeFragments are held by Cicerone. The
        // match receiver also stops until onResume.
        navigatorHolder.removeNavigator()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        // Each call adds a new plugin to compositionPlugin. Both callbacks receive null as their
        // argument.
        val fragmentPlugin = RetryableDialogErrorPlugin(this)

        compositionPlugin.add(fragmentPlugin)
        fragmentPlugin.setOnIgnore {
            onIgnore.invoke(null)
        }
        fragmentPlugin.setOnRetry {
            onRetry.invoke(null)
        }
        fragmentPlugin.handleError(error)
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }


    /**
     * Runs only with an active subscription, read fresh from preferences. The cast to
     * NamesGeneralFragment throws if the names tab has no such child yet.
     */
    override fun rewindName() {
        val isActiveSubscription = presenter.sharedPreferences.isActiveSubscriptionName()
        val swipeNamesParentFragment = swipeNamesParentTabFragment as SwipeNamesParentFragment
        if (isActiveSubscription) {
            val namesGeneralFragment = swipeNamesParentFragment.childFragmentManager
                .findFragmentByTag("NamesGeneralFragment") as NamesGeneralFragment
            val adapter = namesGeneralFragment.binding.viewPager.adapter as NamesGeneralPagerAdapter
            adapter.namesFragment?.rewind()
        }
    }

    // The Content tab's GeneralFragment acts on a push target (GeneralFragmentTask 0) and on the
    // horoscope hint (GeneralFragmentTask 1) once its view exists.
    fun showDialogScreenFromPush() {
        generalFragment()?.let { GeneralFragmentTask(it, 0).run() }
    }

    fun showHoroscopeCardToolTip() {
        generalFragment()?.let { GeneralFragmentTask(it, 1).run() }
    }

    /**
     * Returns null when the Content tab or its GeneralFragment has not been added, and then both
     * callers do nothing.
     */
    private fun generalFragment() =
        supportFragmentManager.findFragmentByTag("GeneralParentTabFragment")
            ?.childFragmentManager?.findFragmentByTag("GeneralFragment") as? GeneralFragment

    /**
     * The achievement popup gets the request text and the group count.
     */
    fun showAchievementPopup(groupCount: Int, request: String) {
        PopUpAchievement(request, groupCount).apply {
            dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
            show(supportFragmentManager, "PopUpAchievement.TAG")
        }
    }

    override fun hideAuthDialog() {
        dialog?.dismiss()
    }

    /**
     * Skips the dialog for a user already signed in with Google and refreshes the swipe names
     * instead. onAuth starts the sign-in intent with code 100, handled in onActivityResult.
     * onVkAuth only hides the dialog.
     */
    fun showGoogleAuthDialog() {
        fromRewind = false
        if (!isEnterAccountGoogle) {
            dialog = GoogleAuthDialog()
            dialog?.onAuth = {
                startActivityForResult(mGoogleSignInClient.signInIntent, 100)
            }
            dialog?.onVkAuth = { _, _ ->
                hideAuthDialog()
            }
            dialog?.dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
            dialog?.show(supportFragmentManager, "GoogleAuthDialog.TAG")
        } else {
            updateSwipeNames()
        }
    }

    override fun showRatingDialog() {
        // Users whose country is "ru" see the social network dialog, and everyone else sees the
        // rating dialog.
        if (getUserCountry(this) == "ru") {
            SocialNetworkDialog().apply {
                onClose = {
                    dismiss()
                }
                dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                show(supportFragmentManager, "SocialNetworkDialog.TAG")
            }
        } else {
            ratingDialog = RatingDialog()
            ratingDialog?.onApplyPromoClick = {
                ratingDialog?.dismiss()
            }
            // showNow runs the transaction at once, which is why ratingDialog.dialog is read after
            // it rather than before.
            ratingDialog?.showNow(this.supportFragmentManager, "RATING_DIALOG")
            ratingDialog?.dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        }
    }

    /**
     * Reads the subscription state from preferences instead of the isActiveSubscription field.
     */
    override fun updateSwipeNames() {
        val isActiveSubscription = presenter.sharedPreferences.isActiveSubscriptionName()
        (swipeNamesParentTabFragment as SwipeNamesParentFragment)
            .update(
                isActiveSubscription,
                isNeedUpdateNamesFromSettings,
                isNewGender
            )
    }

    override fun onStart() {
        super.onStart()
        // Refreshed on every start, so a sign-in completed elsewhere is seen by the next
        // showGoogleAuthDialog call.
        val account = GoogleSignIn.getLastSignedInAccount(this)
        isEnterAccountGoogle = account != null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister call in onPause.
        val intentFilter = IntentFilter("action_from_firebase")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(notificationReceiver, intentFilter)
    }

    override fun onDestroy() {
        Log.d("fragmenttest", "onDestroy")
        // Unbinds before super.onDestroy so the service connection does not outlive the activity.
        doUnBindService()
        super.onDestroy()
    }

    companion object {
        /**
         * Extra key the launch intent uses to open the Content tab.
         */
        const val AFFIRMATION = "isAffirmation"
    }
}
