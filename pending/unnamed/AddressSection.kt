/*
 * Shows a start/end point's address in an info card headed by the data's title.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
private fun AddressSection(
    data: SingleStartEndPointData,
    onAddressClick: AddressClickHandler,
    onMapClick: ActionRef,
) {
    // A null or empty readable address falls back to the coordinates' text form.
    val address = data.readableStartEndAddress?.takeIf { it.isNotEmpty() } ?: data.startEndPoint.coordinates.toString()
    InfoCard(
        headerText = data.title.resolveComposable(),
        content = { AddressSectionContent(onAddressClick, data, address, onMapClick) },
    )
}
