package unnamed

import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData

/**
 * A logistics section of the product details (e.g. MultiStartSingleEndPointData) with the map
 * data built from its points; the details screen opens the interactive map from the first such
 * section that has map data.
 */
abstract class DetailsState(val logisticsMapData: LogisticsMapData?)

/** LogisticsMapContent takes any logistics section under this name. */
typealias LogisticsMapModuleItem = DetailsState
