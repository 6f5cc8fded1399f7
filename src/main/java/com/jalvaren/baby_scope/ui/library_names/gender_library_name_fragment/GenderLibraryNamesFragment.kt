/*
 * Shows a paged grid of library names for one gender and lets the user search, sort and filter by
 * character and nationality traits. Every change is sent to the presenter through loadNames. The
 * presenter keeps the last query, gender, sort and trait lists, and search edits reuse those
 * stored sort and trait values. Results come back through showPagingNames, which feeds the adapter
 * and scrolls to the top after each refresh. A back press is consumed at once, and the real back
 * navigation runs only when a 300 ms animator finishes.
 */
package com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.Gson
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.CharacterTrait
import com.jalvaren.baby_scope.data.LibraryNameDto
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentGenderLibraryNamesBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.SortName
import com.jalvaren.baby_scope.ui.dialogs.FilterCharacterDialogFragment
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.dialogs.SortNamesBottomDialog
import com.jalvaren.baby_scope.ui.library_names.library_name_info.LibraryNameInfoFragment
import com.jalvaren.baby_scope.ui.library_names.library_name_info.ScreenEntryPoint
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter

class GenderLibraryNamesFragment(): BaseMvpFragment<GenderLibraryNamesView,
        GenderLibraryNamesPresenter,
        FragmentGenderLibraryNamesBinding>(R.layout.fragment_gender_library_names), GenderLibraryNamesView {

    // The gender goes into the arguments, which the platform keeps when it recreates the page
    // through the no-argument constructor.
    constructor(gender: String?) : this() {
        arguments = Bundle().apply { putString("gender", gender) }
    }
    val gender: String? get() = arguments?.getString("gender")

    /**
     * Assigned in onViewCreated; the dialog callbacks and the paging collector read it, so
     * touching it before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGenderLibraryNamesBinding
    /**
     * No progress bar binding is handed to the base class.
     */
    override val progressBarBinding: ProgressBarBinding? = null

    /**
     * Built lazily on first use in onViewCreated, so gender is read from the arguments at that
     * point. A click logs the name id and asks the presenter to open a LibraryNameInfoFragment for
     * that id, marked as entered from this screen.
     */
    private val namesAdapter: NamesLibraryAdapter by lazy {
        NamesLibraryAdapter(gender = gender.orEmpty()) { data -> YandexMetrica.reportEvent("GenderLibraryNamesFragment клик по имени ${data.id}")
            presenter.addScreen(FragmentScreen("LibraryNameInfoFragment") { LibraryNameInfoFragment(data.id, ScreenEntryPoint.FROM_GENDER_SCREEN) }) }}

    /**
     * Null while the fragment has no context, and the presenter delegate unwraps it with !!. The
     * cast requires the grandparent fragment to be a TabNavigationFragment, otherwise it throws
     * ClassCastException.
     */
    private val component by lazy {
        context?.let {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment?.parentFragment as TabNavigationFragment).component)
                .contentModule(
                    ContentModule(
                        contentView = this@GenderLibraryNamesFragment,
                        context = requireContext()

                    )
                )
                .build()
        }
    }

    override val presenter: GenderLibraryNamesPresenter by moxyPresenter { component!!.genderLibraryNamesPresenter }

    /**
     * Sort chosen in the sort dialog; it reaches the presenter only through applyFilters.
     */
    var descSelectedSort: SortName = SortName(1, "По алфавиту (А-Я)")

    /**
     * Selections from the filter dialog are kept here until applyFilters copies them into the
     * presenter.
     */
    var sharedCharacterSelectedSort = listOf<CharacterTrait>()
    var sharedNationalitySelectedSort = listOf<CharacterTrait>()

    /**
     * Collector of the adapter's load states; each showPagingNames call replaces it.
     */
    private var loadStateJob: Job? = null

    override fun onDestroy() {
        super.onDestroy()
        // CompositeDisposable.clear disposes every subscription it holds but leaves the container
        // usable for later additions.
        presenter.compositeDisposable.clear()
    }

    /**
     * Combines the presenter's stored query and gender with the sort and trait lists held in this
     * fragment, then reloads. Afterwards it stores those values in the presenter, so later search
     * edits keep the same sort and filters.
     */
    fun applyFilters() {
        presenter.loadNames(
            query = presenter.lastQuery,
            gender = presenter.lastGender,
            sortName = descSelectedSort,
            traits = sharedCharacterSelectedSort,
            nationalityTraits = sharedNationalitySelectedSort
        )
        presenter.lastSortNameOption = descSelectedSort
        presenter.lastTraits = sharedCharacterSelectedSort
        presenter.lastNationalities = sharedNationalitySelectedSort
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentGenderLibraryNamesBinding.bind(view)

        binding.namesRv.layoutManager = WrapContentGridLayoutManager(3)
        binding.namesRv.adapter = namesAdapter


        // mutate() gives this drawable its own state, so changing it does not affect other
        // drawables loaded from the same resource.
        val closeIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)?.mutate()

        // Each edit reloads at once with the new text, the gender from the arguments and the
        // presenter's stored sort and traits. The close icon is shown only while the field has
        // text.
        binding.searchView.doAfterTextChanged { text ->
            val query = text.toString()
            presenter.loadNames(
                query = query,
                gender = gender,
                sortName = presenter.lastSortNameOption,
                traits = presenter.lastTraits,
                nationalityTraits = presenter.lastNationalities
            )
            if (text.isNullOrEmpty()) {
                binding.searchView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                binding.searchView.setCompoundDrawablesWithIntrinsicBounds(null, null, closeIcon, null)
            }
        }

        // Обрабатываем нажатие на иконку закрытия
        binding.searchView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // compoundDrawables is ordered start/left, top, end/right, bottom, so index 2 is
                // the clear icon. It is null while the field is empty.
                val drawableEnd = binding.searchView.compoundDrawables[2] // Получаем правую иконку (если есть)
                // The touch counts as a tap on the icon when its x position falls within the
                // icon's width from the view's right edge. For example, with right = 1000 and a 48
                // px icon, any rawX of 952 or more clears the field.
                if (drawableEnd != null && event.rawX >= (binding.searchView.right - drawableEnd.bounds.width())) {
                    YandexMetrica.reportEvent("Очистка поля поиска")
                    // Clearing fires doAfterTextChanged, which reloads with an empty query and
                    // removes the icon. Returning true consumes this up event.
                    binding.searchView.text.clear()
                    return@setOnTouchListener true
                }
            }
            // Other touches are not consumed, so the field keeps its normal editing behavior.
            return@setOnTouchListener false
        }

        binding.showValueSort.setOnClickListener {
            // The dialog opens with the presenter's last sort preselected. On apply it stores the
            // choice, reloads and shows the choice's label.
            val bottomSheet = SortNamesBottomDialog(presenter.lastSortNameOption).apply {
                onApply = { selected ->
                    descSelectedSort = selected
                    applyFilters()
                    binding.showValueSort.text = selected.sortName
                }
            }
            bottomSheet.show(parentFragmentManager, "SortNamesBottomDialog")
        }

        binding.showCharacterFilter.setOnClickListener {
            val dialog = FilterCharacterDialogFragment(
                presenter.lastTraits,
                presenter.lastNationalities,
                presenter.nationalityTraits
            ).apply {
                // Stores both selections. When both are empty it restores the default label and
                // the add icon; otherwise it builds a label from the chosen titles. Both paths
                // reload.
                onApply = { characters, nationality ->
                    // Сохраняем выбранные характеры
                    sharedCharacterSelectedSort = characters
                    sharedNationalitySelectedSort = nationality

                    if (characters.isEmpty() && nationality.isEmpty()) {
                        // Если обе категории пусты, возвращаем текст по умолчанию и иконку добавления
                        binding.showCharacterFilter.text = "Черты характера"
                        binding.showCharacterFilter.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_add, 0
                        )
                        applyFilters()

                    } else {
                        val charactersString = characters.joinToString(", ") { it.title }
                        val nationalityString = nationality.joinToString(", ") { it.title }
                        val concatenatedString = "$charactersString $nationalityString"

                        val maxLength = 15
                        // The concatenation is always longer than nationalityString, so the label
                        // is cut whenever it exceeds 15 characters. For example, a 20-character
                        // label becomes its first 15 characters plus "...". With no characters
                        // chosen, the label begins with a space.
                        val truncatedString = if (concatenatedString.length > maxLength || nationalityString.length > maxLength) {
                            concatenatedString.substring(0, maxLength) + "..."
                        } else {
                            concatenatedString
                        }
                        applyFilters()
                        // Устанавливаем текст
                        binding.showCharacterFilter.text = truncatedString
                    }
                }
                // Clears both selections, restores the default label and reloads unfiltered.
                onReset = {
                    // Возвращаем текст по умолчанию и иконку добавления
                    binding.showCharacterFilter.text = "Черты характера"
                    binding.showCharacterFilter.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_add, 0
                    )
                    sharedNationalitySelectedSort = listOf()
                    sharedCharacterSelectedSort = listOf()
                    applyFilters()
                }
            }

            dialog.show(parentFragmentManager, dialog.tag)
        }

        val emptyList = listOf<CharacterTrait>()
        // Runs on every view creation with no query, no sort and empty trait lists. Only the
        // gender narrows this first load.
        presenter.loadNames(
            query = null,
            gender = gender,
            sortName = null,
            traits = emptyList,
            nationalityTraits = emptyList
        )
    }

    /**
     * Each call replaces the previous collector in the fragment's lifecycleScope. The list scrolls to
     * the top whenever a refresh settles, so new results start from the first item.
     */
    override fun showPagingNames(names: PagingData<LibraryNameDto>) {
        // Tying submitData to the view lifecycle stops paging for this data when the view is
        // destroyed.
        namesAdapter.submitData(viewLifecycleOwner.lifecycle, names)
        // Cancelling the earlier job keeps only one load-state collector alive.
        loadStateJob?.cancel()
        loadStateJob = lifecycleScope.launch {
            namesAdapter.loadStateFlow.collectLatest { loadStates ->
                if (loadStates.refresh is LoadState.NotLoading) {
                    binding.namesRv.scrollToPosition(0)
                }
            }
        }
    }

    override fun showNames(names: List<LibraryNameDto>) {
    }

    override fun showSnackbar(message: String) {
        showToast(message)
    }

    /**
     * Error display is delegated to the host, which must be a MainActivity, or the cast throws.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val activity = activity as MainActivity
        activity.showError(error, onIgnore, onRetry)
    }

    /**
     * Set while the closing animation runs, so repeated back presses are swallowed.
     */
    private var isClosing = false

    /**
     * Returns true right away so the press is consumed. The animator counts from 0 to 3000 over
     * 300 ms at a linear rate, and only its end triggers the base back handling.
     */
    override fun onBackPressed(): Boolean {
        if (isClosing) return true
        isClosing = true
        YandexMetrica.reportEvent("GenderLibraryNamesFragment нажал назад")
        val startY = 0f
        val endY = 3000f

        val animator = android.animation.ValueAnimator.ofFloat(startY, endY)
        animator.addUpdateListener { animation ->
            val progress = (animation.animatedValue as Float)
        }

        animator.duration = 300 // Продолжительность анимации в миллисекундах
        animator.interpolator = LinearInterpolator() // Интерполятор для равномерного движения

        // The flag is reset before navigating, then the host's navigation bar is slid back into
        // view.
        animator.doOnEnd {
            isClosing = false
            // Вызов родительского onBackPressed после завершения анимации
            super.onBackPressed()
            val activity = activity as MainActivity
            activity.slideNavigationBarToVisible()
        }
        animator.start()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Logs an open event every time the view is created, not only on the first visit.
        YandexMetrica.reportEvent("openScreenEvent:  GenderLibraryNamesFragment")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        private val gson = Gson()
    }
}
