/*
 * Value-compared pair of a path of elements and an optional label.
 */
package unnamed

data class DeferredFragmentIdentifier(val path: List<Any?>, val label: String?)
