/*
 * Dispatches callbacks for many screens through one function object. The constructor fixes a
 * receiver and an integer classId, and each invoke call casts the receiver (and the input, where a
 * branch uses it) to the type that classId expects before acting on it. Most branches log an
 * analytics event and then go back, restart MainActivity, show a toast or popup, or write a
 * preference flag. Only classId 1 returns a built value, an AllContent; every other branch returns
 * Unit. If the receiver or input does not match what the classId expects, the cast throws
 * ClassCastException.
 */
package com.jalvaren.baby_scope.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.AuthActivity
import com.jalvaren.baby_scope.data.ResponseData
import com.jalvaren.baby_scope.data.domain.CategoryAffirmations
import com.jalvaren.baby_scope.data.domain.Music
import com.jalvaren.baby_scope.data.domain.ProductAffirmation
import com.jalvaren.baby_scope.data.domain.Superstition
import com.jalvaren.baby_scope.data.domain.TypeMusic
import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError
import com.jalvaren.baby_scope.data.music.AllContent
import com.jalvaren.baby_scope.data.music.AllContentDto
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.ui.affirmations.AffirmationsFragment
import com.jalvaren.baby_scope.ui.affirmations.AffirmationsPresenter
import com.jalvaren.baby_scope.ui.ai_names.name_info.AiNameInfoPresenter
import com.jalvaren.baby_scope.ui.attempts_ended.AttemptsEndedFragment
import com.jalvaren.baby_scope.ui.compatibility_input.CompabilityInputFragment
import com.jalvaren.baby_scope.ui.compatibility_paywall.CompabilityPaywallFragment
import com.jalvaren.baby_scope.ui.compatibility_paywall.CompabilityPaywallPresenter
import com.jalvaren.baby_scope.ui.daily_name.DailyNameFragment
import com.jalvaren.baby_scope.ui.init_info.all_data.AllDataParentFragment
import com.jalvaren.baby_scope.ui.init_info.chars_baby.CharsBabyFragment
import com.jalvaren.baby_scope.ui.init_info.gender_baby.GenderBabyFragment
import com.jalvaren.baby_scope.ui.init_info.gender_input.DateWeddingInputFragment
import com.jalvaren.baby_scope.ui.init_info.mother_info.MotherInfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.intro.ChooseIntroFragment
import com.jalvaren.baby_scope.ui.intro.ConnectedIntroFragment
import com.jalvaren.baby_scope.ui.intro.IntroActivity
import com.jalvaren.baby_scope.ui.intro.SecondOnBoardFragment
import com.jalvaren.baby_scope.ui.intro.ThirdOnBoardFragment
import com.jalvaren.baby_scope.ui.intro.fakeloader.FakeLoaderAuthPresenter
import com.jalvaren.baby_scope.ui.intro.intro_data.NameMomIntroFragment
import com.jalvaren.baby_scope.ui.intro.intro_data.PregnantAuthFragment
import com.jalvaren.baby_scope.ui.intro.intro_names.NewThirdOnBoardFragment
import com.jalvaren.baby_scope.ui.intro.onboard_affirmations.second.SecondOnBoardAffirmFragment
import com.jalvaren.baby_scope.ui.intro.onboard_musics.SecondOnBoardMusicFragment
import com.jalvaren.baby_scope.ui.intro.paywall_intro.PaywallStartFragment
import com.jalvaren.baby_scope.ui.music.MusicPresenter
import com.jalvaren.baby_scope.ui.names_general.names.CardStackAdapter
import com.jalvaren.baby_scope.ui.paywall.PaywallFragment
import com.jalvaren.baby_scope.ui.paywall_destiny.PaywallDestinyFragment
import com.jalvaren.baby_scope.ui.paywall_destiny.PaywallDestinyPresenter
import com.jalvaren.baby_scope.ui.paywall_wedding.PaywallWeddingFragment
import com.jalvaren.baby_scope.ui.paywall_wedding.PaywallWeddingPresenter
import com.jalvaren.baby_scope.ui.pregnancy_journal.add_note.write_note.AddNoteFragment
import com.yandex.metrica.YandexMetrica
import de.adorsys.android.securestoragelibrary.SecurePreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Shared callback for several screens; [classId] selects which one runs for [receiver].
 */
