/*
 * A bottom-sheet action that carries logistics map data, a product code and a collection-points
 * flag.
 */
package unnamed

import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData

data class OpenLogisticsMap(
    val logistics: LogisticsMapData,
    val productCode: String,
    val isCollectionPoints: Boolean,
) : BottomSheetAction()
