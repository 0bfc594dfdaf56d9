/*
 * Result value carrying the ID of one attraction.
 */
package unnamed

data class OnAttractionScreenResult(
    val attractionId: String
)
