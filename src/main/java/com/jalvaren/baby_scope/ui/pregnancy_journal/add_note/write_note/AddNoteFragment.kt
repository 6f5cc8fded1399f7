/*
 * Screen for writing a pregnancy-journal note inside InputDataNewActivity. It binds the layout,
 * reports the screen opening and save clicks to Yandex Metrica, and hands the category, title,
 * description and date to the Moxy-injected AddNotePresenter. The presenter replies through the
 * AddNoteView methods: saveNote reopens MainActivity, and showError forwards to the host activity.
 */
package com.jalvaren.baby_scope.ui.pregnancy_journal.add_note.write_note

import com.jalvaren.baby_scope.R
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentAddNoteBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.pregnancy_journal.add_note.AddNotePresenter
import com.jalvaren.baby_scope.ui.pregnancy_journal.add_note.AddNoteView
import com.yandex.metrica.YandexMetrica

import moxy.presenter.InjectPresenter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddNoteFragment :
    InfoFragment<AddNoteView, AddNotePresenter, FragmentAddNoteBinding>(R.layout.fragment_add_note),
    AddNoteView {
    override val hintResourceId: Int = R.string.hint_info

    @InjectPresenter
    override lateinit var presenter: AddNotePresenter
    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAddNoteBinding


    override val toolbarBinding: ToolbarInfoBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        YandexMetrica.reportEvent("openScreenEvent:  AddNoteFragment")

        // Binds to the view that was already inflated from fragment_add_note rather than inflating
        // a new one.
        binding = FragmentAddNoteBinding.bind(view)
        binding.noteDismissBtn.setOnClickListener {
            // Uses the activity's back handling, and does nothing once the fragment is detached
            // and activity is null.
            activity?.onBackPressed()
        }
        // Save sends the note to the presenter (with no category chosen, under category 1, dated
        // today as yyyy-MM-dd); its success calls saveNote() below.
        binding.saveNoteBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("AddNoteFragment клик на сохранить")
            // Throws ClassCastException if the host activity is not InputDataNewActivity.
            // Locale.US keeps ASCII digits in the date whatever the device locale is.
            presenter.saveNote((activity as InputDataNewActivity).selectedNoteCategory?.id ?: 1, binding.titleEditText.text.toString(),
                binding.descriptionEditText.text.toString(), SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time))
        }
    }

    override fun showNoteCategories() {
        TODO("Not yet implemented")
    }

    override fun saveNote() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // Passes the isShowNotes flag as true to MainActivity.
        intent.putExtra("isShowNotes", true)
        // NEW_TASK together with CLEAR_TASK clears the current task first, so pressing Back in
        // MainActivity cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Like the save click, this relies on the host being InputDataNewActivity.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as InputDataNewActivity).showError(error, onIgnore, onRetry)
    }
}
