/*
 * Fold step returning the first ThreadContextElement met in a context; a null accumulator means
 * none found yet, so the fold must start from null.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ThreadElementFinder : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(_acc: Any?, element: CoroutineContext.Element): Any? {
        var acc = _acc
        if (acc == null) {
            if (element is ThreadContextElement<*>) {
                acc = element // keep the first thread context element found
            }
        }

        return acc
    }
}
