/*
 * Renders the start address in an InfoCard whose extra slot content passes the map action's URL,
 * the start point's coordinates and the resolved address to onAddressClick.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun AddressMapSection(
  `data`: AddressSectionData,
  onAddressClick: AddressClickHandler,
  onMapClick: ActionRef,
) {
  // A null or empty readable address falls back to the location's own toString().
  val resolvedAddress: String = data.readableStartAddress?.takeIf { it.isNotEmpty() } ?:
      data.startPoint.location.toString()
  InfoCard(
    template = null,
    eyebrowUiText = data.title.asString(),
    ariaEyebrow = null,
    paragraph = null,
    trust = null,
    extraSlot = null,
    eyebrowFontSize = 0F,
    ariaEyebrowFontSize = 0F,
    extraSlotContent = {
      onAddressClick(onMapClick.action.openActionUrl,
          AddressClickData(data.startPoint.location.latitude, data.startPoint.location.longitude, resolvedAddress),
          null)
    },
  )
}
