/*
 * Keeps the baby's name, gender and date of birth as the view reports them, and leaves the screen
 * through the injected router on back. The app component fills both lateinit fields in init, so
 * they are set before goBack or any other method can run.
 */
package com.jalvaren.baby_scope.ui.init_info.baby_info

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import java.util.Date
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class BabyInfoPresenter : InfoPresenter<BabyInfoView>() {
    @Inject
    lateinit var sharedPreferences: SharedPreferencesRepository
    @Inject
    lateinit var router: Router

    var babyName = ""
    /**
     * Stays null until setGenderBaby is called.
     */
    var gender: Gender? = null
    var dateOfBirthBaby: Date? = null

    init {
        App.component.inject(this)
    }

    /**
     * Without the JvmName, this function and the setter of the var dateOfBirthBaby would both
     * become setDateOfBirthBaby(Date) on the JVM and clash.
     */
    @JvmName("setDateOfBirthBabyValue")
    fun setDateOfBirthBaby(date: Date) {
        dateOfBirthBaby = date
    }

    fun saveSurnameBaby(surname: String) {
        babyName = surname
    }

    fun setGenderBaby(gender: Gender) {
        this.gender = gender
    }

    override fun goBack() {
        router.exit()
    }
}
