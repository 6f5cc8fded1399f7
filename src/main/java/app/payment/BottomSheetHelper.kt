package app.payment

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

object BottomSheetHelper {
    /**
     * Закрывает все активные BottomSheetDialogFragment перед открытием нового Bottom Sheet.
     *
     * @param fragmentManager FragmentManager, связанный с Activity или Fragment.
     * @param sheet Новый Bottom Sheet, который нужно отобразить.
     * @param tag Тег для нового Bottom Sheet.
     */
    fun showSingleBottomSheet(
        sheet: BaseBottomSheetFragment,
        fragmentManager: FragmentManager,
        tag: String
    ) {
        // Перебираем все фрагменты и закрываем активные BottomSheetDialogFragment
        fragmentManager.fragments.forEach { fragment ->
            if (fragment is BottomSheetDialogFragment) {
                // Every open BottomSheetDialogFragment is dismissed, including one with the same
                // tag, so only the new sheet remains.
                fragment.dismiss()
            }
        }
        // Shown after the loop, so the new sheet itself is never dismissed.
        sheet.show(fragmentManager, tag)
    }
}
