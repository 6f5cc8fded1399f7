/*
 * createPlain wraps a string resource id with no arguments. resolveText turns any UiText into a
 * String through a Context and resolves nested UiText arguments first.
 */
package app.payment

import android.content.Context
import androidx.annotation.StringRes

fun createPlain(@StringRes resId: Int): UiText.ResourceText = UiText.ResourceText(resId, emptyList())
fun UiText.resolveText(context: Context): String {
    return when (this) {
        is UiText.PlainText -> text.toString()
        is UiText.ResourceText -> {
            val cachedArgs = args
            val cachedResId = resId
            // With no args the plain getString is used, so the resource text is returned without
            // formatting.
            if (cachedArgs.isEmpty()) {
                context.getString(cachedResId)
            } else {
                // For example, args [UiText, 5] become [its resolved string, 5] before formatting.
                val resolvedArgs = cachedArgs.map { arg ->
                    when (arg) {
                        is UiText -> arg.resolveText(context)
                        else -> arg
                    }
                }.toTypedArray()

                context.getString(cachedResId, *resolvedArgs)
            }
        }
    }
}
