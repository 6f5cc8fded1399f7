/*
 * Emits null into the given flow collector twice per emit call, suspending on each emission.
 */
package app.payment

import kotlinx.coroutines.flow.FlowCollector

class CountingEmitter {
    private val limit: Int = 2

    suspend fun emit(collector: FlowCollector<Any?>) {
        var current = 0
        while (current < limit) {
            collector.emit(null)
            current++
        }
    }
}
