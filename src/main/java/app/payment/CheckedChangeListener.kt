/*
 * Handles checked-state changes for switches, chips and toggles on many screens with one listener
 * class. The classId chosen at construction picks a branch, and owner is cast to the type that
 * branch expects. Most branches pass the new state to the screen's presenter, update its views and
 * report analytics events through YandexMetrica. If the owner's type does not match its classId,
 * the cast throws a ClassCastException on the first change, so both constructor arguments must be
 * chosen together.
 */
package app.payment

import android.view.View
import android.widget.CompoundButton
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.chip.Chip
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.ui.ai_names.name_info.AiNameInfoFragment
import com.jalvaren.baby_scope.ui.daily_name.DailyNameFragment
import com.jalvaren.baby_scope.ui.fav_astro_name_info.FavAstroNameInfoFragment
import com.jalvaren.baby_scope.ui.init_info.all_data.AllDataParentFragment
import com.jalvaren.baby_scope.ui.init_info.baby_birth.BabyBirthFragment
import com.jalvaren.baby_scope.ui.init_info.description_name.NameDescriptionInputFragment
import com.jalvaren.baby_scope.ui.library_names.library_name_info.LibraryNameInfoFragment
import com.jalvaren.baby_scope.ui.name_description.NameDescriptionFragment
import com.jalvaren.baby_scope.ui.names_general.fav_general_name_info.FavGeneralNameInfoFragment
import com.jalvaren.baby_scope.ui.settings.baby_data.BabyDataFragment
import com.jalvaren.baby_scope.ui.settings.parents_data.father_data.FatherDataFragment
import com.yandex.metrica.YandexMetrica
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.evtatia.sdk.auth.email.enter.EmailEnterFragment
import ru.evtatia.sdk.kassa.payments.ui.SwitchWithDescriptionViewKt