class MainActivityLambda(val receiver: Any, val classId: Int) :
  (Any?) -> Any {
  /**
   * CheckResult is suppressed because branch 0 does not keep the Disposable returned by subscribe.
   */
  @SuppressLint(value = ["CheckResult"])
  override fun invoke(input: Any?): Any {
    // Ids 0 to 28 have their own branches; any other value, including negative ones, falls through
    // to the AddNoteFragment save branch at the end.
    when(classId) {
      0 -> {
        // Branch 0 expects the review text as a String input and a MainActivity receiver.
        val review = input as String
        val activity = receiver as MainActivity
        val presenter = activity.presenter
        // The request runs on the io scheduler and its result is observed on the main thread.
        // Success is ignored and errors are only printed. If feedbackUseCase is null, the
        // safe-call chain stops and nothing is sent.
        presenter.feedbackUseCase?.sendFeedBack("review", review)?.
            subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.
            subscribe({}, object : Consumer<Throwable> {
          public override fun accept(error: Throwable): Unit {
            error.printStackTrace()
          }
        })
        // The dialog is dismissed right after subscribing, not in the success callback, so it
        // closes even when the request fails or is never sent.
        activity.ratingDialog?.dismiss()
      }
      1 -> {
        val response = input as ResponseData<*>
        // data is cast to a nullable DTO. A null content or a null list yields an empty list for
        // that part, so AllContent always receives three non-null lists.
        val content = response.data as AllContentDto?
        return AllContent(content?.musics?.map {
                          // The free flag is true only when distributionForm equals "free"; any
                          // other value gives false.
                          Music(it.name, it.description, it.imageUrl, it.duration, it.musicUrl,
                              it.distributionForm.equals("free"), when {
                              // trimMargin strips the leading line break and the "|" margin, so
                              // each raw string becomes a one-line marker. Markers are checked in
                              // order: a description containing both becomes WHITE_NOISE, and one
                              // containing neither becomes BABY_INSIDE.
                              it.description.contains("""
              |Белый шум
              """.trimMargin()) -> TypeMusic.WHITE_NOISE
                              it.description.contains("""
              |Для беременных и мамочек
              """.trimMargin()) -> TypeMusic.MOM_AND_PREGNANCY
                              else -> TypeMusic.BABY_INSIDE
                          })
              } ?: emptyList<Music>(), content?.affirmations?.map{CategoryAffirmations(it.name, it.imageUrl, it.isPaid,
                  it.contentRecipientType,
                  ProductAffirmation(it.product.id, it.product.code, it.product.price))} ?:
              emptyList<CategoryAffirmations>(), content?.superstitions?.map{Superstition(it.id,
                  it.name, it.imageUrl, null, it.distributionForm.equals("free"))} ?:
              emptyList<Superstition>())
      }
      2 -> {
        (receiver as AffirmationsFragment).onBackPressed()
      }
      // This writes isFirstOpenAffirmation = false into the private APP_PREFERENCES file before
      // showing the achievement popup. apply() writes to disk asynchronously.
      3 -> {
        (receiver as AffirmationsPresenter).let{
          it.sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
              .edit().putBoolean("isFirstOpenAffirmation", false).apply()
          it.viewState?.showPopUpAchievement()
        }
      }
      4 -> {
        // The input must be a NameGeneralDto; it is passed unchanged to the view. A null viewState
        // skips the call.
        val dto = input as NameGeneralDto
        (receiver as AiNameInfoPresenter).viewState?.showName(dto)
      }
      5 -> {
        (receiver as AttemptsEndedFragment).let{
          // fromScreenValue is appended to the event name, so closes from different source screens
          // are reported as separate events.
          YandexMetrica.reportEvent("AttemptsEndedFragment клик крестик ${it.fromScreenValue}")
          it.onBackPressed()
        }
      }
      6 -> {
        (receiver as CompabilityInputFragment).let{
          YandexMetrica.reportEvent("CompabilityInputFragment нажал назад в тулбаре")
          // Back is delegated to the hosting activity. When the fragment is detached, activity is
          // null and nothing happens.
          it.activity?.onBackPressed()
        }
      }
      7 -> {
        (receiver as CompabilityPaywallFragment).let{
          YandexMetrica.reportEvent("close: PaywallWeddingFragment")
          // This restarts MainActivity with isShowSwipes = false. CLEAR_TASK together with
          // NEW_TASK removes the existing task, so back does not return to the paywall.
          val intent = Intent(it.requireContext(), MainActivity::class.java)
          intent.putExtra("isShowSwipes", false)
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
          it.startActivity(intent)
        }
      }
      8 -> {
        val throwable = input as Throwable
        (receiver as CompabilityPaywallPresenter).let{
          // The throwable is first mapped by the presenter's errorProcessor. The toast needs that
          // result to be a DefaultUserError, because the as? cast followed by !! throws for any
          // other type.
          val error = it.errorProcessor.processError(throwable)
          it.viewState?.showToast((error as? DefaultUserError)!!.message)
        }
      }
      9 -> {
        (receiver as DailyNameFragment).let{
          YandexMetrica.reportEvent("onlickEvent:backBtn in DailyNameFragment")
          // Unlike the toolbar branches, this one goes back through the presenter rather than
          // through the activity.
          it.presenter.goBack()
        }
      }
      10 -> {
        (receiver as AllDataParentFragment).let{
          YandexMetrica.reportEvent("tbInfoBackBtn click:  AllDataParentFragment")
          it.activity?.onBackPressed()
        }
      }
      11 -> {
        (receiver as CharsBabyFragment).let{
          YandexMetrica.reportEvent("CharsBabyFragment нажал назад в тулбаре")
          it.activity?.onBackPressed()
        }
      }
      12 -> {
        (receiver as GenderBabyFragment).let{
          YandexMetrica.reportEvent("GenderBabyFragment нажал назад в тулбаре")
          it.activity?.onBackPressed()
        }
      }
      13 -> {
        (receiver as DateWeddingInputFragment).let{
          YandexMetrica.reportEvent("DateWeddingInputFragment нажал назад в тулбаре")
          it.activity?.onBackPressed()
        }
      }
      14 -> {
        (receiver as MotherInfoFragment).let{
          YandexMetrica.reportEvent("MotherInfoFragment нажал назад в тулбаре")
          it.activity?.onBackPressed()
        }
      }
      15 -> {
        (receiver as ChooseIntroFragment).let{
          (it.activity as IntroActivity).addSlide(NewThirdOnBoardFragment())
          (it.activity as IntroActivity).addSlide(SecondOnBoardFragment())
          (it.activity as IntroActivity).addSlide(ThirdOnBoardFragment())
          (it.activity as IntroActivity).goToNext()
        }
      }
      16 -> {
        (receiver as ConnectedIntroFragment).let{
          val chooseScreen = (it.activity as IntroActivity).chooseScreen
          // Only these two chooseScreen values act. For any other value, this branch neither logs
          // nor navigates.
          if (chooseScreen == "fullIntroWithConnected")
          {
            YandexMetrica.reportEvent("tutorialEvent: нажал далее на первом экране")
            (it.activity as IntroActivity).goToNext()
          }
          else if (chooseScreen == "onlyConnectedScreen")
          {
            YandexMetrica.reportEvent("tutorialEvent: нажал далее на втором экране")
            ((it.activity) as? IntroActivity)?.showAuthScreen()
          }
        }
      }
      17 -> {
        val isTrial = input as Boolean
        // The Boolean input is stored under "isTrial" in SecurePreferences, using the context
        // taken from the presenter's preferences object.
        SecurePreferences.setValue((receiver as FakeLoaderAuthPresenter).preferences.context,
            "isTrial", isTrial)
      }
      18 -> {
        (receiver as NameMomIntroFragment).let{
          ((it.activity) as? AuthActivity)?.router?.navigateTo(FragmentScreen("PregnantAuthFragment",
              {PregnantAuthFragment()}))
        }
      }
      19 -> {
        (receiver as SecondOnBoardAffirmFragment).let{
          YandexMetrica.reportEvent("SecondOnBoardAffirmFragment:  клик дальше")
          val presenter = it.presenter
          // With no affirmations, the router returns to the general screen. Otherwise the
          // affirmations screen is added for categoryName with the trailing flag set to true.
          if (it.affirmations.isEmpty()) {
            presenter.cicerone?.router?.backTo(Screens.generalScreen())
          }
          else {
            presenter.addScreen(Screens.affirmationsScreen(it.categoryName, it.affirmations, true))
          }
        }
      }
      20 -> {
        (receiver as SecondOnBoardMusicFragment).let{
          YandexMetrica.reportEvent("SecondOnBoardMusicFragment:  клик дальше")
          ((it.activity) as? IntroActivity)?.showAuthScreen()
        }
      }
      21 -> {
        (receiver as PaywallStartFragment).let{
          YandexMetrica.reportEvent("close: PaywallFragmentStart")
          // The view is told to leave the paywall first, and the Instagram dialog flag is then
          // cleared so that it is not shown later.
          it.presenter.viewState?.goToSubscriptionClosePaywallScreen()
          SecurePreferences.setValue(it.presenter.sharedPreferences.context,
              "isShowInstagramDialog", false)
        }
      }
      22 -> {
        (receiver as MusicPresenter).let{
          // This mirrors branch 3, but it sets isHaveMusicAchievement to true in APP_PREFERENCES
          // before showing the popup.
          it.sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
              .edit().putBoolean("isHaveMusicAchievement", true).apply()
          it.viewState?.showPopUpAchievement()
        }
      }
      23 -> {
        (receiver as CardStackAdapter.ViewHolder).binding.whiteFullNameLayout.likeCb.toggle()
      }
      24 -> {
        (receiver as PaywallFragment).let{
          YandexMetrica.reportEvent("close: PaywallFragment")
          // This differs from branch 21: it shows a dialog instead of leaving the paywall, then
          // clears the same Instagram dialog flag.
          it.presenter.viewState?.showDialog()
          SecurePreferences.setValue(it.presenter.sharedPreferences.context,
              "isShowInstagramDialog", false)
        }
      }
      25 -> {
        (receiver as PaywallDestinyFragment).let{
          YandexMetrica.reportEvent("close: PaywallDestinyFragment")
          // This uses the same restart as branch 7: isShowSwipes is false and the old task is
          // cleared.
          val intent = Intent(it.requireContext(), MainActivity::class.java)
          intent.putExtra("isShowSwipes", false)
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
          it.startActivity(intent)
        }
      }
      26 -> {
        val throwable = input as Throwable
        (receiver as PaywallDestinyPresenter).let{
          // This uses the same mapping as branch 8: a processed error that is not a
          // DefaultUserError throws at !! instead of showing a toast.
          val error = it.errorProcessor.processError(throwable)
          it.viewState?.showToast((error as? DefaultUserError)!!.message)
        }
      }
      27 -> {
        (receiver as PaywallWeddingFragment).let{
          YandexMetrica.reportEvent("close: PaywallWeddingFragment")
          // This uses the same restart pattern as branches 7 and 25.
          val intent = Intent(it.requireContext(), MainActivity::class.java)
          intent.putExtra("isShowSwipes", false)
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
          it.startActivity(intent)
        }
      }
      28 -> {
        val throwable = input as Throwable
        (receiver as PaywallWeddingPresenter).let{
          val error = it.errorProcessor.processError(throwable)
          // As in branches 8 and 26, only a DefaultUserError produces a toast.
          it.viewState?.showToast((error as? DefaultUserError)!!.message)
        }
      }
      else -> {
        (receiver as AddNoteFragment).let{
          // This save branch is reached for every classId above 28 or below 0. It reads the title
          // and description from the bound edit texts as plain strings, so empty fields pass
          // through as empty strings.
          YandexMetrica.reportEvent("AddNoteFragment клик на сохранить")
          val title = it.binding.titleEditText.text.toString()
          val description =  it.binding.descriptionEditText.text.toString()
          // The category comes from the hosting InputDataNewActivity, so the cast fails if the
          // fragment sits in another activity.
          val category = (it.activity as InputDataNewActivity).selectedNoteCategory
          // Today's date is formatted as zero-padded year-month-day in the default locale, at the
          // moment of the click.
          val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)
          // When no category has been selected, id 1 is used.
          it.presenter.saveNote(category?.id ?: 1 , title, description, currentDate)
        }
      }
    }
    // Every branch except classId 1, which returns early with AllContent, ends here and returns
    // Unit.
    return Unit
  }
}
