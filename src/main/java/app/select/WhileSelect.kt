package app.select

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Keeps running a select built by [builder] as long as the selected clause yields `true`.
 */
suspend fun whileSelect(
    builder: SelectBuilder<Boolean>.() -> Unit
) {
    // Each round builds a fresh select. The loop stops when the chosen block returns false.
    while (suspendCoroutineUninterceptedOrReturn<Boolean> { uCont ->
            val scope = SelectImpl(uCont)
            try {
                scope.builder()
            } catch (e: Throwable) {
                // An exception from the builder ends this round's select.
                scope.resumeWithException(e)
            }
            scope.awaitResult()
        }) {
    }
}
