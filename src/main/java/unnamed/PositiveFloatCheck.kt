/*
 * Suspending check that holds only for values strictly above zero.
 */
package unnamed

val positiveFloatCheck: suspend (Float) -> Boolean = { value -> value > 0 }
