/*
 * Handles clicks for several unrelated screens through one listener: id selects a branch, and each
 * branch casts the three untyped params to the types it needs. Branch 0 opens a card selection
 * bottom sheet, 1 and 2 forward the click to adapters, 3 switches a card between short and long
 * superstition content, 4 delegates to PasswordInputView, 5 shows a success alert dialog, and any
 * other id sends a bank-card action with a CVC. Params of the wrong order or type throw
 * ClassCastException only when the view is clicked.
 */
package app.payment

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.transition.TransitionManager
import com.jalvaren.baby_scope.data.achievement.AchievementDto
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.ui.achievements.AchievementsAdapter
import com.jalvaren.baby_scope.ui.names_general.names.CardStackAdapter
import com.yandex.metrica.YandexMetrica
import kotlin.jvm.internal.Ref
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ui.PasswordInputView
import ru.evtatia.sdk.gui.dialog.YmAlertDialog
import ru.evtatia.sdk.kassa.payments.contract.d0
import ru.evtatia.sdk.kassa.payments.contract.n0
import ru.evtatia.sdk.kassa.payments.model.Wallet
import ru.evtatia.sdk.kassa.payments.model.y
import ru.evtatia.sdk.kassa.payments.ui.CheckoutAlertDialog
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.response.ListOfCardsResponseBody

