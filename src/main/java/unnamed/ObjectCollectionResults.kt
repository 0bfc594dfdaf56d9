/*
 * Bundles a collected object with its attribute set and its list of failures.
 */
package unnamed

data class ObjectCollectionResults(
    val obj: CollectedObject,
    val attributes: Set<*>,
    val failures: List<Any?>,
)
