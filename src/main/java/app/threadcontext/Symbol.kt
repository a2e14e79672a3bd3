package app.threadcontext

/**
 * A named marker object, compared by identity; NO_THREAD_ELEMENTS is one.
 */
internal class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
