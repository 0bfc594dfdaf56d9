/*
 * Internal BaseDialAction holding logistics map data and a product code.
 */
package unnamed

import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData

internal data class OpenMap(
    val logisticsMapData: LogisticsMapData,
    val productCode: String,
) : BaseDialAction()
