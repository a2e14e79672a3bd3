/*
 * Fold step that applies each ThreadContextElement to the thread, storing its returned old value
 * and the element at the same index of the ThreadState, then advancing that index by one.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ThreadStateCollector : (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val value = element.updateThreadContext(state.context)
            val index = state.index
            state.values[index] = value
            state.index = index + 1
            state.elements[index] = element as ThreadContextElement<Any?>
        }
        return state
    }
}
