/*
 * Puts two unrelated callbacks into one class, a Firebase ComponentFactory and a Cicerone fragment
 * Creator, and selects the branch with the integer classId given at construction. Both create
 * methods read the same classId, so one id means different things depending on which interface the
 * instance is passed as. For example, id 8 yields a sessions component from create(container) and
 * a new UniverseAddFragment from create(argument). Neither method keeps any state between calls
 * other than classId.
 */
package com.jalvaren.baby_scope.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.jalvaren.baby_scope.ui.achievements.AchievementsFragment
import com.jalvaren.baby_scope.ui.ai_names.input.GenerateAiNamesFragment
import com.jalvaren.baby_scope.ui.compability.CompabilityFragment
import com.jalvaren.baby_scope.ui.compatibility_input.CompabilityInputFragment
import com.jalvaren.baby_scope.ui.date_wedding.DateWeddingFragment
import com.jalvaren.baby_scope.ui.fake_loader.FakeLoaderFragment
import com.jalvaren.baby_scope.ui.general.GeneralFragment
import com.jalvaren.baby_scope.ui.init_info.description_name.NameDescriptionInputFragment
import com.jalvaren.baby_scope.ui.init_info.gender_input.DateWeddingInputFragment
import com.jalvaren.baby_scope.ui.library_names.LibraryNamesFragment
import com.jalvaren.baby_scope.ui.main.GeneralParentFragment
import com.jalvaren.baby_scope.ui.main.HomeParentFragment
import com.jalvaren.baby_scope.ui.main.LibraryNamesParentFragment
import com.jalvaren.baby_scope.ui.main.PregnancyNotesParentFragment
import com.jalvaren.baby_scope.ui.main.SwipeNamesParentFragment
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralFragment
import com.jalvaren.baby_scope.ui.pregnancy_journal.add_note.category.NoteCategoryFragment
import com.jalvaren.baby_scope.ui.pregnancy_journal.notes.NotesFragment
import com.jalvaren.baby_scope.ui.settings.avatars.AvatarsFragment
import com.jalvaren.baby_scope.ui.settings.parents_data.ParentsDataFragment
import com.jalvaren.baby_scope.ui.universe.add_universe.UniverseAddFragment

/** Shared factory and fragment creator; [classId] selects which one runs. */
class ScreensLambda0(
    val classId: Int
) : ComponentFactory<Any?>, Creator<FragmentFactory, Fragment> {

    /**
     * Each listed id calls one static helper on a Firebase registrar with the container. Any id
     * not listed, such as 0 or 3, falls to the else branch and gets the sessions helper there. The
     * return type is Any? because the helpers return different component types.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (classId) {
            8 -> FirebaseSessionsRegistrar.`$r8$lambda$KXTSuE__2fXoIMLtth7weupLz7Q`(container)
            7 -> FirebaseSessionsRegistrar.`$r8$lambda$iUUcRgOAbZh8UNjAHtaXPEK0bl8`(container)
            6 -> FirebaseSessionsRegistrar.`$r8$lambda$jzv4cfz6h_JjAhENq1G7XhDL7Ls`(container)
            5 -> FirebaseSessionsRegistrar.`$r8$lambda$puTyCWEwd8_tmSY_4e1Geit9ZHM`(container)
            4 -> FirebaseSessionsRegistrar.`$r8$lambda$r7_PKYXSbWzr9mCtWMP1_jMCi4s`(container)
            2 -> FirebaseInstallationsRegistrar.`$r8$lambda$vJ_ijnislX2JLJx5rFvt8ObqNeg`(container)
            1 -> TransportRegistrar.`$r8$lambda$5P_SoDbsAOSc7vMtr9P22GdjNQw`(container)
            else -> FirebaseSessionsRegistrar.`$r8$lambda$UUfigxro5KGYyCgRtavwn65sOpc`(container)
        }
    }

    /**
     * The FragmentFactory argument is unused. Every branch builds a new fragment with a
     * no-argument constructor, except PregnancyNotesParentFragment, which is given 0. Ids 1 to 9,
     * and any id below 0 or above 28, reach the else branch: ScreensLambda0(3).create(factory)
     * returns a new UniverseAddFragment.
     */
    override fun create(argument: FragmentFactory): Fragment {
        return when (classId) {
            28 -> SwipeNamesParentFragment()
            27 -> {
                // Arguments are set to null explicitly, so this parent fragment starts with no
                // Bundle.
                val fragment: Fragment = GeneralParentFragment()
                fragment.setArguments(null)
                fragment
            }
            26 -> LibraryNamesParentFragment()
            25 -> CompabilityFragment()
            24 -> NamesGeneralFragment()
            23 -> NameDescriptionInputFragment()
            22 -> DateWeddingInputFragment()
            21 -> CompabilityInputFragment()
            20 -> NoteCategoryFragment()
            19 -> DateWeddingFragment()
            18 -> GeneralFragment()
            17 -> LibraryNamesFragment()
            16 -> PregnancyNotesParentFragment(0)
            15 -> AvatarsFragment()
            14 -> {
                val fragment: Fragment = HomeParentFragment()
                fragment.setArguments(null)
                fragment
            }
            13 -> ParentsDataFragment()
            12 -> FakeLoaderFragment()
            11 -> NotesFragment()
            10 -> GenerateAiNamesFragment()
            0 -> AchievementsFragment()
            else -> UniverseAddFragment()
        }
    }
}
