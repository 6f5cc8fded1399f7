/*
 * Suspends until the owner's source has loaded its text, then returns it.
 */
package app.payment

class LoadTextLambda(private val owner: LabelStore) {
    suspend fun invoke(): String = owner.source.loadText()
}
