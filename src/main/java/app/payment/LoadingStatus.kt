/*
 * Carries a loading message and the tag its bottom sheet is shown under.
 */
package app.payment

data class LoadingStatus(
    val text: UiText,
    val tag: String,
)
