/*
 * Shows a bottom sheet where the user toggles character traits from a fixed list and nationalities
 * passed in, then returns both choices. Two id sets hold the selection. onViewCreated fills them
 * from lastTraits and lastNationalityTraits, one shared adapter class reads and flips them on each
 * tap, and the apply button turns the ids back into trait objects for onApply. Reset and close
 * only dismiss the sheet (reset calls onReset first) and leave the sets untouched. onStart caps
 * the sheet at 90% of screen height and opens it expanded.
 */
package com.jalvaren.baby_scope.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.CharacterTrait
import com.jalvaren.baby_scope.databinding.DialogCharacterTraitsBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica

// The defaults give the no-argument constructor that the platform recreates the sheet with; it
// then starts with nothing selected, no nationalities and the no-op callbacks.
class FilterCharacterDialogFragment(
    val lastTraits: List<CharacterTrait> = emptyList(),
    val lastNationalityTraits: List<CharacterTrait> = emptyList(),
    val nationalities: List<CharacterTrait> = emptyList()
) : BottomSheetDialogFragment() {

    companion object {
    }

    /**
     * Fixed set of fifteen traits with ids 1 to 15. The adapter finds out which selection set to
     * use by comparing its list to this one with ==, which for lists compares contents.
     */
    val characterTraits = listOf(
        CharacterTrait(1, "Доброта"),
        CharacterTrait(2, "Ответственность"),
        CharacterTrait(3, "Уверенность"),
        CharacterTrait(4, "Креативность"),
        CharacterTrait(5, "Мудрость"),
        CharacterTrait(6, "Энергичность"),
        CharacterTrait(7, "Рассудительность"),
        CharacterTrait(8, "Оптимизм"),
        CharacterTrait(9, "Интеллект"),
        CharacterTrait(10, "Упорство"),
        CharacterTrait(11, "Заботливость"),
        CharacterTrait(12, "Дисциплина"),
        CharacterTrait(13, "Лидерство"),
        CharacterTrait(14, "Честность"),
        CharacterTrait(15, "Благородство")
    )

    /**
     * Ids of the chosen items. A set, so a duplicate id in lastTraits counts once. These live on
     * the fragment instance, not in a saved bundle.
     */
    val selectedTraits = mutableSetOf<Int>()
    val selectedNationalityTraits = mutableSetOf<Int>()

    private var _binding: DialogCharacterTraitsBinding? = null

    /**
     * Gets the chosen traits first and the nationalities second. The no-op default means an unset
     * callback still lets apply dismiss the sheet.
     */
    var onApply: (List<CharacterTrait>, List<CharacterTrait>) -> Unit = { _, _ -> }
    var onReset: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to come before super.onCreate so the theme is in place when the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCharacterTraitsBinding.inflate(inflater, container, false)
        YandexMetrica.reportEvent("openScreenEvent: FilterCharacterDialogFragment")

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onStart() {
        super.onStart()

        // Получаем окно диалога
        dialog?.let { dialog ->
            // Находим контейнер bottom-sheet
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            val behavior = BottomSheetBehavior.from(bottomSheet)

            // Устанавливаем максимальную высоту (90% экрана)
            val screenHeight = requireContext().resources.displayMetrics.heightPixels
            // For example, a 2000 px screen gives 1800 px. toInt drops any fraction.
            val maxHeight = (screenHeight * 0.9).toInt()

            // Высота по содержимому
            behavior.isFitToContents = true

            // Устанавливаем ограничение высоты
            behavior.maxHeight = maxHeight

            // Принудительно открываем на максимальной высоте
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Устанавливаем фон
            bottomSheet.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_bottom_sheet
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.apply {
                // Lays the chips out in rows from the left edge and wraps them when a row is full.
                layoutManager = FlexboxLayoutManager(this@FilterCharacterDialogFragment.context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }
                adapter = CharacterTraitAdapter(characterTraits)
            }

            recyclerViewNationality.apply {
                layoutManager = FlexboxLayoutManager(this@FilterCharacterDialogFragment.context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }
                // The first access here creates the lazy adapter.
                adapter = nationalityAdapter
            }

            applyBtn.setSafeOnClickListener {
                YandexMetrica.reportEvent("FilterCharacterDialogFragment клик применить")

                // filter keeps the order of characterTraits, not the order of taps. Selected ids
                // {9, 2} return trait 2, then trait 9.
                val selectedTraitsFinal = characterTraits.filter { selectedTraits.contains(it.id) }
                // An id carried over from lastNationalityTraits that is not in nationalities is
                // dropped here.
                val selectedNationalityFinal = nationalities.filter { selectedNationalityTraits.contains(it.id) }
                onApply(selectedTraitsFinal, selectedNationalityFinal)
                dismiss()
            }

            resetBtn.setSafeOnClickListener {
                YandexMetrica.reportEvent("FilterCharacterDialogFragment клик сбросить")

                onReset()
                dismiss()
            }

            closeBtn.setSafeOnClickListener {
                YandexMetrica.reportEvent("FilterCharacterDialogFragment клик крестик")

                dismiss()
            }

            // Восстанавливаем выбор из переданных lastTraits
            lastTraits.forEach { lastTrait ->
                selectedTraits.add(lastTrait.id)
                // This runs after the adapters are set but before their first bind, so the first
                // bind already sees the seeded ids. Setting isSelected changes the caller's trait
                // objects, but the adapter reads only the sets. If the view is recreated, adding
                // the same ids again does no harm.
                characterTraits.find { it.id == lastTrait.id }?.isSelected = true
            }

            lastNationalityTraits.forEach { lastTrait ->
                selectedNationalityTraits.add(lastTrait.id)
                // find takes the first item with a matching id. An id with no match only goes into
                // the set.
                nationalities.find { it.id == lastTrait.id }?.isSelected = true
            }

        }
    }

    /**
     * Being lazy, the adapter is kept on the fragment and reused when the view is recreated.
     */
    private val nationalityAdapter by lazy { CharacterTraitAdapter(nationalities) }

    inner class CharacterTraitAdapter(
        val traits: List<CharacterTrait>
    ) : RecyclerView.Adapter<CharacterTraitAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_character_trait, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val trait = traits[position]
            holder.textView.text = trait.title


            // The highlight comes from the id sets, so a recycled holder shows the right state
            // when it is bound again. A list that matches neither gets no highlight.
            holder.itemView.isSelected = if (traits == characterTraits) {
                selectedTraits.contains(trait.id)
            } else if (traits == nationalities) {
                selectedNationalityTraits.contains(trait.id)
            } else {
                false
            }

            // The listener is replaced on every bind and captures this trait and holder. It
            // changes the set and the highlight directly, without notifying the adapter.
            holder.itemView.setOnClickListener {
                if (traits == characterTraits) {
                    if (selectedTraits.contains(trait.id)) {
                        YandexMetrica.reportEvent("FilterCharacterDialogFragment убрал характеристику ${trait.title}")

                        selectedTraits.remove(trait.id)
                        holder.itemView.isSelected = false
                    } else {
                        YandexMetrica.reportEvent("FilterCharacterDialogFragment добавил характеристику ${trait.title}")

                        selectedTraits.add(trait.id)
                        holder.itemView.isSelected = true
                    }

                } else if (traits == nationalities) {
                    if (selectedNationalityTraits.contains(trait.id)) {
                        YandexMetrica.reportEvent("FilterCharacterDialogFragment убрал национальность ${trait.title}")

                        selectedNationalityTraits.remove(trait.id)
                        holder.itemView.isSelected = false
                    } else {
                        YandexMetrica.reportEvent("FilterCharacterDialogFragment добавил национальность ${trait.title}")

                        selectedNationalityTraits.add(trait.id)
                        holder.itemView.isSelected = true
                    }
                }

            }
        }

        override fun getItemCount() = traits.size

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The item layout must contain textTitle. It is looked up once per holder, not on
             * every bind.
             */
            val textView: TextView = view.findViewById(R.id.textTitle)
        }
    }
}
