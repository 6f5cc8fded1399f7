/*
 * Shows the pregnancy journal's notes and opens the input screen from the add button or start
 * card, passing "addNote" as the "fromBtn" extra. Its DI component comes from the parent tab
 * fragment, and Moxy takes the NotesPresenter from that component. The presenter then drives this
 * fragment through NotesView to show the progress bar, fill the list or report errors. Every
 * binding-based method depends on onViewCreated having bound the layout first.
 */
package com.jalvaren.baby_scope.ui.pregnancy_journal.notes

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.diary.PregnancyNoteResponse
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentNotesBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.pregnancy_journal.NoteAdapter
import com.yandex.metrica.YandexMetrica

import moxy.ktx.moxyPresenter

import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment

class NotesFragment : BaseMvpFragment<NotesView, NotesPresenter, FragmentNotesBinding>(R.layout.fragment_notes), NotesView {

    lateinit var binding: FragmentNotesBinding

    /**
     * Moxy keeps the presenter across configuration changes, so component is read only when the
     * presenter is first created. The !! requires a context at that moment.
     */
    override val presenter: NotesPresenter by moxyPresenter { component!!.notesPresenter }
    override val progressBarBinding: ProgressBarBinding get() = binding.progressBar

    /**
     * Built once, on first access. The parent must be a TabNavigationFragment or the cast throws,
     * and without a context the value stays null for the fragment's lifetime.
     */
    private val component: ContentComponent? by lazy {
        if (context != null) {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        } else {
            null
        }
    }

    private val noteAdapter by lazy {
        // the adapter is only created while the fragment is attached
        requireContext()
        NoteAdapter().apply {
            // showNotes casts this list to MutableList, so it must remain a mutable list such as
            // this ArrayList.
            notes = ArrayList()
        }
    }

    override fun initStartCardVisibility() {
        binding.startCard.isVisible = false
        binding.rvNotes.isVisible = false
    }

    override fun initPregnancyDateCardVisibility(){

    }

    override fun showDateBirthdayBabyAndGender(){
        binding.dateTv.text = null
        binding.genderTv.text = null
    }

    /**
     * Replaces the list with the notes given and redraws every row.
     */
    override fun showNotes(pregnancyNotes: List<PregnancyNoteResponse>){
        noteAdapter.apply {
            (notes as MutableList).clear()
            (notes as MutableList).addAll(pregnancyNotes)
            notifyDataSetChanged()
        }
        // This ends the progress bar that getNotes shows on subscription, so a successful load
        // needs no separate hide call.
        hideProgressBar()
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        // The safe cast yields null when the host is not a MainActivity; then no error appears and
        // neither callback ever runs.
        val activity = activity as? MainActivity
        activity?.showError(error, onIgnore, onRetry)
    }

    override fun showNotesContainer() {
        binding.apply {
            notesContainer.isVisible = true
            cardContainer.isVisible = false
        }
    }

     override fun goToInputActivityNew(fromBtn: String) {
        val inputIntent = Intent(requireContext(), InputDataNewActivity::class.java)
        inputIntent.putExtra("fromBtn", fromBtn)
        startActivity(inputIntent)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YandexMetrica.reportEvent("openScreenEvent:  NotesFragment")
        // binding is lateinit and first assigned here, so progressBarBinding and the other view
        // methods fail if called before this line.
        binding = FragmentNotesBinding.bind(view)

        binding.closeButton.setOnClickListener {
            showNotesContainer()
        }

        with(binding.rvNotes) {
            layoutManager = LinearLayoutManager(context)
            adapter = noteAdapter
        }

        //обработчик клика на кнопку добавления новой записи
        binding.fabAddNote.setOnClickListener {
            YandexMetrica.reportEvent("NotesFragment клик на плюс")
            presenter.viewState?.goToInputActivityNew("addNote")
        }

        binding.startCard.setOnClickListener{
            YandexMetrica.reportEvent("NotesFragment клик на старт.карточку")
            presenter.viewState?.goToInputActivityNew("addNote")
        }
        //обработка вопросов
        binding.askQuestionBtn.setSafeOnClickListener {
            // Trimmed text needs at least 5 characters. For "  hi  " the trimmed "hi" has 2, so
            // the keyboard stays; "hello" hides it.
            val questionText = binding.questionEt.text.toString().trim()
            if (questionText.length >= 5) {
                hideKeyboard()
            }
        }

        binding.questionEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val questionText = binding.questionEt.text.toString().trim()
                if (questionText.length >= 5) {
                    hideKeyboard()
                }
            }
            // Returning false leaves the Done action unconsumed, so the system's default handling
            // still runs.
            false
        }
    }

    fun hideKeyboard(){
        val imm: InputMethodManager = activity?.getSystemService(
            Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Takes the window token of the focused view, falling back to a newly created View when
        // nothing has focus.
        val view: View = activity?.currentFocus ?: View(activity)

        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
