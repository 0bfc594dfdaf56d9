/*
 * Groups the shelf list, saved product codes and distance unit.
 */
package unnamed

data class ExploreShelvesUiData(
    val shelfListData: List<ShelfListUiData>,
    val savedProductCodes: Set<String>,
    val distanceUnit: DistanceUnit,
)
