package unnamed

import java.text.DecimalFormat

/**
 * Formats a review rating for display, e.g. 4.46 as "4.46" and 4.5 as "4.5" (ContextHelper.buildShareData
 * rounds the rating to two decimals before formatting it).
 */
object RatingFormatter {
    // chosen: not shown in the code (up to two decimals, at least one integer digit).
    val decimalFormat: DecimalFormat = DecimalFormat("0.##")
}
