/*
 * Pairs a packed cache policy with a suspending predicate over any value.
 */
package unnamed

public data class CacheRules(
    val cachePolicy: PackedValue,
    val cacheValidator: suspend (Any?) -> Boolean,
)
