/*
 * Holds four optional span styles and compares them by value. Two summaries are equal when each
 * pair of styles is equal or both are null, and hashCode folds the four styles with multiplier 31.
 */
package unnamed

import androidx.compose.ui.text.SpanStyle

class PriceSummary(
    val firstPrice: SpanStyle?,
    val secondPrice: SpanStyle?,
    val thirdPrice: SpanStyle?,
    val fourthPrice: SpanStyle?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PriceSummary) return false
        if (firstPrice != other.firstPrice) return false
        if (secondPrice != other.secondPrice) return false
        if (thirdPrice != other.thirdPrice) return false
        if (fourthPrice != other.fourthPrice) return false
        return true
    }

    override fun hashCode(): Int {
        // A null style counts as 0; with all four null the hash is ((0*31+0)*31+0)*31+0 = 0.
        var result = (firstPrice?.hashCode() ?: 0) * 31
        result = (result + (secondPrice?.hashCode() ?: 0)) * 31
        result = (result + (thirdPrice?.hashCode() ?: 0)) * 31
        return result + (fourthPrice?.hashCode() ?: 0)
    }
}