class CheckedChangeListener(private val owner:Any, private val classId: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(paramCompoundButton: CompoundButton?, cond: Boolean) {
        when (classId) {

            // The card h is enabled only while checked. Its background and the text color of c
            // switch together between the active and disabled color resources, and getColor is
            // given a null theme.
            0 -> run {
                (owner as PaymentFragment).apply {
                    (binding as FragmentBnplBinding).h.isEnabled = cond
                    if (cond) {
                        (binding as FragmentBnplBinding).h.setCardBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.primaryBabyBackgroundColor,
                                null
                            )
                        )
                        (binding as FragmentBnplBinding).c.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.primaryTextColor,
                                null
                            )
                        )
                    } else {
                        (binding as FragmentBnplBinding).h.setCardBackgroundColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.disabledBackground,
                                null
                            )
                        )
                        (binding as FragmentBnplBinding).c.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.nameGender_addNameTV,
                                null
                            )
                        )
                    }
                }}

            // Forwards the event to both of the Chip's listeners. The internal one receives the
            // chip itself as the button, and the public one receives the button argument as it was
            // passed in.
            1 -> run {
               (owner as Chip).also{
                   it.onCheckedChangeListenerInternal?.let { listener ->
                       listener.onCheckedChanged(it, cond)
                   }
                   it.onCheckedChangeListener?.onCheckedChanged(paramCompoundButton,cond)
               } }
            2 -> run {
                (owner as AiNameInfoFragment).also{
                    YandexMetrica.reportEvent("AiNameInfoFragment: клик на сердечко")
                if (cond) {
                    // The isLiked guard means a repeated checked event neither calls addLikeName
                    // again nor raises the counter a second time. The id is converted with toInt
                    // for addLikeName.
                    if(!it.isLiked) {
                        YandexMetrica.reportEvent("AiNameInfoFragment: клик на лайк")
                        it.nameId?.let { nameId -> it.presenter.addLikeName(nameId.toInt()) }
                        // popularity is changed in place and shown at once, without waiting for
                        // the presenter. For example, 10 becomes 11 on like and goes back to 10 on
                        // dislike.
                        it.binding.likesFullProfileTv.text = (++it.popularity).toString()
                        it.isLiked = true
                    }
                } else {
                    YandexMetrica.reportEvent("AiNameInfoFragment: клик на дизлайк")
                    // removeNameGeneral receives nameId without conversion, unlike addLikeName
                    // above. A null nameId skips the presenter call, but isLiked and the counter
                    // are still updated.
                    it.nameId?.let { nameId -> it.presenter.removeNameGeneral(nameId) }
                    it.isLiked = false
                    it.binding.likesFullProfileTv.text = (--it.popularity).toString()
                }
            }}
            // Passes the new state straight to the presenter along with the name id, and reports
            // no analytics events.
            3 -> run { (owner as DailyNameFragment).also{it.presenter.addFavoriteName(it.name.id,cond)}}
            4 -> run {  (owner as FavAstroNameInfoFragment).also{
                YandexMetrica.reportEvent("FavAstroNameInfoFragment: клик на сердечко")
                if (cond) {
                    YandexMetrica.reportEvent("FavAstroNameInfoFragment: клик на лайк")
                    it.presenter.addFavoriteName(it.name.id)
                } else {
                    YandexMetrica.reportEvent("FavAstroNameInfoFragment: клик на дизлайк")
                    // useCase is force-unwrapped, so a null use case throws here. Adding the
                    // subscription to the presenter's compositeDisposable ties its lifetime to
                    // that container.
                    val presenter = it.presenter
                    val id = it.name.id
                    presenter.compositeDisposable.add(
                        presenter.useCase!!.likeOrDislikeAstroName(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ }, { })
                    )
                }
            }}
            5 -> run { (owner as AllDataParentFragment).also{
                // Checked means not born yet, so the birth-date card is hidden. Unchecking shows
                // the card again.
                it.presenter.isNotBornYet = cond
                if (cond) {
                    it.binding.dateBirthBabyCv.visibility = View.GONE
                } else {
                    it.binding.dateBirthBabyCv.visibility = View.VISIBLE
                }
            }}
            6 -> run { (owner as BabyBirthFragment).also{
                // The event name carries the new state as true or false.
                YandexMetrica.reportEvent("BabyBirthFragment notBornYetSwitch: $cond")
                it.presenter.isNotBorn = cond
            }}
            7 -> run { (owner as NameDescriptionInputFragment).also{
                YandexMetrica.reportEvent("NameDescriptionInputFragment: клик на сердечко")
                if (cond) {
                    YandexMetrica.reportEvent("NameDescriptionInputFragment: клик на лайк")
                } else {
                    YandexMetrica.reportEvent("NameDescriptionInputFragment: клик на дизлайк")
                }
                // The presenter is called with the new state in both cases. The branches above
                // only choose which analytics event is reported.
                it.presenter.addFavoriteName(it.name.id,cond)
            }}
            8 -> run {
                (owner as LibraryNameInfoFragment).also{
                                // The same like and dislike flow as branch 2, with its own event
                                // names.
                                YandexMetrica.reportEvent("LibraryNameInfoFragment: клик на сердечко")
                                if (cond) {
                                    if(!it.isLiked) {
                                        YandexMetrica.reportEvent("LibraryNameInfoFragment: клик на лайк")
                                        it.nameId?.let { nameId -> it.presenter.addLikeName(nameId.toInt()) }
                                        it.binding.likesFullProfileTv.text = (++it.popularity).toString()
                                        it.isLiked = true
                                    }
                                } else {
                                    YandexMetrica.reportEvent("LibraryNameInfoFragment: клик на дизлайк")
                                    it.nameId?.let { nameId -> it.presenter.removeNameGeneral(nameId) }
                                    it.isLiked = false
                                    it.binding.likesFullProfileTv.text = (--it.popularity).toString()
                                }
                            }}
            9 -> run { (owner as NameDescriptionFragment).also {
                YandexMetrica.reportEvent("NameDescriptionFragment: клик на сердечко")
                // Each event is reported twice: once plain and once with fromScreenValue appended,
                // so the origin screen can be told apart.
                YandexMetrica.reportEvent("NameDescriptionFragment: клик на сердечко ${it.fromScreenValue}")
                if (cond) {
                    YandexMetrica.reportEvent("NameDescriptionFragment: клик на лайк")
                    YandexMetrica.reportEvent("NameDescriptionFragment: клик на лайк ${it.fromScreenValue}")
                } else {
                    YandexMetrica.reportEvent("NameDescriptionFragment: клик на дизлайк")
                    YandexMetrica.reportEvent("NameDescriptionFragment: клик на дизлайк ${it.fromScreenValue}")
                }
                it.presenter.addFavoriteName(it.name.id, cond)
            }}
            10 -> run {(owner as FavGeneralNameInfoFragment).also{
                YandexMetrica.reportEvent("FavGeneralNameInfoFragment: клик на сердечко")
                if (cond) {
                    YandexMetrica.reportEvent("FavGeneralNameInfoFragment: клик на лайк")
                    // name is force-unwrapped with !!, so a null name throws in either branch.
                    it.presenter.addLikeName(it.name?.id!!)
                } else {
                    YandexMetrica.reportEvent("FavGeneralNameInfoFragment: клик на дизайк")
                    it.presenter.removeNameGeneral(it.name?.id!!)
                }
            }}
            11 -> run { (owner as BabyDataFragment).also{
                it.presenter.isNotBornYet = cond
                if(cond) {
                    // Checking clears any entered birth date. Unchecking does not restore it, so
                    // the user has to enter the date again.
                    it.presenter.dateOfBirth = null
                }
                it.binding.dateOfBirthTil.visibility = if (cond) View.GONE else View.VISIBLE
            }}
            12 -> run { (owner as FatherDataFragment).also{
                it.presenter.isNoFatherInfo = cond
                // While checked, the name, surname and birth-date inputs are disabled together.
                it.binding.nameTil.isEnabled = !cond
                it.binding.surnameTil.isEnabled = !cond
                it.binding.dateOfBirthTil.isEnabled = !cond
            }}

            13 -> run {
                // Passes the owner, cast to EmailEnterFragment, together with the button and the
                // new state to that fragment's static function.
                EmailEnterFragment.`$r8$lambda$maXN_ydzM_twHmXv0kgfrYeSCHo`(
                owner as EmailEnterFragment,
                paramCompoundButton,
                cond
                )
            }

            else -> SwitchWithDescriptionViewKt.`$r8$lambda$HFR1zZ0U9xbPBYtZeyrhOH6ZQVE`(
                owner as Function1<Boolean, Unit>,
                paramCompoundButton,
                cond
            )
        }
    }
}
