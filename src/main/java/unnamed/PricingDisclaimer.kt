/*
 * Holds optional disclaimer text and a required variant id, with value equality and hashing over
 * both.
 */
package unnamed

class PricingDisclaimer(
    val text: DisclaimerText?,
    val disclaimerVariantId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricingDisclaimer) return false
        if (text != other.text) return false
        if (disclaimerVariantId != other.disclaimerVariantId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null text starts the hash at 0.
        var result = text?.hashCode() ?: 0
        result = 31 * result + disclaimerVariantId.hashCode()
        return result
    }

    override fun toString(): String {
        // The builder, the variant id and ')' go to PayloadUtils.appendCharAndGet, whose result is
        // the returned string.
        return PayloadUtils.appendCharAndGet(
            StringBuilder("PricingDisclaimer(text=").append(text).append(", disclaimerVariantId="),
            disclaimerVariantId,
            ')',
        )
    }
}
