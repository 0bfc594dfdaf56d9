/*
 * Renders a logistics map module by picking a section composable from the concrete type of data
 * and handing it the click callbacks it uses.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun LogisticsMapContent(
    data: LogisticsMapModuleItem,
    onAddressClick: AddressClickHandler,
    onMapClick: ActionRef,
) {
    // Only the two single-point types receive the address handler, WillPickupData gets no
    // callback, and any other type renders nothing.
    when (data) {
        is SingleStartEndPointData ->
            AddressMapSection(
                data = data,
                onNavigationClick = onAddressClick,
                onWhereTheActivityStartsClick = onMapClick,
            )
        is SingleStartPointData ->
            SingleStartPointMapSection(
                data = data,
                onClick = onAddressClick,
                iconClick = onMapClick
            )
        is MultiStartSingleEndPointData ->
            MultiStartSingleEndPointMapSection(
                data = data,
                iconClick = onMapClick
            )
        is MapData ->
            MapLogisticsCompose(
                data = data,
                onMapClick
            )
        is WillPickupData ->
            PlainTextLogisticsCompose(
                data = data,
            )
    }
}
