/*
 * Immutable value bundling an optional zone address, coordinate and free-text location
 * instructions.
 */
package unnamed

data class OnProductEndPoint(
    val address: ZoneAddress?,
    val locationCoordinate: ProductLocationCoordinate?,
    val locationInstructions: String?
)
