/*
 * Collects select clauses as registration lambdas and runs them only when await is called, all
 * against one SelectImpl bound to the caller's continuation. await skips registration if a clause
 * is already selected, shuffles the clauses, and sends any thrown error to the continuation as an
 * exception before returning awaitResult.
 */
package app.select

import kotlin.coroutines.Continuation

class SelectBuilderImpl<R>(uCont: Continuation<R>) : SelectBuilder<R> {

    private val selectImpl = SelectImpl(uCont)

    val builder get() = selectImpl

    val clauses = ArrayList<() -> Unit>()

    override fun <P, Q> addClause(clause: SelectClause1<P, Q>, param: P, block: suspend (Q) -> R) {
        clauses += {
            clause.registerParam(selectImpl, param, block = block)
        }
    }

    override fun <Q> addDeferredClause(clause: SelectClause0<Q>, block: suspend (Q) -> R) {
        clauses += {
            clause.registerDeferred(selectImpl, block = block)
        }
    }

    override fun addDefault(clause: SelectDefaultClause, block: suspend () -> R) {
        clauses += {
            clause.registerDefault(selectImpl, block = block)
        }
    }

    fun resumeWithException(e: Throwable) {
        selectImpl.resumeWithException(e)
    }

    fun await(): Any? {
        if (!selectImpl.isSelected()) {
            try {
                // Clauses are registered in random order so that none of them is favoured
                clauses.shuffle()
                clauses.forEach {
                    it()
                }
            } catch (e: Throwable) {
                // An error in one clause stops the remaining clauses from being registered.
                selectImpl.resumeWithException(e)
            }
        }
        return selectImpl.awaitResult()
    }

    override fun onTimeout(timeMillis: Long, block: suspend () -> R) {
        clauses += {
            selectImpl.onTimeout(delay = timeMillis, block = block)
        }
    }

    override fun <P, Q> addParamClause(clause: SelectClause1<P?, Q>, block: suspend (it: Q) -> R) {
        // Passes null as the parameter for clauses whose parameter type is nullable.
        addClause(clause, null, block)
    }
}
