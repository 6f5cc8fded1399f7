/*
 * Shows note categories as a two-column grid and lets the user pick one before writing a note. The
 * adapter is built lazily from the fixed test categories and attached in onViewCreated, and
 * showNoteCategories reloads the same list and clears the selection. Pressing next reads the
 * adapter's selected position and stores that category on the host InputDataNewActivity. It then
 * navigates through the presenter's router to a new note-writing fragment, or shows a toast when
 * nothing is selected. The presenter is injected by Moxy, and YandexMetrica events are reported on
 * opening and on each button press.
 */
package com.jalvaren.baby_scope.ui.pregnancy_journal.add_note.category

import com.jalvaren.baby_scope.R
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentNoteCategoryBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.pregnancy_journal.NoteCategory
import com.jalvaren.baby_scope.ui.pregnancy_journal.NoteCategoryAdapter
import com.jalvaren.baby_scope.ui.pregnancy_journal.add_note.AddNotePresenter
import com.jalvaren.baby_scope.ui.pregnancy_journal.add_note.AddNoteView
import com.jalvaren.baby_scope.ui.pregnancy_journal.add_note.write_note.AddNoteFragment as NoteFragment
import com.yandex.metrica.YandexMetrica

import moxy.presenter.InjectPresenter

class NoteCategoryFragment :
    InfoFragment<AddNoteView, AddNotePresenter, FragmentNoteCategoryBinding>(R.layout.fragment_note_category), AddNoteView {
    override val hintResourceId = R.string.hint_info
    override val toolbarBinding: ToolbarInfoBinding? = null


    /**
     * Assigned by the generated presenters binder; as a lateinit property it throws if read before
     * Moxy binds it.
     */
    @InjectPresenter
    override lateinit var presenter: AddNotePresenter

    /**
     * Set in onViewCreated; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentNoteCategoryBinding

    // Создаем тестовые данные
    private val testCategories = listOf(
        NoteCategory(name = "Достижения", id = 1, imageResource = R.drawable.ic_note_achievements, isSelected = false),
        NoteCategory(name = "Воспоминания", id = 2, imageResource = R.drawable.ic_note_memories, isSelected = false),
        NoteCategory(name = "Питание", id = 3, imageResource = R.drawable.ic_note_food, isSelected = false),
        NoteCategory(name = "Активность", id = 4, imageResource = R.drawable.ic_note_activity, isSelected = true)
    )

    /**
     * Lazy, built on first use; it starts with the test categories, the only list this screen has.
     */
    private val categoryAdapter by lazy {
        NoteCategoryAdapter().apply { categories = testCategories }
    }

    override fun showNoteCategories() {
        // No category list is ever handed to this view, so the test categories are shown
        val categories: List<NoteCategory>? = testCategories
        // The !! only checks a local that was just given a non-null list, so it cannot throw here.
        categories!!
        categoryAdapter.categories = categories
        // With the selection cleared, next shows the toast until the adapter records a new
        // position; notifyDataSetChanged redraws every cell because both the list and the
        // selection are replaced.
        categoryAdapter.selectedPosition = RecyclerView.NO_POSITION
        categoryAdapter.notifyDataSetChanged()
    }

    override fun saveNote() {
        TODO("Not yet implemented")
    }

    /**
     * Hands the error to the host activity; the unchecked cast throws ClassCastException unless
     * the host is InputDataNewActivity.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as InputDataNewActivity).showError(error, onIgnore, onRetry)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YandexMetrica.reportEvent("openScreenEvent:  NoteCategoryFragment")
        binding = FragmentNoteCategoryBinding.bind(view)

        binding.recyclerView.apply {
            // Two columns, so the four test categories fill two rows.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = categoryAdapter
        }

        binding.backBtn.setOnClickListener {
            YandexMetrica.reportEvent("NoteCategoryFragment клик назад")
            // activity is null once the fragment is detached, and the safe call then does nothing.
            activity?.onBackPressed()
        }

        binding.buttonNext.setOnClickListener {
            YandexMetrica.reportEvent("NoteCategoryFragment клик далее")
            val selectedPosition = categoryAdapter.selectedPosition
            // Example: a selectedPosition of 2 picks the third test category, with id 3, while
            // NO_POSITION yields null and leads to the toast.
            val selectedCategory = if (selectedPosition != RecyclerView.NO_POSITION) {
                categoryAdapter.categories[selectedPosition]
            } else {
                null
            }

            if (selectedCategory != null) {

                val activity = (this.activity as InputDataNewActivity)
                // The choice is kept on the host activity instead of being passed to the next
                // fragment, which is created with no arguments.
                activity.selectedNoteCategory = selectedCategory

                // The creator lambda builds a new NoteFragment each time this screen is opened
                // under the key noteFragment.
                val noteFragmentScreen = FragmentScreen(
                    "noteFragment",
                    fragmentCreator = { NoteFragment() }
                )

                // In Cicerone, navigateTo opens the screen on top of the current one, so going
                // back returns here.
                presenter.router.navigateTo(noteFragmentScreen)

            } else {
                Toast.makeText(requireContext(), "Выберите категорию", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
