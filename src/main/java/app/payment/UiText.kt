package app.payment

/**
 * Holds either a resource ID with format arguments or literal text.
 */
sealed interface UiText {
    data class Resource(
        val resId: Int,
        val args: List<Any>
    ) : UiText

    data class Text(val text: String) : UiText
}
