/*
 * Shows a bottom sheet listing seven name sort options, with the caller's previous choice
 * highlighted, and passes the chosen option to onApply. The SortName objects in sortOptions are
 * shared between the dialog and ItemAdapter. Tapping a row changes their isSelected flags, and the
 * apply button reads those same flags. The sheet's size and background are set in onStart, after
 * the dialog exists. The view binding lives only between onCreateView and onDestroyView.
 */
package com.jalvaren.baby_scope.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvaren.baby_scope.databinding.DialogSortNamesBottomBinding
import com.jalvaren.baby_scope.databinding.ItemSortBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.SortName
import com.yandex.metrica.YandexMetrica

import ru.evtatia.sdk.auth.R

class SortNamesBottomDialog(
    private val lastSortNameOption: SortName?,
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep the view tree
     * after it is destroyed.
     */
    private var _binding: DialogSortNamesBottomBinding? = null
    /**
     * Throws if used outside the view's lifetime, so only use it from onCreateView through
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Called at most once per apply click, and only if some option is selected.
     */
    var onApply: (SortName) -> Unit = {}

    /**
     * Each dialog instance builds its own list, so the isSelected changes made here never reach
     * another instance.
     */
    private val sortOptions = listOf(
        SortName(1, "По алфавиту (А-Я)"),
        SortName(2, "По алфавиту (Я-А)"),
        SortName(3, "По популярности"),
        SortName(4, "По редкости"),
        SortName(5, "По длине имени (самые длинные)"),
        SortName(6, "По длине имени (самые короткие)"),
        SortName(7, "Перемешать имена"),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogSortNamesBottomBinding.inflate(inflater, container, false)
        val view = binding.root
        YandexMetrica.reportEvent("openScreenEvent: SortNamesBottomDialog")

        return view
    }

    override fun onStart() {
        super.onStart()

        // If the sheet container cannot be found by id, no sizing or background is applied.
        dialog?.let { dialogAtStart ->

            val bottomSheet =
                dialogAtStart.findViewById<View>(R.id.design_bottom_sheet) ?: return@let
            val behaviour = BottomSheetBehavior.from(bottomSheet)

            // The sheet may take at most 90% of the screen height
            val screenHeight = requireContext().resources.displayMetrics.heightPixels
            // For example, a 2000 px tall screen gives a cap of 1800 px.
            val maxYTab = (screenHeight * 0.9).toInt()
            behaviour.apply {
                isFitToContents = true
                maxHeight = maxYTab
                // Opens fully expanded rather than at a peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
            }

            bottomSheet.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_bottom_sheet)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Matches by id, not by object, so a previous choice with id 3 highlights the "По
        // популярности" row. When lastSortNameOption is null, nothing starts selected.
        sortOptions.forEach { sortName ->
            if (lastSortNameOption != null && (sortName.id == lastSortNameOption.id)) {
                sortName.isSelected = true
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = ItemAdapter(sortList = sortOptions)

        binding.closeBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("SortNamesBottomDialog клик крестик")
            dismiss()
        }
        binding.applyBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("SortNamesBottomDialog клик применить")
            // Row taps leave at most one option selected, so this finds the tapped option or the
            // preselected one. If nothing is selected, onApply is skipped but the sheet still
            // closes.
            sortOptions.lastOrNull { it.isSelected == true }?.let {
                onApply(it)
            }
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {}

    inner class ItemAdapter(private val sortList: List<SortName>) :
        RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemSortBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        }

        /**
         * The listener captures position at bind time. The full rebind after each tap keeps those
         * positions current.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = sortList[position]
            val sortName = item.sortName
            holder.sortBtn.text = sortName
            holder.sortBtn.isSelected = item.isSelected
            holder.sortBtn.setOnClickListener {
                YandexMetrica.reportEvent("SortNamesBottomDialog клик на элемент сортировки")
                YandexMetrica.reportEvent("SortNamesBottomDialog клик на элемент сортировки ${sortList[position].sortName}")
                // Tapping index 4 sets only index 4 to true and every other option to false, so
                // the selection stays single.
                sortList.forEachIndexed { index, sortName ->
                    sortName.isSelected = (index == position)
                }
                // Rebinds every row so the old highlight clears and the new one shows.
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = sortList.size
    }

    inner class ViewHolder(binding: ItemSortBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val sortBtn: AppCompatButton = binding.sortBtn
    }
}
