/*
 * Two corner coordinates, north-east and south-west, forming a map view box input.
 */
package unnamed

data class ProductListMapViewBoxInput(
    val northEastCoordinate: ProductListMapCoordinateInput,
    val southWestCoordinate: ProductListMapCoordinateInput,
)
