/*
 * Pairs a string-resource title with literal text as one availability view event.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

class TitledTextItem(
    val title: UiText.StringResource,
    val text: UiText.DynamicString
) : AvailabilityViewEvent
