/*
 * Applies every ThreadContextElement of a coroutine context to the current thread and later undoes
 * it. updateThreadContext returns a marker, the single element's old value, or a ThreadState, and
 * restoreThreadContext expects that same result back.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // The fold yields 0 for no elements, the element itself for exactly one, or a count such as 3
    // for three; a non-null argument skips the fold.
    val countOrElement = countOrElement ?: context.fold(0, countFunction)!!
    return when {
        countOrElement == 0 -> NO_THREAD_ELEMENTS
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement), collectFunction)
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        for (i in oldState.elements.indices.reversed()) {
            val element = oldState.elements[i]!!
            element.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    val element = context.fold(null, findFunction) as ThreadContextElement<Any?>
    element.restoreThreadContext(context, oldState)
}

@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

@JvmField
internal val countFunction: (Any?, CoroutineContext.Element) -> Any? = ThreadCounter

@JvmField
internal val findFunction: (Any?, CoroutineContext.Element) -> Any? = ThreadElementFinder

@JvmField
internal val collectFunction: (ThreadState, CoroutineContext.Element) -> ThreadState = ThreadStateCollector
