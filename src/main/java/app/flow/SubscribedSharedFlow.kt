/*
 * Delegates every SharedFlow member to the wrapped flow except collect, which passes the
 * downstream collector and collectAction to CollectorWrapper.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class SubscribedSharedFlow<T>(private val sharedFlow: SharedFlow<T>, private val collectAction: suspend (collector: FlowCollector<T>) -> Unit) : SharedFlow<T> by sharedFlow {

    /**
     * Returns Nothing because collecting a SharedFlow never completes normally; it ends only by
     * cancellation or an exception.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        sharedFlow.collect(CollectorWrapper(collector, collectAction))
    }
}
