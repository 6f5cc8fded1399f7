/*
 * Runs the names swipe screen. onViewCreated builds CardStackAdapter with callbacks for buying,
 * sharing, speech recording, quests and navigation, then attaches it to the manager. It asks the
 * presenter for names and connects a BillingClient for the one weekly subscription offered on the
 * limit card. The presenter fills the stack through paginate and updateNamesStart and calls
 * showCardWithLimit when the swipe limit is reached. Swipes go back to the presenter through
 * likeGeneralName, and the next page is requested near the end of the stack. Several buttons
 * delegate to NamesFragmentFunction and NamesFragmentRunnable with a numeric code, and purchase
 * updates go to NamesFragmentBillingCallbacks.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.play.core.review.ReviewManager
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Family
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.domain.Music
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.databinding.FragmentNamesBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.databinding.QuestMusicItemBinding
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.google.gson.Gson
import com.jalvaren.baby_scope.data.name_general.questArray
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralFragment
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.SwipeableMethod
import io.reactivex.disposables.Disposable
import moxy.ktx.moxyPresenter
import okhttp3.ResponseBody
import java.io.File

/**
 * The names swipe screen: a stack of name cards from the presenter, swiped (or liked, skipped and
 * rewound by the buttons) through CardStackLayoutManager, whose callbacks reach this fragment.
 */