class ViewClickListener(
    private val param1: Any?,
    private val param2: Any?,
    private val param3: Any?,
    private val id: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        // Cast order differs between branches: branch 2 expects the adapter first and the view
        // holder second, while branch 3 expects the reverse.
        when (id) {
            0 -> {
                val paymentSheetFragment = param1 as PaymentSheetFragment
                val innerListOfCards = param2 as ListOfCardsResponseBody
                // A null index is allowed and goes into the bundle as null.
                val selectedIndex = param3 as Int?

                val fragment = CardSelectionFragment().apply {
                    arguments = bundleOf(
                        "ListOfCards" to innerListOfCards,
                        "SelectedCardIndex" to selectedIndex
                    )
                }

                // Throws ClassCastException if the hosting activity is not a RedirectActivity.
                val fm = (paymentSheetFragment.requireActivity() as RedirectActivity).supportFragmentManager
                showSingleBottomSheet(fragment, fm, "CardSelectionBottomSheetFragment")
            }
            1 -> {
                val achievementAdapter = param1 as AchievementsAdapter
                val achievement = param2 as AchievementDto
                // The drawable value travels in an IntRef, so the adapter gets whatever int the
                // ref holds at click time, not the value it held when the listener was created.
                val drawable = param3 as Ref.IntRef

                achievementAdapter.onClick(achievement, drawable.element)
            }
            2 -> {
                val cardStackAdapter = param1 as CardStackAdapter
                val viewHolder = param2 as CardStackAdapter.ViewHolder
                // Likewise, the color is read from the ObjectRef's element on each click.
                val randomColor = param3 as Ref.ObjectRef<*>

                // The item is looked up by absoluteAdapterPosition at click time. The same names
                // entry is passed whole and is also cast to NameGeneralDto for its popularity, so
                // it must be a NameGeneralDto.
                cardStackAdapter.onClickItem(
                    viewHolder.binding.cardView,
                    viewHolder.binding.whiteFullNameLayout.rootView,
                    viewHolder.binding.shortDescriptionTv,
                    viewHolder.binding.itemName,
                    viewHolder.binding.nestedScrollView,
                    cardStackAdapter.names[viewHolder.absoluteAdapterPosition],
                    viewHolder.binding.constraintLayoutRoot,
                    viewHolder.binding.cardViewName,
                    viewHolder.binding.shareFullBtn,
                    randomColor.element,
                    (cardStackAdapter.names[viewHolder.absoluteAdapterPosition] as NameGeneralDto).popularity
                )
            }

            3 -> {
                val viewHolder = param1 as CardStackAdapter.ViewHolder
                val cardStackAdapter = param2 as CardStackAdapter
                val isFirstBtnAnim = param3 as Ref.BooleanRef

                // Starts capturing layout changes under the card view; passing null selects the
                // default transition.
                TransitionManager.beginDelayedTransition(viewHolder.binding.cardView, null)
                val visible =
                    (viewHolder.binding.questSuperstitionLayout.shortSuperstitionContainer.visibility == View.VISIBLE)
                // The current visibility of the short container decides the direction: if it is
                // visible, the card expands to the long text; otherwise it collapses back.
                if (visible) {
                    YandexMetrica.reportEvent("Сardstackadapter".let { "СardStackAdapter: клик на читать задание примета открыть shortSuperstitionContainer" })
                    cardStackAdapter.listener.setBackgroundRootLayout(
                        R.color.white)
                    // Only the first expansion delays enabling the collect button by 500 ms and
                    // clears the flag. Later expansions enable the button at once and call
                    // setIsGetFiveSwipe.
                    if (isFirstBtnAnim.element) {
                        isFirstBtnAnim.element = false
                        Log.d("AAA", "start handler")
                        // Posted to the main looper, so the button is enabled on the UI thread
                        // after at least 500 ms.
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewHolder.binding.superstitionCollectBtn.isEnabled = true
                        }, 500)
                    } else {
                        viewHolder.binding.superstitionCollectBtn.isEnabled = true
                        cardStackAdapter.listener.setIsGetFiveSwipe()
                    }
                    viewHolder.binding.superstitionCollectBtn.visibility = View.VISIBLE
                    viewHolder.binding.questSuperstitionLayout.shortSuperstitionContainer.visibility =
                        View.GONE
                    viewHolder.binding.questSuperstitionLayout.longSuperstitionContainer.visibility =
                        View.VISIBLE
                    // In the expanded state, the inner scroll view takes swipes and card swiping
                    // through the listener is turned off; the collapse branch reverses both.
                    viewHolder.binding.nestedScrollView.setSwipeEnabled(true)
                    cardStackAdapter.listener.setSwipeCardsEnabledOrDisabled(false)
                } else {
                    YandexMetrica.reportEvent("СardStackAdapter: клик на читать задание примета скрыть shortSuperstitionContainer")
                    cardStackAdapter.listener.setBackgroundRootLayout(R.color.bg_color_for_superstition)
                    viewHolder.binding.superstitionCollectBtn.visibility = View.GONE
                    viewHolder.binding.questSuperstitionLayout.shortSuperstitionContainer.visibility =
                        View.VISIBLE
                    viewHolder.binding.questSuperstitionLayout.longSuperstitionContainer.visibility =
                        View.GONE
                    viewHolder.binding.nestedScrollView.setSwipeEnabled(false)
                    cardStackAdapter.listener.setSwipeCardsEnabledOrDisabled(true)
                }
                TransitionManager.endTransitions(viewHolder.binding.cardView)
            }
            4 -> {
                val passwordInputView = param1 as PasswordInputView
                val imageView = param2 as ImageView
                val context = param3 as Context
                // Hands the click, including the clicked view, to a static helper on
                // PasswordInputView along with the image view and the context.
                PasswordInputView.`$r8$lambda$faUL4AnFP8MchdMQ3mQGUYLuuQI`(passwordInputView, imageView, context, v)
            }
            5 -> {
                val d = param1 as d0
                val contractInfo = param2 as n0.g
                val wallet = param3 as Wallet
                // When b is null, the wallet id becomes the title inserted into the dialog title
                // string.
                val title = contractInfo.b ?: wallet.walletId
                val dialogContent = YmAlertDialog.DialogContent(
                    d.getString(R.string.ym_gs_success_dialog_title, title),
                    null,
                    d.getString(R.string.ym_gs_success_dialog_message),
                    d.getString(R.string.ym_gs_success_dialog_positive_button),
                    true
                )
                // The dialog is shown on d's child fragment manager with a cancel opacity of 0.6,
                // and the listener from d0.h(d) is attached before show.
                CheckoutAlertDialog.create(
                    fm = d.childFragmentManager,
                    dialogContent = dialogContent,
                    cancelOpacity = 0.6f
                ).apply {
                    attachListener(d0.h(d))
                }.show(d.childFragmentManager)
            }
            else -> {
                val d = param1 as d0
                val instrumentBankCard = param2 as y
                val cvc = param3 as String
                // Any id not matched above lands here, so an unknown id still casts its params to
                // d0, y and String, and throws if they differ.
                d.c().handleAction(ru.evtatia.sdk.kassa.payments.contract.a_2.j(instrumentBankCard, cvc))
            }
        }
    }
}
