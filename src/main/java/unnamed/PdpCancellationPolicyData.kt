/*
 * Carries a cancellation policy section, made of a title, a subtitle and condition lines, that
 * passes PdpSectionType.CANCELLATION to its parent constructor.
 */
package unnamed

internal class PdpCancellationPolicyData(
    val title: String,
    val conditions: List<String?>,
    val subtitle: String
) : CancellationPolicyItem2(PdpSectionType.CANCELLATION) {

    /**
     * Only the three own fields are compared, not the parent's section type. conditions is
     * compared element by element, null entries included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdpCancellationPolicyData) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (conditions != other.conditions) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + conditions.hashCode()
        return result
    }

    override fun toString(): String {
        return "PdpCancellationPolicyData(title=$title, subtitle=$subtitle, conditions=$conditions)"
    }
}
