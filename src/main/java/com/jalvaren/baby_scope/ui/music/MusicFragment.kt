/*
 * Shows a player screen for one track out of a list of music items, both read as JSON from the
 * fragment arguments. While the screen is open it hides the host activity's bottom bar. It asks
 * the activity to bind its playback service with the list, and it tints the player controls by the
 * track's type. About two seconds after the service is bound, it asks the presenter's achievement
 * use case to check the sound achievement, and any earned achievement comes back through
 * showPopUpAchievement. listenerMusic reads the `player` field and refreshes the title,
 * description and artwork whenever the player moves to a track at a different index.
 */
package com.jalvaren.baby_scope.ui.music

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.AchievementCode
import com.jalvaren.baby_scope.data.domain.Music
import com.jalvaren.baby_scope.data.domain.TypeMusic
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.DialogMusicBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica

import io.reactivex.disposables.Disposable

import moxy.ktx.moxyPresenter

@Suppress("DEPRECATION", "NAME_SHADOWING")
class MusicFragment : BaseMvpFragment<MusicView, MusicPresenter, DialogMusicBinding>(R.layout.dialog_music),
    MusicView {

    /**
     * Assigned in onCreateView, so reading it before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogMusicBinding
    /**
     * Starts at 0, so a track-change callback that reports index 0 does not refresh the labels;
     * only a different index does.
     */
    private var currentIndexMusic = 0
    var indexMusic = 0
    private var time: Long = 0
    lateinit var music: Music
    var timer: Disposable? = null
    var player: ExoPlayer? = null
    var musics: ArrayList<Music> = arrayListOf()
    /**
     * Moxy builds the presenter from the component, and `!!` throws if the component is null
     * because the fragment had no context at that moment.
     */
    override val presenter: MusicPresenter by moxyPresenter { component!!.musicPresenter }
    /**
     * Built lazily on first access and needs the parent fragment to be a TabNavigationFragment,
     * otherwise the cast throws ClassCastException.
     */
    private val component: ContentComponent? by lazy {
        if (context != null) {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        } else {
            null
        }
    }

    companion object {
        private val gson = Gson()
    }

    /**
     * No progress bar binding is given to the base class.
     */
    override val progressBarBinding: ProgressBarBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? MainActivity)?.hideNavigationBottomBar()
        // The TypeToken keeps the generic element type, so Gson builds an ArrayList<Music> rather
        // than a list of maps; requireArguments throws if no bundle was set.
        musics = Gson().fromJson(
            requireArguments().getString("musics"),
            object : TypeToken<ArrayList<Music>>() {}.type
        )
        music = Gson().fromJson(requireArguments().getString("music"), Music::class.java)
        // getInt returns 0 when the key is absent.
        indexMusic = requireArguments().getInt("index_music")
        // The binding is stored before the root is returned, so onViewCreated can use it.
        return DialogMusicBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        (activity as? MainActivity)?.showNavigationBottomBar()
        super.onDestroyView()
        // Stops the timer subscription when the view goes away; the safe call skips it when no
        // timer was set.
        timer?.dispose()
        YandexMetrica.reportEvent("MusicDialogFragment: закрыл экран на $time")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YandexMetrica.reportEvent("MusicDialogFragment: открыт экран ${music.name}")
        binding.tbInfoBackBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("tbInfoBackBtn click:  MusicDialogFragment")
            activity?.onBackPressed()
        }
        // On API 33 and above, the service is bound and the achievement checked only when
        // notification permission is granted, either already or through the permission callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives in requestPermissionLauncher, which binds the service only if
                // permission is granted.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                (activity as? MainActivity)?.doBindService(musics)
                checkAchievement()
            }
        }else{
            (activity as? MainActivity)?.doBindService(musics)
            checkAchievement()
        }

        // Any type other than BABY_INSIDE or WHITE_NOISE falls through to the default tint.
        val hexColor = when (music.typeMusic) {
            TypeMusic.BABY_INSIDE -> {
                "#F5C4C4"
            }
            TypeMusic.WHITE_NOISE -> {
                "#E2C7D8"
            }
            else -> {
                "#A2D4B4"
            }
        }
        val colorStateList =
            ColorStateList.valueOf(Color.parseColor(hexColor))
        // These views come from the player's control layout, and findViewById returns null if an
        // id is missing, which makes the assignment throw.
        binding.playerView.findViewById<CardView>(R.id.exoplayerLl)
            .backgroundTintList = colorStateList
        binding.playerView.findViewById<ImageView>(R.id.exoArtwork).backgroundTintList =
            colorStateList
    }

    /**
     * Does nothing when the host is not a MainActivity.
     */
    override fun showPopUpAchievement() {
        (activity as? MainActivity)?.showAchievementPopup(R.drawable.ic_achievement_sound, "Музыкальная пауза")
    }

    /**
     * Errors from the presenter are ignored on this screen.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
    }

    private fun checkAchievement() {
        // Runs the check on the main thread 2000 ms after the call, through the presenter's public
        // achievementUseCase.
        Handler(Looper.getMainLooper()).postDelayed({ presenter.achievementUseCase.checkAchievement(
            arrayOf(AchievementCode.SOUND_POPUP)
        )
        }, 2000)
    }
    /**
     * Registered during field initialization because the Activity Result API requires registration
     * before the fragment is started; if permission is denied, nothing is bound or checked.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                (activity as? MainActivity)?.doBindService(musics)
                checkAchievement()
            }
        }

    // Updates the title, description and artwork when the player moves to another track
    val listenerMusic = object : Player.Listener {
        override fun onTracksChanged(tracks: Tracks) {
            YandexMetrica.reportEvent("MusicDialogFragment: переход на следующий трек ${player?.currentMediaItemIndex}")
            if (musics.isNotEmpty()) {
                if (currentIndexMusic != player?.currentMediaItemIndex) {
                    // The player's item index is used directly as an index into musics, so the
                    // playlist must have the same order as the list; an index out of range throws.
                    val music = musics[player!!.currentMediaItemIndex]
                    binding.playerView.findViewById<TextView>(R.id.exoTitle).text = music.name
                    binding.playerView.findViewById<TextView>(R.id.exoTitle).text = music.name
                    binding.playerView.findViewById<TextView>(R.id.exoDescription).text = music.description
                    try {
                        Glide.with(requireContext())
                            .load(musics[player!!.currentMediaItemIndex].imageUrl)
                            .dontTransform()
                            .into(binding.playerView.findViewById<ImageView>(R.id.exoArtwork))
                    } catch (e: Exception) {
                        // requireContext() throws once the fragment is detached
                    }
                }
                // Remembered after every callback so the next change is compared with the track
                // now playing.
                currentIndexMusic = player!!.currentMediaItemIndex
            } else {
                // With an empty list, only an analytics event is sent and the views stay
                // unchanged.
                YandexMetrica.reportEvent("NamesFragment: Список musics пуст, невозможно продолжить")
            }
        }
    }
}
