/*
 * Shows the user's header and list of payment cards, and opens the payment sheet when a card is
 * tapped. createInput turns the bundle into view-model arguments, and injectDependencies takes the
 * view-model factory and image loader from the payment subcomponent. inflateBinding builds the
 * views, which observeFlows then fills from three view-model flows. Each flow is collected only
 * while the view is at least started.
 */
package app.payment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.response.ListOfCardsResponseBody
import spay.sdk.view.SPayButton

internal class CardSelectionFragment : BaseFragment<CardSelectionViewModel, CardSelectionBinding>() {
    /**
     * Assigned only in injectDependencies and read by the logo collector, so reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    lateinit var coilImpl: ImageLoaderHelper
    override fun getViewModelClass(): Class<CardSelectionViewModel> =
        CardSelectionViewModel::class.java

    override fun injectDependencies() {
        // With no subcomponent nothing is assigned, and a subcomponent of any other type fails
        // this cast with ClassCastException.
        SPayButton.paymentSubComponent?.let { it as AppComponentImpl }?.apply {
            viewModelFactory = pagerModelProvider.get()
            coilImpl = parent.provideImageLoader()
        }
    }

    // Inflates the layout and binds every required view, failing with the id of the first missing one.
    override fun inflateBinding(): CardSelectionBinding {
        val root = layoutInflater.inflate(2131558787, null, false)
        // Each lookup first stores its id here, so a null result makes the throw name exactly that
        // view; missingChildId does the same for views inside the user-data block.
        var missingId = 2131363077
        val userDataRoot = ViewBindings.findChildViewById<View>(root, 2131363077)
        if (userDataRoot != null) {
            var missingChildId = 2131363083
            val logo = ViewBindings.findChildViewById<AppCompatImageView>(userDataRoot, 2131363083)
            if (logo != null) {
                val userDataLayout = userDataRoot as ConstraintLayout
                missingChildId = 2131363099
                val icon = ViewBindings.findChildViewById<ShapeableImageView>(userDataRoot, 2131363099)
                if (icon != null) {
                    missingChildId = 2131363100
                    val name = ViewBindings.findChildViewById<AppCompatTextView>(userDataRoot, 2131363100)
                    if (name != null) {
                        val userData = UserDataBinding(userDataLayout, logo, icon, name)
                        missingId = 2131363096
                        val cardList = ViewBindings.findChildViewById<RecyclerView>(root, 2131363096)
                        if (cardList != null) {
                            missingId = 2131363108
                            // This text view must exist but is not kept in the binding.
                            if (ViewBindings.findChildViewById<AppCompatTextView>(root, 2131363108) != null) {
                                return CardSelectionBinding(root as FrameLayout, userData, cardList)
                            }
                        }
                        // Reached when the card list or the text view checked above is missing;
                        // missingId holds whichever was looked up last.
                        throw NullPointerException(
                            "Missing required view with ID: " + root.resources.getResourceName(missingId)
                        )
                    }
                }
            }
            // Reached when the logo, icon or name is missing, so the id is resolved through the
            // user-data block's resources.
            throw NullPointerException(
                "Missing required view with ID: " + userDataRoot.resources.getResourceName(missingChildId)
            )
        }
        // Reached only when the user-data block itself is absent, with missingId still at its
        // first value.
        throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
    }

    override fun createInput(bundle: Bundle): BaseActionViewModel.ViewAction {
        // An absent key gives null from getParcelable and 0 from getInt.
        return CardSelectionViewModel.CardSelectionArgs(
            cards = bundle.getParcelable<ListOfCardsResponseBody>("ListOfCards"),
            selectedIndex = bundle.getInt("SelectedCardIndex")
        )
    }

    override fun observeFlows() {
        binding.run {
            val context = requireContext()
            val logo = viewModel.displayName.asStateFlow()
            val logoUrls = logo.filterNotNull()
            lifecycleScope.launch {
                // Collection is cancelled below STARTED and relaunched on return, when the state
                // flow re-delivers its current value and the logo loads again; nulls never reach
                // the image.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    logoUrls.collect { coilImpl.loadBase64Image(it, spayIncludeUserData.spayIvLogo) }
                }
            }
            val userDataUpdates = viewModel.userData.filterNotNull()
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    userDataUpdates.collect {
                        spayIncludeUserData.name.text = it.name.resolveText(context)
                        spayIncludeUserData.spayScludIvUserIcon.apply {
                            setImageDrawable(ResourcesCompat.getDrawable(resources, it.icon, null))
                        }
                    }
                }
            }
            val cardItems = viewModel.cardItems
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    cardItems.collect {
                        // Every emission builds a new adapter and layout manager. A click stores
                        // the tapped item's position in the current list and shows the payment
                        // sheet, which needs the host activity to be a RedirectActivity or the
                        // cast fails.
                        CardListAdapter(onItemClick = {
                            viewModel.selectedCardRepository.updateSelectedCard(
                                viewModel.cardItems.value.indexOf(it)
                            )
                            PaymentSheetFragment().apply {
                                this.showSingleBottomSheet(
                                    (this@CardSelectionFragment.requireActivity() as RedirectActivity).supportFragmentManager,
                                    "OrderBottomSheetFragment"
                                )
                            }
                        }).apply {
                            // The adapter gets its own copy of the emitted items.
                            items = arrayListOf<CardItem>().apply {
                                addAll(it)
                            }
                            notifyDataSetChanged()
                        }.also { adapter ->
                            cardList.adapter = adapter
                            cardList.layoutManager = LinearLayoutManager(context)
                        }
                    }
                }
            }
        }
    }
}
