package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The saved state of a context with two or more thread elements: ThreadStateCollector fills one
 * slot per element (the element and the value its update returned), restoreThreadContext reads
 * them back.
 */
internal class ThreadState(@JvmField val context: CoroutineContext, size: Int) {
    @JvmField
    val values: Array<Any?> = arrayOfNulls(size)

    @JvmField
    val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(size)

    @JvmField
    var index: Int = 0
}
