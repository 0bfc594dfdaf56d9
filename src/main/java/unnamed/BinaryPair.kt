/*
 * Two-value contract whose default matchesPair compares both values, in order, with null-safe
 * equality.
 */
package unnamed

interface BinaryPair {
    val first: Any?
    val second: Any?
    fun matchesPair(first: Any?, second: Any?) = this.first == first && this.second == second

}
