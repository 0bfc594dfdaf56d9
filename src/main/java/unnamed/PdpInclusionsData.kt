/*
 * Feed item of type WHATS_INCLUDED, a type fixed through the superclass constructor. It carries
 * included and excluded price details, operator notes, and an optional tour operator title and
 * short description. Equality and hashing compare all five properties in declaration order and
 * ignore the feed type. A null title or description hashes as 0, and toString prints every
 * property by name.
 */
package unnamed

class PdpInclusionsData(
    val inclusions: List<PriceDetail>,
    val exclusions: List<PriceDetail>,
    val operatorNotes: List<String>,
    val tourOperatorTitle: String?,
    val shortDescription: String?
) : CancellationPolicyItem2(FeedItemType.WHATS_INCLUDED) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdpInclusionsData) return false

        if (inclusions != other.inclusions) return false
        if (exclusions != other.exclusions) return false
        if (operatorNotes != other.operatorNotes) return false
        if (tourOperatorTitle != other.tourOperatorTitle) return false
        if (shortDescription != other.shortDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = inclusions.hashCode()
        result = 31 * result + exclusions.hashCode()
        result = 31 * result + operatorNotes.hashCode()
        result = 31 * result + (tourOperatorTitle?.hashCode() ?: 0)
        result = 31 * result + (shortDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PdpInclusionsData(inclusions=$inclusions, exclusions=$exclusions, operatorNotes=$operatorNotes, tourOperatorTitle=$tourOperatorTitle, shortDescription=$shortDescription)"
    }
}
