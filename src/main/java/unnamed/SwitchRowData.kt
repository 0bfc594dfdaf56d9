/*
 * Holds one switch row: its SwitchData, its texts, optional text styles, a divider flag and a
 * leading icon.
 */
package unnamed

import com.velvizo.android.icons.Icon

data class SwitchRowData(
    val switchData: SwitchData,
    val titleText: String,
    val descriptionText: String?,
    val titleTextStyle: IconSpec? = null,
    val descriptionTextStyle: IconSpec? = null,
    val dividerVisible: Boolean = false,
    val leadingIcon: Icon? = null,
)
