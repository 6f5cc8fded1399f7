/*
 * Drives MainActivity's Library tab under Robolectric with a paused main looper, registering a new
 * stub-backend user for each test and storing its token before the activity is built. Helpers find
 * the library fragment and wait for the pager page of a given gender to get a view. They read
 * names and ids from that page's paging adapter snapshot, so assertions can compare what the list
 * holds with what the stub backend answers to the same request. Clicks go through safeClick, which
 * first lets two seconds of looper time pass, and RecyclerView rows are measured and laid out
 * before their holders are looked up.
 */
package com.jalvaren.baby_scope.ui.library_names

import android.os.Looper
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.StubBackend
import com.jalvaren.baby_scope.ui.dialogs.FilterCharacterDialogFragment
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.dialogs.SortNamesBottomDialog
import com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment.GenderLibraryNamesFragment
import com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment.NamesLibraryAdapter
import com.jalvaren.baby_scope.ui.library_names.library_name_info.LibraryNameInfoFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import java.time.Duration

/**
 * J10 and J11, the Library tab under the real App and the stub backend: all / girls / boys pages
 * listed page by page, search, the sort dialog, the traits and nationality filter dialog, and a
 * name's card that likes and unlikes the name.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LibraryNamesFragmentTest {

    /**
     * Set by openLibrary and used by every helper that queries the backend as the same user, so
     * openLibrary must run first or this lateinit read throws.
     */
    private lateinit var token: String
    /**
     * Kept so recreatedPagesKeepTheirGender can recreate the activity and then read the new
     * instance from it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * The token is stored before the activity is built. The library fragment sits inside the tab
     * fragment's child manager, so it is found in two steps, by each fragment's tag.
     */
    private fun openLibrary(): Pair<MainActivity, LibraryNamesFragment> {
        token = StubBackend.register()
        App.component.provideSharedPreferences().setToken(token)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.binding.navView.selectedItemId = R.id.navigation_names_library
        // In paused looper mode, posted fragment transactions run only when the main looper is
        // idled, so the tab would not exist yet without this call.
        shadowOf(Looper.getMainLooper()).idle()
        val library = activity.supportFragmentManager.findFragmentByTag("LibraryNamesParentTabFragment")!!
            .childFragmentManager.findFragmentByTag("LibraryNamesFragment") as LibraryNamesFragment
        return activity to library
    }

    /**
     * The pager can hold several pages at once, so the page is picked by gender (null for all
     * names) and must have a view. If idleUntil gives up without a match, page!! throws.
     */
    private fun page(library: LibraryNamesFragment, gender: String?): GenderLibraryNamesFragment {
        var page: GenderLibraryNamesFragment? = null
        StubBackend.idleUntil {
            page = library.childFragmentManager.fragments.filterIsInstance<GenderLibraryNamesFragment>()
                .firstOrNull { it.gender == gender && it.view != null }
            page != null
        }
        return page!!
    }

    /**
     * snapshot() holds only the items loaded so far, so its size grows as more pages arrive.
     * name!! throws on a name that is null.
     */
    private fun names(page: GenderLibraryNamesFragment) =
        (page.binding.namesRv.adapter as NamesLibraryAdapter).snapshot().items.map { it.name!! }

    private fun ids(page: GenderLibraryNamesFragment) =
        (page.binding.namesRv.adapter as NamesLibraryAdapter).snapshot().items.map { it.id }

    /**
     * Reads the gender straight from the backend by id, so the check does not depend on what the
     * row shows.
     */
    private fun gender(id: Int) = JSONObject(StubBackend.call("POST", "names/by-id", """{"name_id":$id}""", token))
        .getJSONObject("data").getString("gender")

    /** Every page the backend gives for these filters, as the library asks for them. */
    private fun backendIds(filters: String): Set<Int> {
        // Pages are requested from 1 upward until one comes back empty. If pages 1 and 2 hold
        // names and page 3 is empty, three calls are made and the ids of pages 1 and 2 are
        // returned; the set drops repeats.
        val all = mutableSetOf<Int>()
        var n = 1
        while (true) {
            val list = JSONObject(StubBackend.call("POST", "names/library?page=$n", filters, token))
                .getJSONObject("data").getJSONArray("names")
            if (list.length() == 0) return all
            (0 until list.length()).mapTo(all) { list.getJSONObject(it).getInt("id") }
            n++
        }
    }

    private fun RecyclerView.clickRow(position: Int, id: Int? = null) {
        // Without a measure and layout pass the RecyclerView has bound no holders, and
        // findViewHolderForAdapterPosition returns null. With a null id the whole row is clicked,
        // otherwise the child view with that id.
        measure(0, 0); layout(0, 0, 1080, 1920)
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        safeClick(if (id == null) row else row.findViewById(id))
    }

    /** The app's safe click listeners drop a click that comes within a second of the last one. */
    private fun safeClick(v: android.view.View) {
        // Advancing the clock two seconds puts this click outside the one-second window of the
        // previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        v.performClick()
        // Runs the work the click posted, such as showing a dialog or starting a load.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsSearchesSortsAndFilters() {
        val (_, library) = openLibrary()
        val all = page(library, null)
        // More than the first page of 20 arrives as the list asks for more.
        StubBackend.idleUntil { names(all).size > 20 }
        assertTrue(names(all).size > 20)

        // Page 1 of the pager is the girls' page, which has gender "F".
        library.binding.viewPager.currentItem = 1
        val girls = page(library, "F")
        StubBackend.idleUntil { names(girls).isNotEmpty() }
        // Checks the first three rows against the backend. The expected list has three entries, so
        // fewer than three girls' names also fails.
        assertEquals(listOf("F", "F", "F"), ids(girls).take(3).map { gender(it) })

        all.binding.searchView.setText("Ан")
        StubBackend.idleUntil { names(all).isNotEmpty() && names(all).all { it.startsWith("Ан") } }
        assertTrue(names(all).isNotEmpty() && names(all).all { it.startsWith("Ан") })
        // No name is expected to start with this prefix, so the list must become empty rather than
        // keep the earlier results.
        all.binding.searchView.setText("Щщ")
        StubBackend.idleUntil { names(all).isEmpty() }
        assertEquals(emptyList<String>(), names(all))
        // The search is cleared so the sort that follows applies to the whole list.
        all.binding.searchView.setText("")

        // Sort: alphabet Я-А.
        all.binding.showValueSort.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sort = library.childFragmentManager.findFragmentByTag("SortNamesBottomDialog") as SortNamesBottomDialog
        // The sortBtn of row 1 picks the alphabet Я-А order, which apply then sends.
        sort.requireView().findViewById<RecyclerView>(R.id.recyclerView).clickRow(1, R.id.sortBtn)
        safeClick(sort.requireView().findViewById(R.id.applyBtn))
        // Waiting for more than 20 names makes sure the sorted list spans more than the first page
        // before its order is checked.
        StubBackend.idleUntil { names(all).size > 20 && names(all).first() > names(all).last() }
        // String comparison goes by char code, and ё (U+0451) comes after я (U+044F), so ё is
        // folded to е before the descending check.
        val sorted = names(all).map { it.replace('ё', 'е') }
        assertEquals(sorted.sortedDescending(), sorted)

        // Filter: the first trait and the first nationality.
        all.binding.showCharacterFilter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws unless exactly one filter dialog is attached.
        val filter = library.childFragmentManager.fragments.filterIsInstance<FilterCharacterDialogFragment>().single()
        filter.requireView().findViewById<RecyclerView>(R.id.recyclerView).clickRow(0)
        filter.requireView().findViewById<RecyclerView>(R.id.recyclerViewNationality).clickRow(0)
        safeClick(filter.requireView().findViewById(R.id.applyBtn))
        // The expected ids come from the backend for the same trait and nationality the rows were
        // clicked for, fetched over every page.
        val expected = backendIds("""{"trait_ids":[1],"nationality_ids":[${filter.nationalities[0].id}]}""")
        StubBackend.idleUntil { ids(all).toSet() == expected }
        // Keeps the check from passing on an empty result or on an unfiltered list.
        assertTrue(expected.size in 1..100)
        assertEquals(expected, ids(all).toSet())
    }

    /** Deselecting the only trait and applying brings the unfiltered list back, not just the label. */
    @Test
    fun clearingTheFilterListsAllNamesAgain() {
        val (_, library) = openLibrary()
        val all = page(library, null)
        StubBackend.idleUntil { names(all).isNotEmpty() }
        // Clicking row 0 again deselects the trait, so the second call clears the filter that the
        // first call set.
        fun toggleFirstTraitAndApply() {
            all.binding.showCharacterFilter.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val filter = library.childFragmentManager.fragments.filterIsInstance<FilterCharacterDialogFragment>().single()
            filter.requireView().findViewById<RecyclerView>(R.id.recyclerView).clickRow(0)
            safeClick(filter.requireView().findViewById(R.id.applyBtn))
        }
        toggleFirstTraitAndApply()
        val expected = backendIds("""{"trait_ids":[1]}""")
        StubBackend.idleUntil { ids(all).toSet() == expected }
        assertEquals(expected, ids(all).toSet())

        toggleFirstTraitAndApply()
        // An empty JSON body asks for the library with no filters, which is the full list expected
        // after clearing.
        val unfiltered = backendIds("{}")
        StubBackend.idleUntil { ids(all).toSet() == unfiltered }
        // The button falls back to its default label once no trait is chosen.
        assertEquals("Черты характера", all.binding.showCharacterFilter.text.toString())
        assertEquals(unfiltered, ids(all).toSet())
    }

    @Test
    fun nameCardLikesAndUnlikes() {
        val (activity, library) = openLibrary()
        val all = page(library, null)
        StubBackend.idleUntil { names(all).isNotEmpty() }
        val id = ids(all)[0]
        // Tapping the first row opens the name's card. The card is added to the tab fragment's
        // child manager, not the library's.
        all.binding.namesRv.clickRow(0)
        val tab = activity.supportFragmentManager.findFragmentByTag("LibraryNamesParentTabFragment")!!
        val card = tab.childFragmentManager.findFragmentByTag("LibraryNameInfoFragment") as LibraryNameInfoFragment
        StubBackend.idleUntil { card.binding.nameWhiteTv.text.startsWith(names(all)[0]) }
        assertTrue(card.binding.nameWhiteTv.text.startsWith(names(all)[0]))

        // Asks the backend directly whether the first row's id is in the user's favorites, so the
        // check does not rely on the checkbox state.
        fun liked(): Boolean {
            val favs: JSONArray = JSONObject(StubBackend.call("GET", "names/general/favorites", token = token))
                .getJSONObject("data").getJSONArray("names")
            return (0 until favs.length()).any { favs.getJSONObject(it).getInt("id") == id }
        }
        (card.binding.likeCb as CompoundButton).performClick()
        StubBackend.idleUntil { liked() }
        assertTrue(liked())
        // A second click unchecks the box, which should remove the like on the backend.
        card.binding.likeCb.performClick()
        StubBackend.idleUntil { !liked() }
        assertTrue(!liked())
    }

    /** A name liked before its card opens shows checked, and opening it sends no second like (no error dialog). */
    @Test
    fun alreadyLikedNameOpensCheckedWithoutError() {
        val (activity, library) = openLibrary()
        val all = page(library, null)
        StubBackend.idleUntil { names(all).isNotEmpty() }
        // The like is set on the backend before the card opens, so the card must learn of it while
        // it loads.
        StubBackend.call("POST", "names/library/like", """{"id":${ids(all)[0]}}""", token)
        all.binding.namesRv.clickRow(0)
        val tab = activity.supportFragmentManager.findFragmentByTag("LibraryNamesParentTabFragment")!!
        val card = tab.childFragmentManager.findFragmentByTag("LibraryNameInfoFragment") as LibraryNameInfoFragment
        StubBackend.idleUntil { card.binding.nameWhiteTv.text.startsWith(names(all)[0]) }
        // idleUntil's result tells whether the error dialog showed up while the looper was idled;
        // the test expects that it never did.
        val errorShown = StubBackend.idleUntil {
            activity.supportFragmentManager.fragments.any { it is RetryableErrorDialogFragment }
        }
        assertFalse("error dialog shown", errorShown)
        assertTrue(card.binding.likeCb.isChecked)
    }

    /** A rotation rebuilds the pages from saved state; the girls' page comes back as the girls' page. */
    @Test
    fun recreatedPagesKeepTheirGender() {
        val (_, library) = openLibrary()
        // Shows the girls' page before the rotation, so page(library, "F") can wait for it to be
        // built.
        library.binding.viewPager.currentItem = 1
        page(library, "F")
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Walks the fragment tree depth first, so the pages nested in the tab and library
        // fragments are found.
        fun tree(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { tree(it) }
        val pages = controller.get().supportFragmentManager.fragments.flatMap { tree(it) }
            .filterIsInstance<GenderLibraryNamesFragment>()
        // The pager tags its pages f0, f1, f2: all names, girls, boys.
        val byTag = mapOf("f0" to null, "f1" to "F", "f2" to "M")
        // Guards against an empty page list, which would make the next assertion pass trivially.
        assertTrue(pages.any { it.tag == "f1" })
        assertEquals(pages.map { byTag[it.tag] }, pages.map { it.gender })
    }
}
