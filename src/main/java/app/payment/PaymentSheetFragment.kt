/*
 * Runs a payment confirmation sheet. It builds and checks its layout into a CardSheetBinding,
 * keeps the sheet's views in step with the view model's flows, and turns button taps into
 * view-model actions and calls on the host RedirectActivity. The selected card comes from
 * listOfCards indexed by selectedIndexFlow, and it feeds both the shown card number and logo and
 * the card passed to confirmPayment. The clientData, merchantData and configValue collectors read
 * factory, so injectDependencies must assign it before any of those flows emits.
 */
package app.payment

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.response.PaymentToolInfo
import spay.sdk.view.BnplButtonCompositeView
import spay.sdk.view.CardLogoCompositeView
import spay.sdk.view.MerchantLogoCompositeView
import spay.sdk.view.SPayButton

class PaymentSheetFragment : BaseFragment<BnplViewModel, CardSheetBinding>() {

    /**
     * Image loader passed to overlayImage and setSeller. Because it is lateinit, reading it before
     * injectDependencies assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var factory: ImageLoaderHelper

    override fun bindClickListeners() {
        binding.payButton.setOnClickListener {
            // The pair's first value says whether permissions are granted. Its second value holds
            // the items that get joined into the tracking event below.
            val permissionsGranted = SPayButton.checkPermissions(requireContext())
            if (permissionsGranted.first) {
                viewModel.performAction(NetworkErrorType.PERMISSIONS_GRANTED)
            } else {
                val params = linkedMapOf<EventParameter, String>()
                // Folds every reported item into one comma-separated value under
                // USER_DID_NOT_ALLOWED. For example, items A then B give "A", then "A, B"; the
                // elvis sets the first one.
                SPayButton.checkPermissions(requireContext()).second.forEach { param ->
                    params[EventParameter.USER_DID_NOT_ALLOWED] =
                        params[EventParameter.USER_DID_NOT_ALLOWED]?.let { "$it, $param" } ?: param
                }
                // The listener does not return here, so the confirmation steps below still run
                // after this event is tracked.
                viewModel.eventTracker.track(NetworkErrorType.PERMISSIONS_NOT_GRANTED, params)
            }
            // Throws ClassCastException if the host activity is not a RedirectActivity.
            val activity = requireActivity() as RedirectActivity
            // Confirmation only happens when an index is selected. With a null index, the action
            // and onCompleted below still run.
            viewModel.selectedIndexFlow.value?.let {
                val selectedCard: PaymentToolInfo? =
                    viewModel.listOfCards.value?.paymentToolInfo?.get(it)
                // BNPL is used only when all four handler flags are true. If any one is false, the
                // card is confirmed as a regular payment.
                val isBnplMode =
                    viewModel.bnplHandler.isBnplEnabled && viewModel.bnplHandler.isAvailable && viewModel.bnplHandler.isConfirmed && viewModel.bnplHandler.isReady
                activity.confirmPayment(
                    paymentToolInfo = selectedCard,
                    isBnpl = isBnplMode
                )
                viewModel.selectedIndex.value = null
            }
            // Unlike isBnplMode, this choice depends only on isBnplEnabled.
            val action = if (viewModel.bnplHandler.isBnplEnabled) {
                NetworkErrorType.PAY_WITH_BNPL_CONFIRMED_BY_USER
            } else {
                NetworkErrorType.PAY_CONFIRMED_BY_USER
            }
            viewModel.performAction(action)
            // onCompleted is nullable, so this is skipped when no callback is set.
            viewModel.onCompleted?.invoke()
        }
        // Order on close: onCompleted, then the MANUALLY_CLOSED action, then onDismissed, and
        // finally the redirect activity is finished.
        binding.closeButton.setOnClickListener {
            viewModel.onCompleted?.invoke()
            viewModel.performAction(NetworkErrorType.MANUALLY_CLOSED)
            viewModel.onDismissed?.invoke()
            (requireActivity() as RedirectActivity).finishRedirect()
        }
        binding.bnplInfoButton.setOnClickListener {
            // Each tap creates a fresh PaymentFragment for the helper to show under the fixed tag.
            val paymentFragment = PaymentFragment()
            BottomSheetHelper.showSingleBottomSheet(
                dialog = paymentFragment,
                fragmentManager = (requireActivity() as RedirectActivity).supportFragmentManager,
                tag = "BNPL_BOTTOM_SHEET_FRAGMENT"
            )
        }
    }

    override fun injectDependencies() {
        // When paymentSubComponent is null, neither viewModelFactory nor factory is assigned. A
        // component of another type makes the casts throw.
        SPayButton.paymentSubComponent?.let {
            viewModelFactory = (it as AppComponentImpl).bannerModelProvider.get()
            factory = (it as AppComponentImpl).parent.provideImageLoader()
        }
    }

    override fun observeState() {
        val context = requireContext()
        // Each flow is collected in its own coroutine in the fragment's lifecycleScope. They
        // update views independently and are cancelled when that lifecycle is destroyed.
        lifecycleScope.launch {
            // filterNotNull drops null emissions, so the views keep their last values instead of
            // being cleared.
            viewModel.cardData.filterNotNull().collect { cardData ->
                cardData.let {
                    binding.tvCardNumber.text = it.number
                    binding.cardLogo.setCardLogo(it.bankName?.name)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.clientData.filterNotNull().collect { clientData ->
                clientData.let {
                    binding.contextLogo.contextCardLogo.overlayImage(it.bannerLogo,factory,context)
                    binding.contextLogo.contextCardLogo.isVisible = true
                    binding.contextLogo.contextTitle.text = it.bannerText
                    binding.contextLogo.contextSubtitle.text = it.bannerSubText
                    // The listener is replaced on every emission and captures that emission's
                    // link. The combine below also sets this view's listener, so whichever runs
                    // last decides which URL opens.
                    binding.contextLogo.contextCardCts.setOnClickListener { _ ->
                        (requireActivity() as RedirectActivity).openBrowser(it.clientData?.linkUrl)
                    }
                }
            }
        }

        lifecycleScope.launch {
            // This flow is collected without filterNotNull, so every emission is applied.
            viewModel.multiCardEnabled.collect { moreCardsEnabled ->
                binding.contextLogo.contextCardMore.isVisible = moreCardsEnabled.contextClickable
                // The flag is inverted here: a true tvCardNumber hides the number, while the other
                // flags show their views when true.
                binding.tvCardNumber.isVisible = !moreCardsEnabled.tvCardNumber
                binding.editButton.isVisible = moreCardsEnabled.editButton
                binding.cardLogo.isVisible = moreCardsEnabled.cardLogo
                // The navigation listener is set again on each emission, replacing the previous
                // one.
                binding.contextLogo.contextCardMore.setOnClickListener {
                    binding.root.apply {
                        findNavController().navigate(R.id.action_card_sheet_dest_to_more_cards_dest)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.merchantData.filterNotNull().collect { merchantData ->
                merchantData.let {
                    binding.merchantLogo.overlayImage(it.merchantLogo,factory,context)
                }
            }
        }
        lifecycleScope.launch {
            // The emitted value is used directly as the clickable state of the more-cards view.
            viewModel.cardCountType.filterNotNull().collect { count ->
                count.let { binding.contextLogo.contextCardMore.isClickable = it }
            }
        }
        lifecycleScope.launch {
            viewModel.bnplButtonData.filterNotNull().collect { buttonData ->
                buttonData.let {
                    binding.bnplInfoButton.setBnplText(
                        sum = it.amountText,
                        labelText = it.bnplChargeText,
                        labelEnabled = it.bnplLabelEnabled
                    )
                }
            }
        }
        lifecycleScope.launch {
            viewModel.infoMessageFlow.filterNotNull().collect { name ->
                name.let { binding.name.text = it }
            }
        }
        lifecycleScope.launch {
            viewModel.amountTextFlow.filterNotNull().collect { subtitle ->
                subtitle.let { binding.subtitle.text = it }
            }
        }
        lifecycleScope.launch {
            viewModel.configValue.filterNotNull().collect { configValue ->
                configValue.let {
                    // setSeller receives this fragment itself rather than the context captured
                    // above.
                    binding.logo.setSeller(it.logoUrl, factory, this@PaymentSheetFragment)
                }
            }
        }

        // combine waits until both flows have emitted once, then re-runs with the latest pair
        // whenever either changes. For example, with 3 cards and index 5, getOrNull yields null,
        // so the number text is set to null and the logo is left unchanged.
        viewModel.listOfCards.combine(viewModel.selectedIndexFlow) { listCardData, selectedIndex ->
                if (listCardData == null || selectedIndex == null) return@combine
                else {
                    listCardData.cardData.let { cards ->
                        val cardAtIndex = cards.getOrNull(selectedIndex.toInt())
                        val cardLogoAtIndex = listCardData.paymentToolInfo.getOrNull(selectedIndex)
                        binding.tvCardNumber.text = cardAtIndex?.number
                        // The logo is only updated for a non-null bank name, whereas the number
                        // text is always overwritten.
                        cardLogoAtIndex?.bankName?.name?.let { binding.cardLogo.setCardLogo(it) }
                        binding.contextLogo.contextCardCts.setOnClickListener {
                            (requireActivity() as RedirectActivity).openBrowser(listCardData.contextLogoCts.cardCtsLinkUrl)
                        }
                    }
                }
            }.launchIn(lifecycleScope)
    }

    override fun createBinding(): ViewBinding {
        // Inflated with no parent and not attached; the base class decides where the root goes.
        val view = layoutInflater.inflate(2131558793, null, false)
        // Id of the first required view that could not be found
        var missingId = 2131363054
        // missingId is advanced before each lookup, so an early return@outer leaves it naming the
        // view that failed. A successful run returns from inside the blocks and never reaches the
        // throw below.
        run outer@{
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131363054) == null) return@outer
            missingId = 2131363055
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131363055) == null) return@outer
            missingId = 2131363056
            val bnplInfoButton =
                ViewBindings.findChildViewById<BnplButtonCompositeView>(view, 2131363056) ?: return@outer
            missingId = 2131363061
            val closeButton = ViewBindings.findChildViewById<CardView>(view, 2131363061) ?: return@outer
            missingId = 2131363062
            val cardContainer = ViewBindings.findChildViewById<CardView>(view, 2131363062) ?: return@outer
            missingId = 2131363077
            val contextLogoView = ViewBindings.findChildViewById<View>(view, 2131363077) ?: return@outer
            // Views of the included context logo layout are reported against that layout
            var missingChildId = 2131363083
            // Same pattern for views inside the included context layout. A failure here leaves
            // missingChildId set and falls through to the child-specific throw.
            run inner@{
                val contextIcon =
                    ViewBindings.findChildViewById<AppCompatImageView>(contextLogoView, 2131363083) ?: return@inner
                // The included layout's root must be a ConstraintLayout, otherwise this cast
                // throws ClassCastException.
                val contextRoot = contextLogoView as ConstraintLayout
                missingChildId = 2131363099
                val contextImage =
                    ViewBindings.findChildViewById<ShapeableImageView>(contextLogoView, 2131363099) ?: return@inner
                missingChildId = 2131363100
                val contextText =
                    ViewBindings.findChildViewById<AppCompatTextView>(contextLogoView, 2131363100) ?: return@inner
                val contextLogo = ContextLogoBinding(contextRoot, contextIcon, contextImage, contextText)
                // These top-level lookups sit inside the inner block but return to outer, so their
                // failures are reported through missingId rather than missingChildId.
                missingId = 2131363078
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363078) == null) return@outer
                missingId = 2131363086
                val editButton = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363086) ?: return@outer
                missingId = 2131363087
                val merchantLogo =
                    ViewBindings.findChildViewById<MerchantLogoCompositeView>(view, 2131363087) ?: return@outer
                missingId = 2131363089
                val cardLogo = ViewBindings.findChildViewById<CardLogoCompositeView>(view, 2131363089) ?: return@outer
                missingId = 2131363093
                val headerText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363093) ?: return@outer
                missingId = 2131363094
                val subheaderText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363094) ?: return@outer
                missingId = 2131363104
                val primaryText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363104) ?: return@outer
                missingId = 2131363105
                val secondaryText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363105) ?: return@outer
                missingId = 2131363106
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363106) == null) return@outer
                missingId = 2131363107
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363107) == null) return@outer
                missingId = 2131363109
                val detailText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363109) ?: return@outer
                missingId = 2131363115
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363115) == null) return@outer
                missingId = 2131363117
                val footerText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363117) ?: return@outer
                missingId = 2131363121
                val payButton = ViewBindings.findChildViewById<CardView>(view, 2131363121) ?: return@outer
                // The root view must be a NestedScrollView for this cast to succeed.
                return CardSheetBinding(
                    view as NestedScrollView, bnplInfoButton,
                    closeButton, cardContainer, contextLogo, editButton, merchantLogo, cardLogo,
                    headerText, subheaderText, primaryText, secondaryText, detailText,
                    footerText, payButton
                )
            }
            // Reached only when the inner block exited early because a context-layout child was
            // missing.
            val childName = contextLogoView.resources.getResourceName(missingChildId)
            throw NullPointerException("Missing required view with ID: " + childName)
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Tells the base fragment which view model class to create with viewModelFactory.
     */
    override fun getViewModelClass(): Class<BnplViewModel> {
        return BnplViewModel::class.java
    }
}
