package unnamed

import androidx.annotation.StringRes

/**
 * One line of the product page's what's-included section (PdpInclusionsData), made by
 * toPriceItem from an inclusion or exclusion: descriptionsPrefixRes labels an extra fee as per
 * booking or per person, null when there is no fee.
 */
data class PriceDetail(
    val title: String,
    val description: String?,
    val additionalInfo: String?,
    @StringRes val descriptionsPrefixRes: Int?,
)
