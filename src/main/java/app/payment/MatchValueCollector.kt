/*
 * Collects each regex match into the parts of the model held in the shared reference and returns
 * an empty replacement, so the matches are removed from the text. The reference must hold a model
 * before the first call.
 */
package app.payment

import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

internal class MatchValueCollector(
    private val ref: Ref.ObjectRef<LinkedTextModel>,
) : Function1<MatchResult, CharSequence> {
    override fun invoke(it: MatchResult): CharSequence {
        val currentModel = ref.element!!
        val updatedParts = currentModel.parts.toMutableList().apply { add(it.value) }
        ref.element = currentModel.copy(parts = updatedParts)
        return ""
    }
}