class NamesFragment : BaseMvpFragment<NamesView, NamesPresenter, FragmentNamesBinding>(R.layout.fragment_names),
    NamesView, CardStackListener, OnButtonVisibilityChangeListener {

    /**
     * Moxy runs this factory only when it needs a new presenter. component!! throws if the
     * fragment had no context when the component was first read.
     */
    override val presenter: NamesPresenter by moxyPresenter {
        component!!.namesPresenter
    }

    /**
     * lazy caches the first result, so a null from a read without context stays null. The cast
     * requires the grandparent fragment to be a TabNavigationFragment and throws otherwise.
     */
    val component by lazy {
        if (context != null) {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment?.parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        } else {
            null
        }
    }

    lateinit var binding: FragmentNamesBinding
    /**
     * Returns null before binding is assigned, so the base class can ask for the progress bar
     * early without a crash.
     */
    override val progressBarBinding: ProgressBarBinding?
        get() = if (this::binding.isInitialized) binding.progressBar else null

    lateinit var manager: CardStackLayoutManager
    lateinit var adapter: CardStackAdapter

    /**
     * This is the request code startRecording passes to requestPermissions.
     */
    val REQUEST_RECORD_AUDIO_PERMISSION = 200
    lateinit var speechRecognizer: SpeechRecognizer
    var mediaPlayer: MediaPlayer? = null
    var file: File? = null
    var time: Long? = null
    var reviewManager: ReviewManager? = null
    var billingClientSubscription: BillingClient? = null
    private var skuDetails: SkuDetails? = null
    var currentToken: String? = null
    /**
     * Set to true by collect and setIsGetFiveSwipe, and no code in this class sets it back.
     */
    var isGetFiveSwipe = false
    /**
     * Set to true by showCardWithLimit, and no code in this class clears it.
     */
    var isNeedRemoveCardWithLimit = false

    var isVisibleFullProfile = false
    var imageViewAffirmation: ImageView? = null
    var titleQuestionTv: TextView? = null

    var player: ExoPlayer? = null
    var questMusicItemBinding: QuestMusicItemBinding? = null
    lateinit var music: Music
    val listenerMusic = object : Player.Listener {}
    var timer: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YandexMetrica.reportEvent("openScreenEvent:  NamesFragment")
        binding = FragmentNamesBinding.bind(view)
        // The list starts empty and fills through paginate or updateNamesStart. onClickItem
        // ignores all eleven of its arguments.
        adapter = CardStackAdapter(
            names = ArrayList(),
            onClick = { priceCode -> buySubscription(priceCode) },
            onClickItem = { _, _, _, _, _, _, _, _, _, _, _ -> },
            onShareClick = { NamesFragmentFunction(this, 4).invoke(it) },
            onClickGetAstroName = { goToAstroName() },
            onClickGoToContent = { goToGeneralContentFragment() },
            charsBaby = presenter.sharedPreferences.charsBaby,
            listener = this,
            onStartRecordingClicked = { startRecording() },
            onStartListeningClicked = { _, _ -> startListening() },
            onStopRecordingClicked = { if (this::speechRecognizer.isInitialized) speechRecognizer.stopListening() },
            onCollectClicked = { collect() },
            onStopListeningClicked = { if (this::speechRecognizer.isInitialized) speechRecognizer.stopListening() },
            onCloseButtonClicked = { closeCardQuest() },
            askForReview = { NamesFragmentFunction(this, 2).invoke(it.toInt()) },
            likeInFullCardClicked = { NamesFragmentFunction(this, 3).invoke(it) },
            onSecretNameBtnClicked = { goToAstroName() }
        )
        // This fragment is the CardStackListener, so swipe, rewind and appear events come back to
        // the methods at the end of the class.
        manager = CardStackLayoutManager(activity, this)
        // A card counts as swiped once dragged past 0.3 of the threshold distance, and HORIZONTAL
        // allows only left and right swipes.
        manager.setSwipeThreshold(0.3f)
        manager.setDirections(Direction.HORIZONTAL)
        binding.cardStackView.layoutManager = manager
        binding.cardStackView.adapter = adapter
        binding.likeButton.setOnClickListener { NamesFragmentFunction(this, 8).invoke(null) }
        binding.skipButton.setOnClickListener { NamesFragmentFunction(this, 6).invoke(null) }
        binding.rewindButton.setOnClickListener { NamesFragmentFunction(this, 7).invoke(null) }
        binding.playBtn.setOnClickListener { NamesFragmentFunction(this, 0).invoke(null) }
        binding.fullProfileBtn.setOnClickListener { hideFullProfile() }
        // The first page is requested before billing is connected, and the two proceed
        // independently.
        presenter.getNames()

        // The limit card offers the names subscription: its price goes on the card, its buy
        // button launches the purchase, and NamesFragmentBillingCallbacks takes the result.
        billingClientSubscription = BillingClient.newBuilder(requireContext()).enablePendingPurchases()
            .setListener(NamesFragmentBillingCallbacks(this)).build()
        billingClientSubscription?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) getProductDetail()
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun getProductDetail() {
        // Only one subscription id is queried.
        val skuParams = SkuDetailsParams.newBuilder().setSkusList(listOf("week_without_free_subscribe")).setType(BillingClient.SkuType.SUBS).build()
        billingClientSubscription?.querySkuDetailsAsync(skuParams) { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty() && view != null) {
                // Only the first returned SkuDetails is kept. Its price is stored as the
                // presenter's chosenPrice and its SKU as the adapter's priceCode.
                skuDetails = mutableList[0]
                presenter.chosenPrice = Gson().fromJson(mutableList[0].originalJson, ProductDetail::class.java)
                adapter.priceCode = mutableList[0].sku
                adapter.textPayDescription = "${getString(R.string.pay_subscribe)} ${mutableList[0].price}"
                // A limit card already shown reads them again.
                adapter.names.indexOfFirst { it.id == 100500 }.takeIf { it >= 0 }?.let { adapter.notifyItemChanged(it) }
            }
        }
    }

    private fun buySubscription(priceCode: String) {
        YandexMetrica.reportEvent("NamesFragment: click buySubscriptionBtn $priceCode")
        // The flow starts only when the card's price code matches the stored SKU. Before the query
        // finishes, skuDetails is null and a tap does nothing.
        skuDetails?.takeIf { it.sku == priceCode }?.let {
            billingClientSubscription?.launchBillingFlow(requireActivity(), BillingFlowParams.newBuilder().setSkuDetails(it).build())
        }
    }

    private fun goToAstroName() {
        presenter.apply {
            // Without a baby, the user goes to input with the "astroNamesBtn" source; otherwise to attempts.
            val family = family
            // Only a missing baby together with a known family opens input. Example: baby null and
            // family null falls through to goToAttempts.
            if (baby == null && family != null) {
                viewState.goToInputActivityNew("astroNamesBtn", family)
            } else {
                goToAttempts()
            }
        }
    }

    private fun startRecording() {
        // Without the permission, this call only asks for it and does not start listening.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO_PERMISSION)
        } else {
            startListening()
        }
    }

    private fun collect() {
        isGetFiveSwipe = true
        NamesFragmentFunction(this, 8).invoke(null)
    }

    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {
        (activity as MainActivity).showError(e, action, ok)
    }

    fun startListening() {
        // If recognition is unavailable, the call does nothing.
        if (SpeechRecognizer.isRecognitionAvailable(requireContext())) {
            // The previous recognizer is destroyed before a new one replaces it, so only one is
            // alive at a time.
            if (this::speechRecognizer.isInitialized) speechRecognizer.destroy()
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
            speechRecognizer.startListening(Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH))
        }
    }

    override fun onDestroyView() {
        // The recognizer and the media player are released with the view.
        if (this::speechRecognizer.isInitialized) speechRecognizer.destroy()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroyView()
    }

    // NamesView

    override fun paginate(items: ArrayList<NameGeneralDto>) {
        // New items are appended after the current ones. Example: with 10 names and 5 new,
        // positions 10 to 14 are reported as inserted.
        val start = adapter.names.size
        adapter.names.addAll(items)
        adapter.notifyItemRangeInserted(start, items.size)
    }

    override fun updateNamesStart(newNamesList: ArrayList<NameGeneralDto>) {
        // The list is replaced and topPosition reset to 0, so the stack starts again from its
        // first card.
        adapter.names = newNamesList
        manager.topPosition = 0
        adapter.notifyDataSetChanged()
    }

    override fun goToInputActivityNew(name: String, family: Family) {
        val inputIntent = Intent(requireContext(), InputDataNewActivity::class.java)
        inputIntent.putExtra("fromBtn", name)
        inputIntent.putExtra("jsonFamily", Gson().toJson(family))
        startActivity(inputIntent)
    }

    override fun showCardWithLimit() {
        // Copies the first name, or the first quest if the list is empty, keeping every field
        // except id, which becomes 100500.
        val limit = (adapter.names.firstOrNull() ?: questArray[0]).copy(id = 100500)
        // The id check ensures a second limit card is never inserted.
        if (adapter.names.none { it.id == limit.id }) {
            // The card goes in at the top position, capped at the list size. Example: topPosition
            // 7 with 5 names puts it at index 5, the end.
            adapter.names.add(manager.topPosition.coerceAtMost(adapter.names.size), limit)
            adapter.notifyDataSetChanged()
        }
        isNeedRemoveCardWithLimit = true
        hideBottomNamesButtons()
    }

    override fun rewind() {
        hideFullProfile()
        binding.cardStackView.rewind()
    }

    override fun showPopUpAchievement() {
        (activity as MainActivity).showAchievementPopup(
            R.drawable.img_achievement_1_5,
            "Дай пять"
        )
    }

    override fun closeKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // requireView throws if the view is already gone.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    override fun closeQuest() {
        closeCardQuest()
    }

    override fun playSpeech(body: ResponseBody) {
        mediaPlayer?.release()
        // The file name is fixed in the cache directory, so each reply overwrites the last. The
        // old player is released first.
        val speech = File(requireContext().cacheDir, "speech.mp3")
        speech.writeBytes(body.bytes())
        // prepareAsync with start in onPrepared lets playback begin without blocking on
        // preparation.
        mediaPlayer = MediaPlayer().apply {
            setDataSource(requireContext(), Uri.fromFile(speech))
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }

    override fun playSpeechAffirmation(body: ResponseBody) {
        playSpeech(body)
        // The completion listener is set on the player that playSpeech just created, while it is
        // still preparing.
        mediaPlayer?.setOnCompletionListener(NamesFragmentMediaCompletionListener(this))
    }

    override fun showAttemptsLeft(count: Int) {
        // The count is only stored, and the adapter is not notified here.
        adapter.attemptsCount = count
    }

    override fun updateFavNames() {
        (parentFragment as? NamesGeneralFragment)?.updateMatches()
    }

    override fun startConfirmSPay(data: String) {}

    override fun start3DSecure(data: String) {}

    override fun startConfirmSBP(data: String) {}

    override fun puySuccessBilling() {
        NamesFragmentRunnable(this, 1).run()
    }

    override fun showToastSuccessPayment() {
        Toast.makeText(requireContext(), R.string.names_payment_success, Toast.LENGTH_SHORT).show()
    }

    override fun puySuccessSubscription() {
        NamesFragmentRunnable(this, 2).run()
    }

    override fun updatePrices(list: List<Any?>?) {}

    fun showToastSuccessReview() {
        Toast.makeText(requireContext(), R.string.names_review_thanks, Toast.LENGTH_SHORT).show()
    }

    fun dispatchPlayMarket() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
    }

    fun hideFullProfile() {
        // When the full profile is not shown, this returns at once, so onCardDisappeared and
        // rewind can call it on every card.
        if (!isVisibleFullProfile) return
        showOrHideFullProfileBtn(false)
        // The adapter's bind draws the short card again.
        adapter.notifyItemChanged(manager.topPosition)
    }

    fun showBottomNamesButtons() {
        binding.likeButton.visibility = View.VISIBLE
        binding.skipButton.visibility = View.VISIBLE
        binding.rewindButton.visibility = View.VISIBLE
        binding.playBtn.visibility = View.VISIBLE
    }

    // OnButtonVisibilityChangeListener

    override fun onUniverseCollectButtonClicked(name: String) {
        collect()
    }

    override fun setIsGetFiveSwipe() {
        isGetFiveSwipe = true
    }

    override fun setSwipeCardsEnabledOrDisabled(enabled: Boolean) {
        // SwipeableMethod.None blocks both drag swipes and automatic swipes.
        manager.setSwipeableMethod(if (enabled) SwipeableMethod.AutomaticAndManual else SwipeableMethod.None)
    }

    override fun showOrHideFullProfileBtn(toShow: Boolean) {
        isVisibleFullProfile = toShow
        binding.fullProfileBtn.visibility = if (toShow) View.VISIBLE else View.GONE
    }

    override fun hideBottomNamesButtons() {
        binding.likeButton.visibility = View.GONE
        binding.skipButton.visibility = View.GONE
        binding.rewindButton.visibility = View.GONE
        binding.playBtn.visibility = View.GONE
    }

    override fun skipSixQuest() {
        NamesFragmentFunction(this, 6).invoke(null)
    }

    override fun goToGeneralContentFragment() {
        (activity as? MainActivity)?.goToGeneralContentFragment()
    }

    override fun setBackgroundRootLayout(id: Int) {
        binding.root.setBackgroundResource(id)
    }

    override fun initPlayerFromCard(questMusicItemBinding: QuestMusicItemBinding) {
        this.questMusicItemBinding = questMusicItemBinding
    }

    override fun closeCardQuest() {
        // With no current item, nothing is marked or skipped.
        val item = adapter.getCurrentItem(manager.topPosition) ?: return
        // Only items with a negative id are reported to markQuestAsCompleted. Every item is then
        // passed on with code 6.
        if (item.id < 0) {
            presenter.markQuestAsCompleted(item.id)
        }
        NamesFragmentFunction(this, 6).invoke(null)
    }

    // CardStackListener

    override fun onCardDragging(direction: Direction, ratio: Float) {}

    override fun onCardSwiped(direction: Direction) {
        // The manager has already advanced topPosition when this fires, so the swiped card sits
        // one position back. Example: topPosition 4 means card 3.
        val item = adapter.names.getOrNull(manager.topPosition - 1) ?: return
        file = null
        // The limit card and negative-id items are not sent as likes. The id is passed twice.
        if (item.id != 100500 && item.id >= 0) {
            presenter.likeGeneralName(item.id, direction, item.id)
        }
        // The equality holds only when exactly five cards remain. Example: with 20 items, the
        // request fires on reaching topPosition 15, and a rewind followed by another swipe at that
        // spot requests again.
        if (manager.topPosition == adapter.itemCount - 5) {
            presenter.getNames()
        }
    }

    override fun onCardRewound() {
        file = null
    }

    override fun onCardCanceled() {}

    override fun onCardAppeared(view: View, position: Int) {
        // Hides the buttons while the limit card is on top and shows them for any other card.
        if (adapter.names.getOrNull(position)?.id == 100500) hideBottomNamesButtons() else showBottomNamesButtons()
    }

    override fun onCardDisappeared(view: View, position: Int) {
        // Any card leaving the top collapses an open full profile.
        hideFullProfile()
    }
}
