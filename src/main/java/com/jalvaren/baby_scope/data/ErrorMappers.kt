package com.jalvaren.baby_scope.data

import androidx.fragment.app.DialogFragment
import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError

/**
 * The text of an error: its message, or an empty string for errors without one.
 */
fun defaultMapper(error: UserError): String = (error as? DefaultUserError)?.message.orEmpty()

/**
 * What an error dialog shows.
 */
data class DialogData(
    val message: String
)

fun mapToUiError(error: UserError): DialogData = DialogData(defaultMapper(error))

/**
 * The ignore action of an error dialog: it closes the dialog it is given.
 */
class DefaultMapper : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        (dialog as? DialogFragment)?.dismiss()
    }
}

class DefaultUserErrorDialogDataMapper : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        (dialog as? DialogFragment)?.dismiss()
    }
}

val handleErrorMessage: (Any?) -> Unit = { dialog -> (dialog as? DialogFragment)?.dismiss() }
