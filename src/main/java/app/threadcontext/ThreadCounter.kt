package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Fold result: 0 with no thread elements, the element itself when there is one, and the count when
 * there are two or more.
 */
internal object ThreadCounter : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? {
        return if (element is ThreadContextElement<*>) {
            // the first element is kept as it is, later ones turn the result into a count
            if ((acc as? Int ?: 1) == 0)
                element
            else
                ((acc as? Int ?: 1) + 1)
        } else acc
    }
}
