/*
 * UI text as either a resource ID with format arguments or a literal string.
 */
package app.payment

sealed interface UiText {
    data class ResourceText(
        val resId: Int,
        val args: List<Any>
    ) : UiText

    data class PlainText(val text: String) : UiText
}
