/*
 * Holds the display data and callbacks for one product picker option; priceDifferenceText,
 * onHourSelected and expandable have defaults, while onItemSelected receives the selected id.
 */
package unnamed

import java.time.ZoneId

data class ProductPickerData(
    val id: String,
    val title: String,
    val description: String,
    val priceDifferenceText: String = "",
    val onReadMoreClicked: ((Any?, Any?) -> Any?)?,
    val type: PickerTypeContent,
    val onHourSelected: ((Any?, Any?) -> Any?)? = null,
    val isSelectedByDefault: Boolean,
    val isExpanded: Boolean,
    val onItemSelected: (id: String) -> Unit,
    val expandable: Boolean = true,
    val additionalContent: AdditionalContent?,
    val timeZone: ZoneId,
)
